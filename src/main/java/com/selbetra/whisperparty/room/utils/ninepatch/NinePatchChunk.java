/*
 * Describes a nine-patch in code and writes it as the byte chunk NinePatchDrawable reads: a
 * 32-byte header, then the x divs, the y divs and one colour per region. Fill the padding, div
 * lists and optional colors first; toBytes reads them as they are when it is called.
 */
package com.selbetra.whisperparty.room.utils.ninepatch;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Nine-patch layout built in code: padding, stretchable x/y ranges and region colours, serialised
 * to the chunk format NinePatchDrawable takes.
 */
public class NinePatchChunk {
    /** Region colour meaning "not a solid colour, draw the bitmap". */
    public static final int NO_COLOR = 0x00000001;

    public Rect padding = new Rect();
    public ArrayList<Div> xDivs = new ArrayList<>();
    public ArrayList<Div> yDivs = new ArrayList<>();
    public int[] colors;

    public static NinePatchChunk createEmptyChunk() {
        return new NinePatchChunk();
    }

    public byte[] toBytes() {
        // n divs cut an axis into 2n+1 strips, and the regions are the product of both axes; one x
        // div and one y div give 3 × 3 = 9.
        int regions = (xDivs.size() * 2 + 1) * (yDivs.size() * 2 + 1);
        int[] regionColors = colors;
        // colors is used only when it has exactly one entry per region; otherwise every region
        // gets NO_COLOR.
        if (regionColors == null || regionColors.length != regions) {
            regionColors = new int[regions];
            java.util.Arrays.fill(regionColors, NO_COLOR);
        }
        // The header is 32 bytes plus 4 per int: with one div each, 32 + (2 + 2 + 9) × 4 = 84
        // bytes. Native byte order matches what the platform reads.
        ByteBuffer buffer = ByteBuffer.allocate(32 + (xDivs.size() * 2 + yDivs.size() * 2 + regions) * 4)
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        // The counts are of ints, two per div.
        buffer.put((byte) (xDivs.size() * 2));
        buffer.put((byte) (yDivs.size() * 2));
        buffer.put((byte) regions);
        // Two zero ints kept in the header before the padding.
        buffer.putInt(0).putInt(0);
        buffer.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        // One more zero int ends the 32-byte header: 4 count bytes plus 7 ints.
        buffer.putInt(0);
        for (Div div : xDivs) buffer.putInt(div.start).putInt(div.stop);
        for (Div div : yDivs) buffer.putInt(div.start).putInt(div.stop);
        for (int color : regionColors) buffer.putInt(color);
        return buffer.array();
    }
}
