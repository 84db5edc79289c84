/*
 * A stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize), written from the app's
 * calls: a screen names the side and size in dp it is designed for. The stand-in scales nothing.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
