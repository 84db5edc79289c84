/*
 * A stand-in for TitleBar (com.hjq.bar), written from the app's calls: a bar showing a centred
 * title and a left and a right part (text and/or icon) from its XML attributes (declared in
 * res/values/attrs_titlebar.xml) and setters, reporting taps on the left and right parts to its
 * OnTitleBarListener. Like the library, the left part is a back mark unless the layout gives a
 * left title or icon; a left or right part with neither text nor icon is hidden.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selbetra.whisperparty.R;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener onTitleBarListener;
    private boolean defaultBack;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL, 15, 0xFF666666);
        titleView = addPart(Gravity.CENTER, 17, 0xFF222222);
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL, 15, 0xFF666666);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        ((LayoutParams) titleView.getLayoutParams()).setMargins(dp(64), 0, dp(64), 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        titleView.setText(a.getText(R.styleable.TitleBar_title));
        leftView.setText(a.getText(R.styleable.TitleBar_leftTitle));
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_leftIcon, 0));
        setRightIcon(a.getResourceId(R.styleable.TitleBar_rightIcon, 0));
        titleView.setTextColor(a.getColor(R.styleable.TitleBar_titleColor, 0xFF222222));
        leftView.setTextColor(a.getColor(R.styleable.TitleBar_leftTitleColor, 0xFF666666));
        rightView.setTextColor(a.getColor(R.styleable.TitleBar_rightTitleColor, 0xFF666666));
        // The back mark here is the text ‹ at 28sp, while the library shows a back-arrow drawable
        // as the left icon.
        if (!a.hasValue(R.styleable.TitleBar_leftTitle) && !a.hasValue(R.styleable.TitleBar_leftIcon)) {
            defaultBack = true;
            leftView.setText("‹");
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        }
        if (a.hasValue(R.styleable.TitleBar_titleSize)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.TitleBar_titleSize, 0));
        }
        a.recycle();
        showIfFilled(leftView);
        showIfFilled(rightView);

        // Only the left and right parts take taps here; the library also reports taps on the title
        // through onTitleClick.
        leftView.setOnClickListener(v -> {
            if (onTitleBarListener != null) {
                onTitleBarListener.onLeftClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (onTitleBarListener != null) {
                onTitleBarListener.onRightClick(this);
            }
        });
    }

    private TextView addPart(int gravity, int textSizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(color);
        view.setCompoundDrawablePadding(dp(4));
        if (gravity != Gravity.CENTER) {
            view.setPadding(dp(15), 0, dp(15), 0);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private static void showIfFilled(TextView view) {
        boolean empty = TextUtils.isEmpty(view.getText());
        for (android.graphics.drawable.Drawable d : view.getCompoundDrawablesRelative()) {
            empty &= d == null;
        }
        view.setVisibility(empty ? GONE : VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * The library's setters return the bar so that calls can be chained; the setters in this stub
     * return nothing.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
        showIfFilled(rightView);
    }

    public void setLeftIcon(int id) {
        if (defaultBack) {
            defaultBack = false;
            leftView.setText(null);
        }
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
        showIfFilled(leftView);
    }

    public void setRightIcon(int id) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, id, 0);
        showIfFilled(rightView);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return onTitleBarListener;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        onTitleBarListener = listener;
    }
}
