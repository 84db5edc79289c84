/*
 * Declares the square endpoint, a GET that takes a type query parameter and returns a wrapped list
 * of square users.
 */
package com.selbetra.whisperparty.main.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.main.bean.SquareUserBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiSquare {

    /**
     * 广场
     */
    @GET("/square/user/list")
    suspend fun getSquareUserList(@Query("type") type:Int): ResponseData<List<SquareUserBean>>

}
