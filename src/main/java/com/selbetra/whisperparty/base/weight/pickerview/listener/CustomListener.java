/*
 * A single callback, customLayout, that receives a View.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

import android.view.View;

/**
 * 用户自定义布局监听器
 */
public interface CustomListener {

    void customLayout(View v);
}
