/*
 * A single callback that receives an untyped Object.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

/**
 * 关闭回调
 */
public interface OnDismissListener {
    void onDismiss(Object object);
}
