/*
 * A stand-in for VAP's AnimView (com.tencent.qgame.animplayer), written from the app's calls: a
 * player view taking an mp4 file or asset. The stand-in renderer draws nothing and has no
 * surface: a readable source is reported ready and started on the next main-loop turn, then
 * complete (and destroyed) unless it loops endlessly (Int.MAX_VALUE), until stopPlay(); an
 * unreadable one is reported failed.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnimView extends FrameLayout {

    private static final int ERROR_FILE_MISSING = 10007;

    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private int loop = 1;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean running;
    private boolean version1;
    private Runnable pending;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void setFetchResource(IFetchResource resource) {
        fetchResource = resource;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Whether a video without the VAP extension track may play (the stand-in reads no track). */
    public void enableVersion1(boolean enable) {
        version1 = enable;
    }

    public boolean isRunning() {
        return running;
    }

    public SurfaceTexture getSurfaceTexture() {
        return null;
    }

    public void startPlay(File file) {
        play(file != null && file.isFile() && file.canRead(), String.valueOf(file));
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        boolean readable;
        try (InputStream ignored = assetManager.open(assetsPath)) {
            readable = true;
        } catch (IOException e) {
            readable = false;
        }
        play(readable, assetsPath);
    }

    private void play(boolean readable, String source) {
        cancelPending();
        running = readable;
        IAnimListener listener = animListener;
        pending = () -> {
            pending = null;
            if (!readable) {
                if (listener != null) {
                    listener.onFailed(ERROR_FILE_MISSING, "cannot read " + source);
                }
                return;
            }
            if (listener != null && !listener.onVideoConfigReady(new AnimConfig())) {
                running = false;
                return;
            }
            if (listener != null) {
                listener.onVideoStart();
            }
            if (loop != Integer.MAX_VALUE) {
                running = false;
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onVideoDestroy();
                }
            }
        };
        post(pending);
    }

    private void cancelPending() {
        if (pending != null) {
            removeCallbacks(pending);
            pending = null;
        }
    }

    public void stopPlay() {
        cancelPending();
        if (running) {
            running = false;
            if (animListener != null) {
                animListener.onVideoDestroy();
            }
        }
    }
}
