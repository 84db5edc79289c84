package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the NetEase IM SDK: a picture; its size is read from the file when sent. */
public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(File file) {
        super(file);
        if (file != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, o);
            } catch (IOException e) {
                // not readable: no size
            }
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The local picture shown in the list: the sender's own file, or the downloaded one. */
    public String getThumbPath() {
        return path;
    }

    public String getThumbUrl() {
        return url;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        super.save(o);
        o.put("w", width).put("h", height);
    }

    @Override
    public void load(JSONObject o) {
        super.load(o);
        width = o.optInt("w");
        height = o.optInt("h");
    }
}
