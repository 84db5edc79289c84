/*
 * Sets a moment's privacy through MomentRepository, then shows a toast and reports true.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository
import com.hjq.toast.Toaster

suspend fun setMomentPrivacyCoroutine(momentId: Long, privacy:Int?, block: ((Boolean) -> Unit)) {
    MomentRepository.setMomentPrivacy(momentId, privacy)
    // Toast and block(true) run only if setMomentPrivacy returns without throwing.
    Toaster.show("设置成功")
    block(true)
}
