package com.selbetra.whisperparty.me.popup

//闲置状态
internal const val STATE_RECORD_NORMAL = 0
//录音中
internal const val STATE_RECORD_RECORDING = 1
//已停止录音
internal const val STATE_RECORD_SUCCESS = 2
//播放中
internal const val STATE_PLAY_PLAYING = 3
