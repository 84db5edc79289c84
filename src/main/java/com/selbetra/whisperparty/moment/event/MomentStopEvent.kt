package com.selbetra.whisperparty.moment.event

/**
 * 用于停止朋友圈视频的播放
 */
class MomentStopEvent
