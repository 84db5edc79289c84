/*
 * A single callback that receives one int index.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

/**
 * 滚轮滑动监听器
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);

}
