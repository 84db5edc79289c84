package com.selbetra.whisperparty.moment.event

/**
 * 用于朋友圈的刷新
 */
class MomentRefreshEvent
