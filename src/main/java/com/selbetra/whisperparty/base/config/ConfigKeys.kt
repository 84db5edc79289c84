/*
 * Collects constant string keys for values such as domains, login uid and jwt, token and privacy
 * consent, plus a device file name and app key constants.
 */
package com.selbetra.whisperparty.base.config

/**
 * 键值key 集合
 */
object ConfigKeys {

    // 新的域名
    const val APP_DOMAIN = "APP_DOMAIN"

    const val NET_EASE_TOKEN = "NET_EASE_TOKEN"

    const val LOGIN_UID = "LOGIN_UID"

    const val LOGIN_JWT = "LOGIN_JWT"

    const val AGREE_PRIVACY_POLICY = "AGREE_PRIVACY_POLICY"

    //文件域名
    const val IMG_DOMAIN = "IMG_DOMAIN"

    //设备文件路径
    const val DEVICE_FILE_PATH = "aaa.txt"

    //网易key为正式key
    const val NETEASE_APP_KEY_TEST = "YOUR_NETEASE_APP_KEY"
    /**
     * Test and release hold the same value, so either choice yields one key.
     */
    const val NETEASE_APP_KEY_RELEASE = "YOUR_NETEASE_APP_KEY"

    //氛围浮界面存储格式
    const val CHAT_HEAD = "chat_head"
}
