/*
 * Takes no arguments and returns the MomentFollowBean list response from
 * MomentRepository.api.getMomentFollowUser as is.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.message.bean.MomentFollowBean

suspend fun momentFollowUserRequest() : ResponseData<MutableList<MomentFollowBean>>{
    return MomentRepository.api.getMomentFollowUser()
}
