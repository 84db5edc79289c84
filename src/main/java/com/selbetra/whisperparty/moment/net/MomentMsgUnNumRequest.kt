/*
 * Suspends on MomentRepository.api.getMomentMsgUnNum and returns its MomentMsgNumBean response
 * without checking or unwrapping it.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.moment.bean.MomentMsgNumBean

suspend fun momentMsgUnNumRequest() : ResponseData<MomentMsgNumBean>{
    return MomentRepository.api.getMomentMsgUnNum()
}
