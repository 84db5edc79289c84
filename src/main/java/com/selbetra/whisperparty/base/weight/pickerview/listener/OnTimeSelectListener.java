/*
 * A single callback that receives a java.util.Date and a View.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 选择时间回调
 */
public interface OnTimeSelectListener {
    public void onTimeSelect(Date date, View view);
}
