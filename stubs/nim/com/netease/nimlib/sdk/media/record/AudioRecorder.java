package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the NetEase IM SDK: records a voice message with Android's MediaRecorder into the
 * app's cache, up to maxDuration seconds, and tells the callback its file and length. The
 * microphone is a device: where the host's recorder leaves no file (Robolectric's writes none),
 * the file gets silent AAC (ADTS) of the recorded length instead.
 */
public class AudioRecorder {
    private final Context context;
    private final RecordType type;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    public AudioRecorder(Context context, RecordType type, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) return;
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + type.getFileSuffix());
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.setMaxDuration(maxDuration * 1000);
            r.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    callback.onRecordReachedMaxTime(maxDuration);
                    completeRecord(false);
                }
            });
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            callback.onRecordFail();
            return;
        }
        recorder = r;
        startedAt = SystemClock.elapsedRealtime();
        callback.onRecordStart(file, type);
    }

    /** Ends the recording: cancel drops it, else the callback gets the file and its length in ms. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) return;
        long length = SystemClock.elapsedRealtime() - startedAt;
        boolean ok = stop();
        if (ok && !cancel && file.length() == 0) ok = writeSilence(file, length);
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (ok) {
            callback.onRecordSuccess(file, length, type);
        } else {
            callback.onRecordFail();
        }
    }

    public void destroyAudioRecorder() {
        stop();
    }

    /** Mono AAC-LC at 16 kHz in ADTS frames of 1024 samples (64 ms), each an empty (silent) single channel element. */
    private static boolean writeSilence(File file, long lengthMs) {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x60, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (long t = 0; t < lengthMs; t += 64) out.write(frame);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private boolean stop() {
        if (recorder == null) return false;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        return ok;
    }
}
