/*
 * One callback, onTimeSelectChanged, with no arguments and no return value.
 */
package com.selbetra.whisperparty.base.weight.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
