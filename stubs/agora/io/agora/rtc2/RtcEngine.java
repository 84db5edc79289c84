/* Stand-in for the Agora RTC SDK (the served io.agora.rtc:full-sdk is a native audio engine that
 * can't load here): a plain engine that keeps the channels joined in this process, accepts the calls
 * the app's AgoraRTC makes, and reports join success, users joining and leaving a channel and the
 * audio mixing state to its event handler on the main thread. It captures and plays no sound. */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RtcEngine {

    /** channel id -> the engines in it, by uid */
    private static final Map<String, Map<Integer, RtcEngine>> CHANNELS = new HashMap<>();
    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    /** what a broadcaster sends and the device plays: local capture on/off, sent muted, playback volume */
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private int playbackVolume = 100;
    private int mixingVolume = 100;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mEventHandler == null
                || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngine.create: context, appId and event handler are needed");
        }
        if (instance == null) instance = new RtcEngine(config.mEventHandler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leave(false);
            instance = null;
        }
    }

    public int setChannelProfile(int profile) {
        return Constants.ERR_OK;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return Constants.ERR_OK;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return Constants.ERR_REFUSED;
        if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
        List<Integer> present;
        synchronized (CHANNELS) {
            Map<Integer, RtcEngine> members = CHANNELS.get(channelId);
            if (members == null) {
                members = new LinkedHashMap<>();
                CHANNELS.put(channelId, members);
            }
            int id = uid;
            while (id == 0 || members.containsKey(id)) id = new Random().nextInt(Integer.MAX_VALUE);
            final int joined = id;
            this.uid = joined;
            this.channel = channelId;
            present = new ArrayList<>(members.keySet());
            for (RtcEngine other : members.values()) other.post(() -> other.handler.onUserJoined(joined, 0));
            members.put(joined, this);
        }
        final int self = this.uid;
        post(() -> {
            handler.onJoinChannelSuccess(channelId, self, 0);
            for (int other : present) handler.onUserJoined(other, 0);
        });
        return Constants.ERR_OK;
    }

    public int leaveChannel() {
        return leave(true) ? Constants.ERR_OK : Constants.ERR_REFUSED;
    }

    private boolean leave(boolean report) {
        if (channel == null) return false;
        stopAudioMixing();
        synchronized (CHANNELS) {
            Map<Integer, RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                members.remove(uid);
                for (RtcEngine other : members.values()) {
                    final int left = uid;
                    other.post(() -> other.handler.onUserOffline(left, Constants.USER_OFFLINE_QUIT));
                }
                if (members.isEmpty()) CHANNELS.remove(channel);
            }
        }
        channel = null;
        clientRole = Constants.CLIENT_ROLE_AUDIENCE;
        if (report) post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return true;
    }

    public int renewToken(String token) {
        return channel == null ? Constants.ERR_NOT_READY : Constants.ERR_OK;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return Constants.ERR_OK;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return Constants.ERR_OK;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return Constants.ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return Constants.ERR_OK;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        if (channel == null) return Constants.ERR_NOT_READY;
        if (filePath == null || filePath.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        boolean opens = filePath.startsWith("http://") || filePath.startsWith("https://")
                || new File(filePath).isFile();
        if (opens) {
            mixing(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_OK);
        } else {
            mixing(Constants.AUDIO_MIXING_STATE_FAILED, Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN);
        }
        return Constants.ERR_OK;
    }

    public int pauseAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) return Constants.ERR_REFUSED;
        mixing(Constants.AUDIO_MIXING_STATE_PAUSED, Constants.AUDIO_MIXING_REASON_OK);
        return Constants.ERR_OK;
    }

    public int resumeAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PAUSED) return Constants.ERR_REFUSED;
        mixing(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_OK);
        return Constants.ERR_OK;
    }

    public int stopAudioMixing() {
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING || mixingState == Constants.AUDIO_MIXING_STATE_PAUSED) {
            mixing(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_STOPPED_BY_USER);
        }
        return Constants.ERR_OK;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return Constants.ERR_INVALID_ARGUMENT;
        mixingVolume = volume;
        return Constants.ERR_OK;
    }

    private void mixing(int state, int reason) {
        mixingState = state;
        post(() -> handler.onAudioMixingStateChanged(state, reason));
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
