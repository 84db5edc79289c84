package com.selbetra.whisperparty.room.utils.ninepatch;

/**
 * One stretchable range [start, stop) of a nine-patch, in bitmap pixels.
 */
public class Div {
    public int start;
    public int stop;

    public Div(int start, int stop) {
        this.start = start;
        this.stop = stop;
    }
}
