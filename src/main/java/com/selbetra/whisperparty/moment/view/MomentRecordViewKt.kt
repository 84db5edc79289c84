/*
 * Integer codes for MomentRecordView's recording and playback states.
 */
package com.selbetra.whisperparty.moment.view

/**
 * 动态录制声音状态
 */

const val STATE_RECORD_NORMAL = 0
const val STATE_RECORD_RECORDING = 1
const val STATE_RECORD_SUCCESS = 2
const val STATE_PLAY_PLAYING = 3
