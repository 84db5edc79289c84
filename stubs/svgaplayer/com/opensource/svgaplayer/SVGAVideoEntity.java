/*
 * A stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), written from the app's
 * calls: a parsed animation; the stand-in keeps only where it came from.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
