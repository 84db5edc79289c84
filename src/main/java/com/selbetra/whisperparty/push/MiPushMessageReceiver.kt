/*
 * Declares a broadcast receiver whose onReceive ignores both its context and intent.
 */
package com.selbetra.whisperparty.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 小米推送接收器（未处理任何内容）
 */
class MiPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
