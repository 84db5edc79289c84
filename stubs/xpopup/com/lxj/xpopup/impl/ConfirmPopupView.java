/*
 * A stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup), written from the app's calls: a
 * centred popup with a title, a text, and cancel / confirm buttons that call their listener and
 * close it. Its layout is the given one (ids tv_title, tv_content, tv_cancel, tv_confirm and
 * optionally xpopup_divider2, the line beside the cancel button), or a plain built one.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selbetra.whisperparty.R;

public class ConfirmPopupView extends CenterPopupView {

    private final int bindLayoutId;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setMinimumWidth((int) (280 * dp));
        box.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        box.addView(text(R.id.tv_title, 18, Color.BLACK, Gravity.CENTER));
        box.addView(text(R.id.tv_content, 15, 0xFF444444, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(text(R.id.tv_cancel, 15, 0xFF666666, Gravity.CENTER));
        buttons.addView(text(R.id.tv_confirm, 15, 0xFF1E88E5, Gravity.CENTER));
        box.addView(buttons);
        ((TextView) box.findViewById(R.id.tv_title)).setTypeface(Typeface.DEFAULT_BOLD);
        return box;
    }

    private TextView text(int id, int sp, int color, int gravity) {
        TextView view = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setId(id);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_confirm);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            }
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            if (isHideCancel) {
                cancelView.setVisibility(GONE);
                View divider = findViewById(R.id.xpopup_divider2);
                if (divider != null) {
                    divider.setVisibility(GONE);
                }
            }
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirmView.setText(confirmText);
            }
            // The popup always closes after the confirm listener runs here, while XPopup skips
            // this dismiss when the Builder has autoDismiss(false).
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }
}
