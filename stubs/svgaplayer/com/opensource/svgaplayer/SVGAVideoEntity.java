/*
 * A stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), written from the app's
 * calls: a parsed animation; the stand-in keeps where it came from and its frames and frame rate,
 * read from an SVGA 1.x file (a zip holding movie.spec).
 */
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    private final String source;
    private final int frames;
    private final int fps;

    SVGAVideoEntity(String source, int frames, int fps) {
        this.source = source;
        this.frames = frames;
        this.fps = fps;
    }

    /** The animation in an SVGA file's bytes, or null when they hold none. */
    static SVGAVideoEntity read(byte[] data, String source) {
        if (data == null) {
            return null;
        }
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("movie");
                    return new SVGAVideoEntity(source, movie.getInt("frames"), movie.getInt("fps"));
                }
            }
        } catch (IOException | JSONException e) {
            // not an SVGA file
        }
        return null;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }

    /** How long one run of the animation takes. */
    long lengthMs() {
        return fps <= 0 ? 0 : frames * 1000L / fps;
    }
}
