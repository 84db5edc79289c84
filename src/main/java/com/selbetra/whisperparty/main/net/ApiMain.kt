/*
 * Declares the home-screen HTTP endpoints as Retrofit suspend functions. They cover the home view
 * and room lists, recommended and visited rooms, user and room search, location saving, banners,
 * sign-in and the preload resource list. Each call returns its payload wrapped in ResponseData.
 * GET calls send their arguments as query parameters, while the two POST calls send form-encoded
 * fields.
 */
package com.selbetra.whisperparty.main.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.data.ActiveBean
import com.selbetra.whisperparty.main.bean.HomeView
import com.selbetra.whisperparty.main.bean.LookRoomBean
import com.selbetra.whisperparty.main.bean.RecommendRoomBean
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.bean.SearchRoomBean
import com.selbetra.whisperparty.main.bean.SearchUserBean
import com.selbetra.whisperparty.main.bean.SignConfigBean
import com.selbetra.whisperparty.main.bean.SignRewardBean
import com.selbetra.whisperparty.main.bean.TagRoomBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.LinkedList

/**
 * Kotlin defaults fill in arguments the caller omits: pageSize 20 for paged lists, pageSize 5 for
 * visited rooms, pageNumber 1 for searches and bannerType 9 for banners. Retrofit leaves a null
 * query or field argument out of the request. For example, getHomeView() with no tagId sends no
 * tagId parameter, and saveLocation(false) posts only isShow. Paging relies on the caller to
 * advance pageNumber, since these methods keep no state.
 */
interface ApiMain {

    /**
     * 主页数据
     */
    @GET("/home/view")
    suspend fun getHomeView(
        @Query("tagId")
        tagId: Int? = null
    ): ResponseData<HomeView>

    /**
     * 主页房间列表
     */
    @GET("/home/room/list")
    suspend fun getHomeRoomList(
        @Query("tagId")
        tagId: Int,
        @Query("pageNumber")
        pageNumber: Int,
        @Query("pageSize")
        pageSize: Int? = 20
    ): ResponseData<List<RoomBean>>

    /**
     * 主页标签房间列表
     */
    @GET("/home/party/room/list")
    suspend fun getTagRoomList(
        @Query("tagId")
        tagId: Int,
        @Query("pageNumber")
        pageNumber: Int,
        @Query("pageSize")
        pageSize: Int? = 20
    ): ResponseData<TagRoomBean>

    /**
     * 推荐房间
     */
    @GET("/home/recommend/room")
    suspend fun getRecommendRoom(
        @Query("tagId")
        tagId: Long,
    ): ResponseData<RecommendRoomBean>

    /**
     * 访客的房间列表
     */
    @GET("/visitor/user/listRoom")
    suspend fun getLookRoomList(
        @Query("pageSize")
        pageSize: Int? = 5
    ): ResponseData<List<LookRoomBean>>

    /**
     * 搜索用户
     */
    @GET("/search/user")
    suspend fun searchUser(
        @Query("searchKey")
        key: String,
        @Query("pageNumber")
        pageNumber: Int? = 1,
        @Query("pageSize")
        pageSize: Int? = 20
    ): ResponseData<List<SearchUserBean>>

    /**
     * 搜索房间
     */
    @GET("/search/room")
    suspend fun searchRoom(
        @Query("searchKey")
        key: String,
        @Query("pageNumber")
        pageNumber: Int? = 1,
        @Query("pageSize")
        pageSize: Int? = 20
    ): ResponseData<List<SearchRoomBean>>

    /**
     * 保存位置信息
     */
    @FormUrlEncoded
    @POST("/user/location/save")
    suspend fun saveLocation(
        @Field("isShow")
        show: Boolean,
        @Field("country")
        country: String? = null,
        @Field("province")
        province: String? = null,
        @Field("city")
        city: String? = null,
        @Field("area")
        area: String? = null,
        @Field("longitude")
        longitude: Double? = null,
        @Field("latitude")
        latitude: Double? = null
    ): ResponseData<String>

    /**
     * 获取活动列表
     */
    @GET("/banner/list")
    suspend fun getActiveBanner(
        @Query("bannerType")
        type: Int? = 9
    ): ResponseData<List<ActiveBean>>

    /**
     * 打卡列表
     */
    @GET("/sign/in/list")
    suspend fun getSignList(

    ): ResponseData<SignConfigBean>

    /**
     * 打卡
     */
    @FormUrlEncoded
    @POST("/sign/in")
    suspend fun signIn(
        @Field("configId")
        id: Long
    ): ResponseData<SignRewardBean>

    /**
     * 预加载资源列表
     */
    @GET("/client/resource/list")
    suspend fun preloadResourceList(

    ): ResponseData<LinkedList<String>>

}
