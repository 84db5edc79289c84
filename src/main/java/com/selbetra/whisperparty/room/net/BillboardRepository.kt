/*
 * Forwards a room's gift-value list and guest list queries to a lazily created ApiBillboard
 * service, wrapping each call in the inherited request block.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.room.bean.GiftValueBean
import com.selbetra.whisperparty.room.bean.RoomGuestListBean

object BillboardRepository : BaseRepository() {

    /**
     * lazy builds the service once, on first use, and its default mode synchronizes that first
     * build across threads.
     */
    private val api by lazy { ApiFactory.createService(ApiBillboard::class.java) }

    /**
     * pageNumber is 1 when omitted, but an explicit null is passed on unchanged.
     */
    suspend fun giftValueList(roomId: Long, targetUid: Long, pageNumber: Int?= 1) =
        request {
            api.giftValueList(roomId,targetUid,pageNumber)
        }

    suspend fun getRoomGuestList(roomId: Long,pageNumber: Int? = 1) =
        request {
            api.getRoomGuestList(roomId,pageNumber)
        }

}
