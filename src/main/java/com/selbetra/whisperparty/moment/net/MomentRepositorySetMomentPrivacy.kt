/*
 * Extends MomentRepository to set one moment's privacy; a null privacy is passed to api as given.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData

suspend fun MomentRepository.setMomentPrivacy(momentId: Long, privacy: Int?): ResponseData<String> {
    return api.setMomentPrivacy(momentId, privacy)
}
