/*
 * Fetches one page of a room's visitor list as RoomVisitorBean items.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomVisitorBean

/**
 * 房间访客
 */
internal class RoomVisitorListRequest(
    private val roomId: Long,
    private val pageNumber: Int?
) : Request<List<RoomVisitorBean>> {
    /**
     * A null pageNumber is forwarded as null, so no default page is chosen here.
     */
    override suspend fun invoke(): ResponseData<List<RoomVisitorBean>> {
        return RoomRepository.apiRoom.roomVisitorList(roomId, pageNumber)
    }
}
