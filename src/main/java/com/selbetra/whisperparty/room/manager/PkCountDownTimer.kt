/*
 * Emits the remaining PK seconds as a RoomPkCountDownEvent on each one-second tick.
 */
package com.selbetra.whisperparty.room.manager

import android.os.CountDownTimer
import com.selbetra.whisperparty.room.event.RoomEvent

/**
 * @description: pk倒计时
 */
internal class PkCountDownTimer(millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms left gives 4.
        val surplus = millisUntilFinished / 1000
        RoomManager.flowInner.tryEmit(RoomEvent.RoomPkCountDownEvent(surplus))
    }

    override fun onFinish() {
    }
}
