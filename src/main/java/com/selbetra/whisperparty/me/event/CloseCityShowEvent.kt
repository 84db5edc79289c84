package com.selbetra.whisperparty.me.event

/**
 * Desc : 关闭发布同城动态界面事件
 */
class CloseCityShowEvent
