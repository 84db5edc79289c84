/*
 * A single callback that receives a java.util.Date on change.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

import java.util.Date;

/**
 * 滑动选择时间回调
 */
public interface OnTimeSelectChangeListener {
    public void onTimeSelectChanged(Date date);
}
