/*
 * Holds the HTTP status for a missing page, 404.
 */
package com.selbetra.whisperparty.base.net

object NetCode {
    const val NET_CODE_404: Int = 404 // 页面不存在
}
