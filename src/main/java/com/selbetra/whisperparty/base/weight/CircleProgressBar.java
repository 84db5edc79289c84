/*
 * Draws a circular progress ring in a square centered inside the padding, optionally over a full
 * background ring. Colors come from a comma-separated attribute string, or one fixed default
 * color. One color paints a solid stroke; several become a sweep gradient. onSizeChanged must run
 * before drawing, because it sizes the arc rectangle and sets the shader. setProgress clamps the
 * value to 0..100 and triggers a redraw.
 */
package com.selbetra.whisperparty.base.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.selbetra.whisperparty.R;

public class CircleProgressBar extends View {

    private Context mContext;
    private int[] colors;
    private RectF mRectF;
    private Paint mArchPaint;
    private Paint mBgPaint;
    private int mProgress; // 0-100

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mArchPaint = new Paint();
        mRectF = new RectF();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        String colorStr = ta.getString(R.styleable.CircleProgressBar_barColors);
        if (TextUtils.isEmpty(colorStr)) {
            colorStr = "#FF5C9D";
        }
        float strokeWidth = ta.getDimension(R.styleable.CircleProgressBar_stroke_width, SizeUtils.dp2px(1.5f));

        mArchPaint.setStyle(Paint.Style.STROKE);
        mArchPaint.setStrokeCap(Paint.Cap.ROUND);
        mArchPaint.setAntiAlias(true);
        mArchPaint.setDither(true);

        mArchPaint.setStrokeWidth(strokeWidth);
        // Entries are not trimmed, and each must be a format that Color.parseColor accepts;
        // otherwise it throws IllegalArgumentException during construction.
        String[] colorArr = colorStr.split(",");
        colors = new int[colorArr.length];
        for (int i = 0; i < colorArr.length; i++) {
            colors[i] = Color.parseColor(colorArr[i]);
        }
        // A color of 0, which is also the value when the attribute is absent, means no background
        // ring. The background paint copies the arc paint's stroke style, width and cap before any
        // shader is set.
        int bgColor = ta.getColor(R.styleable.CircleProgressBar_cpg_bg_color, 0);
        if (bgColor != 0) {
            mBgPaint = new Paint(mArchPaint);
            mBgPaint.setColor(bgColor);
        }
        ta.recycle();
        mProgress = 0;
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 200x100 view with no padding gives length 100, left 50 and top 0, a 100-pixel
        // square centered horizontally.
        int mDrawableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int mDrawableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int length = Math.min(mDrawableHeight, mDrawableWidth);
        int mLeft = (mDrawableWidth - length) / 2 + getPaddingLeft();
        int mTop = (mDrawableHeight - length) / 2 + getPaddingTop();
        mRectF.set(mLeft, mTop, mLeft + length, mTop + length);

        if (colors == null) throw new IllegalStateException("colors is empty,please set color!");

        if (colors.length == 1) {
            mArchPaint.setShader(null);
            mArchPaint.setColor(colors[0]);
        } else {
            float centerX = (mRectF.left + mRectF.right) / 2f;
            float centerY = (mRectF.top + mRectF.bottom) / 2f;
            // Null positions spread the colors evenly. The gradient starts on the positive x axis,
            // so the -90 degree rotation about the center moves its start to the top.
            Shader shader = new SweepGradient(centerX, centerY, colors, null);
            Matrix matrix = new Matrix();
            matrix.postRotate(-90, centerX, centerY);
            shader.setLocalMatrix(matrix);
            mArchPaint.setShader(shader);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBgPaint != null) {
            // Both arcs start at 275 degrees, measured clockwise from the positive x axis, so they
            // begin just past the top.
            canvas.drawArc(mRectF, 275, 360, false, mBgPaint);
        }
        if (mProgress > 0) {
            // Float division keeps partial degrees: progress 25 sweeps 90 degrees, and progress 33
            // sweeps 118.8.
            canvas.drawArc(mRectF, 275, mProgress * 360 / 100f, false, mArchPaint);
        }
    }

    public void setProgress(int progress) {
        mProgress = Math.min(Math.max(progress, 0), 100);
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

}
