/*
 * Loads one moment by id through MomentRepository.api.getMomentDetail and returns the wrapped
 * MomentItem unchanged.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.moment.bean.MomentItem

suspend fun momentDetailRequest(id: Long) : ResponseData<MomentItem>{
    return MomentRepository.api.getMomentDetail(id)
}
