/*
 * A stand-in for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer), written from the
 * app's calls: images and texts put in place of an animation's named layers (kept, not drawn).
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    private final Map<String, Object> images = new HashMap<>();
    private final Map<String, StaticLayout> texts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        images.put(forKey, url);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        texts.put(forKey, layoutText);
    }
}
