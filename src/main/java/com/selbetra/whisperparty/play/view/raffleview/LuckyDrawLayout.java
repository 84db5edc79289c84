/*
 * Draws a square turntable frame whose ring of small balls blinks between yellow and grey every
 * 500 ms. The constructor decodes both ball bitmaps once, turns drawing on and starts a
 * self-reposting Runnable that flips isChanged and invalidates the view. onDraw then asks
 * getYellow, by index parity, which bitmap each ball gets. The top and bottom rows hold 11 balls
 * and the left and right columns 10, all spaced by one gap worked out from the width.
 */
package com.selbetra.whisperparty.play.view.raffleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.selbetra.whisperparty.R;

public class LuckyDrawLayout extends RelativeLayout {

    private static final String TAG = "LuckyDrawLayout";


    /**
     * Flipped on every 500 ms tick and read by getYellow. While true, odd indices are yellow;
     * while false, even ones are. It starts true, so the first frame lights the odd balls.
     */
    private boolean isChanged = true;


    private final Bitmap smallYellowBitmap;
    private final Bitmap smallGreyBitmap;
    private final int ballWidth;
    private final int ballHeight;
    /**
     * These sizes come from the grey bitmap and centre the grey balls; yellow balls are centred
     * with ballWidth and ballHeight.
     */
    private final int redBallWidth;
    private final int redBallHeight;
    /**
     * One rectangle, reset before each drawBitmap call, so no RectF is allocated per ball while
     * drawing.
     */
    private final RectF ballRectf;

    public LuckyDrawLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(R.drawable.bg_play_turntable);


        smallYellowBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_small_yellow);
        smallGreyBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_small_grey);
        ballWidth = smallYellowBitmap.getWidth();
        ballHeight = smallYellowBitmap.getHeight();

        redBallWidth = smallGreyBitmap.getWidth();
        redBallHeight = smallGreyBitmap.getHeight();
        ballRectf = new RectF();

        // A ViewGroup skips onDraw by default, so without this line the balls would never be drawn
        // over the background.
        setWillNotDraw(false);

        // The blink loop starts at construction and keeps running from then on.
        changeBall();
    }

    public LuckyDrawLayout(Context context) {
        this(context, null);
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller spec size sets both sides, so the view is square; for example, 1080 by 900
        // measures as 900 by 900.
        int size = Math.min(mWidth, mHeight);


        setMeasuredDimension(size, size);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mWidth = getWidth();
        int mHeight = getHeight();
        final int eachRow = 11;
        int innerPadding = SizeUtils.dp2px(21);
        int innerHalf = innerPadding / 2;
        int innerDouble = innerPadding * 2;
        // For example, at density 3 innerPadding is 63 px, so a 900 px width gives (900 - 126) /
        // 11 = 70 px per ball.
        int ballGapDp = (mWidth - innerPadding * 2) / eachRow;
        int ballWidthHalf = ballWidth / 2;
        int ballHeightHalf = ballHeight / 2;
        int redBallWidthHalf = redBallWidth / 2;
        int redBallHeightHalf = redBallHeight / 2;
        //前11
        for (int i = 0; i < 11; i++) {
            // A ball's centre x is innerDouble + i * gap, with one copy innerHalf below the top
            // edge and one innerHalf above the bottom edge; with the numbers above, i = 10 sits at
            // x = 126 + 700 = 826.
            if (getYellow(i)) {
                //黄色
                ballRectf.set(innerDouble + (i * ballGapDp) - ballWidthHalf, innerHalf - ballHeightHalf,
                        innerPadding * 2 + ballWidthHalf + i * ballGapDp, innerHalf + ballHeightHalf);
                canvas.drawBitmap(smallYellowBitmap, null, ballRectf, null);
                ballRectf.set(innerPadding * 2 + (i * ballGapDp) - ballWidthHalf, mHeight - (innerHalf + ballHeightHalf),
                        innerPadding * 2 + ballWidthHalf + i * ballGapDp, mHeight - (innerHalf - ballHeightHalf));
                canvas.drawBitmap(smallYellowBitmap, null, ballRectf, null);
            } else {
                //灰色
                ballRectf.set(i * ballGapDp + innerDouble - redBallWidthHalf, innerHalf - redBallHeightHalf,
                        innerPadding * 2 + redBallWidthHalf + i * ballGapDp, innerHalf + redBallHeightHalf);
                canvas.drawBitmap(smallGreyBitmap, null, ballRectf, null);
                ballRectf.set(i * ballGapDp + innerDouble - redBallWidthHalf, mHeight - (innerHalf + redBallHeightHalf),
                        innerPadding * 2 + redBallWidthHalf + i * ballGapDp, mHeight - (innerHalf - redBallHeightHalf));
                canvas.drawBitmap(smallGreyBitmap, null, ballRectf, null);
            }
        }
        //后10
        for (int i = 0; i < 10; i++) {
            // The side columns mirror the rows: x sits innerHalf in from each edge and y is
            // innerDouble + i * gap. They use the same parity rule, so they blink in step with the
            // rows.
            if (getYellow(i)) {
                //黄色
                ballRectf.set(innerHalf - ballWidthHalf, (i * ballGapDp) + innerDouble - ballHeightHalf,
                        innerHalf + ballWidthHalf, (i * ballGapDp) + innerDouble + ballHeightHalf);
                canvas.drawBitmap(smallYellowBitmap, null, ballRectf, null);
                ballRectf.set(mWidth - (innerHalf + ballWidthHalf), i * ballGapDp + innerPadding * 2 - ballHeightHalf,
                        mWidth - (innerHalf - ballWidthHalf), i * ballGapDp + innerPadding * 2 + ballHeightHalf);
                canvas.drawBitmap(smallYellowBitmap, null, ballRectf, null);
            } else {
                //灰色
                ballRectf.set(innerHalf - redBallWidthHalf, i * ballGapDp + innerDouble - redBallHeightHalf,
                        innerHalf + redBallWidthHalf, i * ballGapDp + innerPadding * 2 + redBallHeightHalf);
                canvas.drawBitmap(smallGreyBitmap, null, ballRectf, null);
                ballRectf.set(mWidth - (innerHalf + redBallWidthHalf), i * ballGapDp + innerDouble - redBallHeightHalf,
                        mWidth - (innerHalf - redBallWidthHalf), i * ballGapDp + innerDouble + redBallHeightHalf);
                canvas.drawBitmap(smallGreyBitmap, null, ballRectf, null);
            }
        }

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }


    /**
     * The Runnable posts itself again with the same delay, so each run flips the colours, redraws,
     * and schedules the next run.
     */
    private void changeBall() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                isChanged = !isChanged;
                Log.d(TAG, "run: changeBall()");
                invalidate();
                postDelayed(this, 500);
            }
        }, 500);
    }

    /**
     * Neighbouring indices always get opposite colours, and both swap on each tick.
     */
    private boolean getYellow(int i) {
        if (isChanged) {
            return i % 2 != 0;
        } else {
            return i % 2 == 0;
        }
    }


}
