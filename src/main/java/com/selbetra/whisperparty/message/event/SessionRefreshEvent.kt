package com.selbetra.whisperparty.message.event

/**
 * Function: 切换账号后，消息刷新
 */
class SessionRefreshEvent{
}
