/*
 * Retrofit service with one suspending GET for the play list, sending bannerType 8 unless a caller
 * passes another value.
 */
package com.selbetra.whisperparty.play.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.play.bean.PlayItemBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiPlay {

    // 获取玩法列表
    @GET("/banner/list")
    suspend fun getPlayList(@Query("bannerType") bannerType: Int? = 8): ResponseData<MutableList<PlayItemBean>>
}
