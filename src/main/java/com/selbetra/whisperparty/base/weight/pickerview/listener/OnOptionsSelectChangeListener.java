/*
 * A single callback that receives three int option values on change.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

/**
 * 滑动选择选项回调
 */
public interface OnOptionsSelectChangeListener {
    public void onOptionsSelectChanged(int options1, int option2, int options3);
}
