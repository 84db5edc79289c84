/*
 * A stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), written from the app's
 * calls: an ImageView that "plays" its SVGADrawable. The stand-in renderer draws nothing: a
 * started animation reports its first step, and with a loop count (loops > 0) onFinished once its
 * frames at its frame rate, times the loops, have passed; an endless one (loops <= 0) runs until
 * stopped. Stopping clears the drawable when clearsAfterStop is set (the default).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    private boolean animating;
    private final Runnable finish = () -> {
        animating = false;
        if (clearsAfterStop) {
            clear();
        }
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterStop(Boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop != null && clearsAfterStop;
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        setImageDrawable(new SVGADrawable(videoItem, dynamicItem));
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        removeCallbacks(finish);
        animating = true;
        if (callback != null) {
            callback.onStep(0, 0.0);
        }
        if (loops > 0) {
            postDelayed(finish, ((SVGADrawable) getDrawable()).getVideoItem().lengthMs() * loops);
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
        if (clear) {
            clear();
        }
    }

    public void clear() {
        if (getDrawable() instanceof SVGADrawable) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animating) {
            stopAnimation();
        }
    }
}
