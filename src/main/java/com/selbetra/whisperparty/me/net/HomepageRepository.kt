/*
 * Wraps each profile, visit, moment and medal call to a lazily created ApiMe service in request.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository

object HomepageRepository : BaseRepository() {

    private val apiMe : ApiMe by lazy { ApiFactory.createService(ApiMe::class.java) }


    suspend fun getPersonalDetail(targetUid:Long) = request { apiMe.getPersonalDetail(targetUid) }

    suspend fun doVisit(targetUid: Long) = request { apiMe.doVisit(targetUid) }

    /**
     * The defaults of page 1 and size 20 apply only when an argument is omitted; an explicit null
     * is passed through.
     */
    suspend fun momentTarget(targetUid: Long, pageNumber: Int? = 1,pageSize: Int? = 20) = request { apiMe.momentTarget(targetUid,pageNumber,pageSize) }

    suspend fun momentMine(pageNumber: Int? = 1,pageSize: Int? = 20) = request { apiMe.momentMine(pageNumber,pageSize) }

    suspend fun userMedalList(targetUid:Long) = request { apiMe.userMedalList(targetUid) }

}
