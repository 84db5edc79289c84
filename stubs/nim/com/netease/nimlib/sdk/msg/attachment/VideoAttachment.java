package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the NetEase IM SDK: a video, its length in milliseconds and its frame size. */
public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(File file, long duration, int width, int height, String displayName) {
        super(file);
        this.duration = duration;
        this.width = width;
        this.height = height;
        if (displayName != null) this.displayName = displayName;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** No frame is cut from the video here: the list shows its placeholder. */
    public String getThumbPath() {
        return null;
    }

    public String getThumbUrl() {
        return null;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        super.save(o);
        o.put("dur", duration).put("w", width).put("h", height);
    }

    @Override
    public void load(JSONObject o) {
        super.load(o);
        duration = o.optLong("dur");
        width = o.optInt("w");
        height = o.optInt("h");
    }
}
