/*
 * Wraps ApiStars endpoints in suspend functions that run each call through the inherited request
 * helper and return its typed result. Every method goes through one shared service instance.
 */
package com.selbetra.whisperparty.play.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.selbetra.whisperparty.room.bean.BoxMineBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.bean.RecordBean

object StarsRepository : BaseRepository() {
    /**
     * The service is built on first use rather than when the object loads, and lazy's default mode
     * synchronizes that first build.
     */
    private val api by lazy {
        ApiFactory.createService(ApiStars::class.java)
    }

    /**
     * boxType becomes 5 only when the argument is omitted. Passing null explicitly forwards null
     * to the API.
     */
    suspend fun starsBoxView(boxType: Int? = 5): BoxViewBean = request { api.starsBoxView(boxType) }
    suspend fun getNotice(boxType: Int? = 5): List<Notice> = request { api.getNotice(boxType) }
    /**
     * roomId has no default, so every draw call must supply it.
     */
    suspend fun starsDrawBox(num: Int? = 1, boxType: Int? = 5, roomId: Long): BoxResultBean =
        request { api.starsDrawBox(num, boxType, roomId) }

    suspend fun starsMine(boxType: Int? = 5): BoxMineBean = request { api.starsMine(boxType) }
    suspend fun buyFuel(count: Int, boxType: Int? = 5): BoxKeyResultBean = request { api.buyFuel(count, boxType) }
    suspend fun starsMeRecord(boxType: Int, pageNumber: Int, prizeLevel: Int? = null): List<RecordBean> =
        request { api.starsMeRecord(boxType, pageNumber, prizeLevel) }

    /**
     * Unlike starsMeRecord, prizeLevel here defaults to 2, so omitting it sends 2 rather than
     * null.
     */
    suspend fun starsRecordList(boxType: Int, pageNumber: Int, prizeLevel: Int? = 2): List<RecordBean> =
        request { api.starsRecordList(boxType, pageNumber, prizeLevel) }
}
