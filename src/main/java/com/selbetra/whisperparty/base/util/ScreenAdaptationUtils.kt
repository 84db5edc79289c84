/*
 * Scales a width given on a 375-unit design base to the current screen width.
 */
package com.selbetra.whisperparty.base.util

import com.blankj.utilcode.util.ScreenUtils

object ScreenAdaptationUtils {

    /**
     * 根据宽度适配
     */
    fun getWidth(width: Double): Int {
        return BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(width, 375.0!!)).toInt()
    }

}
