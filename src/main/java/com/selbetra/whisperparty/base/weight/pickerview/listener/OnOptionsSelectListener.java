/*
 * A single callback that receives three int option values and a View.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

import android.view.View;

/**
 * 选择选项回调
 */
public interface OnOptionsSelectListener {
    public void onOptionsSelect(int options1, int option2, int options3, View v);
}
