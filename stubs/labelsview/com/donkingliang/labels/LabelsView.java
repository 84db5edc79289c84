/*
 * A stand-in for LabelsView (com.donkingliang.labels), written from the app's calls: lays out one
 * TextView per label in wrapping rows, styled from its XML attributes (declared in
 * res/values/attrs_labelsview.xml); a tap selects or deselects the label (selectType SINGLE or
 * MULTI; the intercept may veto the change) and is reported to the click listener.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbetra.whisperparty.R;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    private static final int SELECT_NONE = 0;
    private static final int SELECT_SINGLE = 1;

    private final int selectType;
    private final int labelBackground;
    private final ColorStateList labelTextColor;
    private final float labelTextSize;
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;
    private final int wordMargin;
    private final int lineMargin;
    private final List<Object> labels = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;
    private OnSelectChangeIntercept onSelectChangeIntercept;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        // Only 0 (no selection) and 1 (single) are told apart in this stub, and any other
        // selectType value selects like multiple choice. So LabelsView's irrevocable single mode
        // and its maximum-selection limit have no counterpart here.
        selectType = a.getInt(R.styleable.LabelsView_selectType, SELECT_NONE);
        labelBackground = a.getResourceId(R.styleable.LabelsView_labelBackground, 0);
        ColorStateList color = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        labelTextColor = color != null ? color : ColorStateList.valueOf(0xFF000000);
        labelTextSize = a.getDimension(R.styleable.LabelsView_labelTextSize, sp(14));
        paddingLeft = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingLeft, 0);
        paddingTop = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingTop, 0);
        paddingRight = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingRight, 0);
        paddingBottom = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingBottom, 0);
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, 0);
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, 0);
        a.recycle();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        this.labels.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            label.setTextColor(labelTextColor);
            label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            if (labelBackground != 0) {
                label.setBackgroundResource(labelBackground);
            }
            label.setText(provider.getLabelText(label, i, data));
            final int position = i;
            label.setOnClickListener(v -> onLabelClick((TextView) v, position));
            this.labels.add(data);
            addView(label);
        }
    }

    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        if (selectType == SELECT_NONE) {
            return;
        }
        for (Integer position : positions) {
            if (position != null && position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
                if (selectType == SELECT_SINGLE) {
                    return;
                }
            }
        }
    }

    private void onLabelClick(TextView label, int position) {
        Object data = labels.get(position);
        if (selectType != SELECT_NONE) {
            boolean oldSelect = label.isSelected();
            boolean newSelect = !oldSelect;
            if (onSelectChangeIntercept == null
                    || !onSelectChangeIntercept.onIntercept(label, data, oldSelect, newSelect, position)) {
                if (newSelect && selectType == SELECT_SINGLE) {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(false);
                    }
                }
                label.setSelected(newSelect);
            }
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, data, position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnSelectChangeIntercept(OnSelectChangeIntercept intercept) {
        onSelectChangeIntercept = intercept;
    }

    /**
     * Rows wrap only when the width is bounded, and every row starts at the left padding.
     * LabelsView's maxLines and labelGravity settings have no counterpart in this stub.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnSelectChangeIntercept {
        boolean onIntercept(TextView label, Object data, boolean oldSelect, boolean newSelect, int position);
    }
}
