package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the NetEase IM SDK: a message's file. The sender's copy has the local path; sending
 * uploads it to the stand-in server, which gives the url; a receiver downloads it to a local path.
 */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;
    protected String extension;
    protected String displayName;

    public FileAttachment() {
    }

    protected FileAttachment(File file) {
        if (file != null) {
            path = file.getAbsolutePath();
            size = file.length();
            displayName = file.getName();
            int dot = displayName.lastIndexOf('.');
            extension = dot < 0 ? "" : displayName.substring(dot + 1);
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public String getExtension() {
        return extension;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The fields every file attachment sends; subclasses add theirs. */
    protected void save(JSONObject o) throws JSONException {
        o.put("url", url).put("size", size).put("ext", extension).put("name", displayName);
    }

    /** Reads what save wrote. */
    public void load(JSONObject o) {
        url = o.optString("url", null);
        size = o.optLong("size");
        extension = o.optString("ext", "");
        displayName = o.optString("name", "");
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            save(o);
            if (!send && path != null) o.put("path", path);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
