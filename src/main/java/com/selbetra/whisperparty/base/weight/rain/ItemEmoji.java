/*
 * Plain mutable holder for one emoji sprite: its bitmap, integer position, float scale and
 * per-axis displacement.
 */
package com.selbetra.whisperparty.base.weight.rain;

import android.graphics.Bitmap;

public class ItemEmoji {
    /**
     * x坐标，y坐标
     */
    public int x, y;
    /**
     * emoji
     */
    public Bitmap bitmap;
    public float scale;
    /**
     * x、y 方向位移量
     */
    public int offsetX, offsetY;
}
