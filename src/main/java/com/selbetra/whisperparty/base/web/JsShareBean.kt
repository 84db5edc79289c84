/*
 * Carries the share link, title and text parsed from page JSON.
 */
package com.selbetra.whisperparty.base.web

class JsShareBean {
    var shareUrl: String? = ""      // 分享的地址
    var shareTitle: String? = ""// 分享的标题
    var shareContent: String? = ""// 分享的内容
}
