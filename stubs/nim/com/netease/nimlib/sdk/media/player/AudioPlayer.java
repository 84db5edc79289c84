package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the NetEase IM SDK: plays a voice file with Android's MediaPlayer and tells its
 * listener when it is prepared, every half second while playing, and when it ends, stops or fails.
 */
public class AudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String path;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.path = path;
        this.listener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void start(int streamType) {
        release();
        MediaPlayer p = new MediaPlayer();
        player = p;
        try {
            p.setAudioStreamType(streamType);
            p.setDataSource(path);
            p.setOnPreparedListener(mp -> {
                if (listener != null) listener.onPrepared();
                mp.start();
                tick(mp);
            });
            p.setOnCompletionListener(mp -> {
                release();
                if (listener != null) listener.onCompletion();
            });
            p.setOnErrorListener((mp, what, extra) -> {
                release();
                if (listener != null) listener.onError("play error " + what + "/" + extra);
                return true;
            });
            p.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    private void tick(MediaPlayer mp) {
        if (mp != player || !mp.isPlaying()) return;
        if (listener != null) listener.onPlaying(mp.getCurrentPosition());
        handler.postDelayed(() -> tick(mp), 500);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void seekTo(int position) {
        if (player != null) player.seekTo(position);
    }

    public void stop() {
        if (player == null) return;
        release();
        if (listener != null) listener.onInterrupt();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
