/*
 * Suspending wrapper forwarding shareType, shareUrl and platform in that order to momentShare.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentShare(
    shareType: Int, shareUrl: String, platform: Int
) = MomentRepository.api.momentShare(shareType, shareUrl, platform)
