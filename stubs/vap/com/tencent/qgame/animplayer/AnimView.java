/*
 * A stand-in for VAP's AnimView (com.tencent.qgame.animplayer), written from the app's calls: a
 * player view taking an mp4 file or asset. The stand-in renderer draws nothing and has no
 * surface: it reads the source, and an MP4 (its movie header gives the length) is reported ready
 * and started on the next main-loop turn, then complete (and destroyed) when its length times the
 * loop count has passed, unless it loops endlessly (Int.MAX_VALUE), until stopPlay(); a source
 * that can't be read or is no MP4 is reported failed.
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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        byte[] data = null;
        try {
            data = file == null ? null : Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // reported failed below
        }
        play(data, String.valueOf(file));
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        byte[] data;
        try (InputStream in = assetManager.open(assetsPath)) {
            data = in.readAllBytes();
        } catch (IOException e) {
            data = null;
        }
        play(data, assetsPath);
    }

    /** The length in ms an MP4's movie header (mvhd) gives, or -1 for bytes that are no MP4. */
    static long lengthMs(byte[] b) {
        if (b == null || b.length < 8 || !"ftyp".equals(new String(b, 4, 4, StandardCharsets.US_ASCII))) {
            return -1;
        }
        for (int i = 8; i + 32 <= b.length; i++) {
            if (b[i] == 'm' && b[i + 1] == 'v' && b[i + 2] == 'h' && b[i + 3] == 'd') {
                ByteBuffer h = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
                boolean wide = h.getInt() >>> 24 == 1; // version 1: 64-bit times
                h.position(h.position() + (wide ? 16 : 8));
                long scale = h.getInt() & 0xffffffffL, length = wide ? h.getLong() : h.getInt() & 0xffffffffL;
                return scale == 0 ? -1 : length * 1000 / scale;
            }
        }
        return -1;
    }

    private void play(byte[] data, String source) {
        cancelPending();
        long length = lengthMs(data);
        running = length >= 0;
        // Each event goes to the listener set when it fires (a caller may set it after starting).
        Runnable end = () -> {
            pending = null;
            running = false;
            if (animListener != null) {
                animListener.onVideoComplete();
                animListener.onVideoDestroy();
            }
        };
        pending = () -> {
            pending = null;
            if (length < 0) {
                if (animListener != null) {
                    animListener.onFailed(ERROR_FILE_MISSING, "cannot play " + source);
                }
                return;
            }
            if (animListener != null && !animListener.onVideoConfigReady(new AnimConfig())) {
                running = false;
                return;
            }
            if (animListener != null) {
                animListener.onVideoStart();
            }
            if (loop != Integer.MAX_VALUE) {
                pending = end;
                postDelayed(end, length * Math.max(1, loop));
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
