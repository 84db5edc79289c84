/*
 * Wraps the NIM UserService lookup so callers can get a user's profile by account id, or null when
 * the service returns none.
 */
package com.selbetra.whisperparty.message.im

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

object NimUserHelper {
    private const val TAG = "NimUserHelper"

    /**
     * 查询用户信息
     */
    fun getUserInfo(account: String): NimUserInfo? {
        return NIMClient.getService(UserService::class.java).getUserInfo(account)
    }

}
