/*
 * Process-wide mutable holder; the navigation list string starts empty and any caller can reassign
 * it.
 */
package com.selbetra.whisperparty.constant

object ClientInitConstant {
    var homeTopNavigationBarList = "" //App 首页顶部导航列表
}
