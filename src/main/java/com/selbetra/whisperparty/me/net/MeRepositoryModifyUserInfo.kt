/*
 * Suspending MeRepository extension that forwards six String arguments to apiMe.modifyUserInfo in
 * the same order; since all are Strings, a swapped order still compiles.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.ModifyUserBean

suspend fun MeRepository.modifyUserInfo(
    nick: String, avatar: String, gender: String, birth: String, userDesc: String, labelIds: String
): ResponseData<ModifyUserBean> {
    return apiMe.modifyUserInfo(nick, avatar, gender, birth, userDesc, labelIds)
}
