/*
 * A stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), written from the app's
 * calls: told when an SVGAImageView's animation pauses, finishes, repeats or steps.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
