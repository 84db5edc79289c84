/*
 * Records a share by sending its type, URL and platform, and returns the server's RoomShareBean.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomShareBean

/**
 * 分享记录存储
 */
internal class RoomShareRequest(
    private val shareType: Int,
    private val shareUrl: String,
    private val platform: Int
) : Request<RoomShareBean> {
    /**
     * Typed to RoomShareBean, unlike the String results of the other room requests.
     */
    override suspend fun invoke(): ResponseData<RoomShareBean> {
        return RoomRepository.apiRoom.roomShare(shareType, shareUrl, platform)
    }
}
