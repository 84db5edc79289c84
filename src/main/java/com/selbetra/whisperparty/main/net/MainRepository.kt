/*
 * Exposes the main-screen network calls as suspend functions on a singleton repository. Each
 * function forwards its arguments unchanged to an ApiMain method and wraps that call in the
 * request helper inherited from BaseRepository, returning the result with the type the caller
 * expects. The only shared state is the single ApiMain service instance, and the functions can be
 * called in any order.
 */
package com.selbetra.whisperparty.main.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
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
import java.util.LinkedList

object MainRepository : BaseRepository() {
    /**
     * Created through ApiFactory on first access. Kotlin's default lazy is synchronized, so
     * callers that hit it at the same time still share one instance.
     */
    private val mainApi: ApiMain by lazy {
        ApiFactory.createService(ApiMain::class.java)
    }

    /**
     * A null tagId is forwarded to the service unchanged, so ApiMain decides what a call without a
     * tag returns.
     */
    suspend fun getHomeView(tagId: Int? = null): HomeView {
        return request {
            mainApi.getHomeView(tagId)
        }
    }

    suspend fun getTagRoomList(tagId: Int, pageNum: Int): TagRoomBean {
        return request {
            mainApi.getTagRoomList(tagId, pageNum)
        }
    }

    suspend fun getHomeRoomList(tagId: Int, pageNum: Int): List<RoomBean> {
        return request {
            mainApi.getHomeRoomList(tagId, pageNum)
        }
    }

    suspend fun getLookRoomList(): List<LookRoomBean> {
        return request {
            mainApi.getLookRoomList()
        }
    }

    suspend fun searchRoom(key: String, pageNum: Int): List<SearchRoomBean> {
        return request {
            mainApi.searchRoom(key, pageNum)
        }
    }

    suspend fun searchUser(key: String, pageNum: Int): List<SearchUserBean> {
        return request {
            mainApi.searchUser(key, pageNum)
        }
    }

    suspend fun getRecommendRoom(tagId:Long): RecommendRoomBean {
        return request {
            mainApi.getRecommendRoom(tagId)
        }
    }

    suspend fun preloadResourceList(): LinkedList<String> {
        return request {
            mainApi.preloadResourceList()
        }
    }

    suspend fun getSignList(): SignConfigBean {
        return request {
            mainApi.getSignList()
        }
    }

    suspend fun signIn(configId:Long): SignRewardBean {
        return request {
            mainApi.signIn(configId)
        }
    }

    /**
     * Calls getActiveBanner. The method names differ, but the result passes straight through.
     */
    suspend fun getActive(): List<ActiveBean> {
        return request {
            mainApi.getActiveBanner()
        }
    }


    /**
     * Only isShow is required, and every location field defaults to null. The arguments are passed
     * by position, so the parameter order here must match ApiMain.saveLocation.
     */
    suspend fun saveLocation(isShow:Boolean,country:String?=null,province:String?=null,city:String?=null,area:String?=null,longitude:Double?=null,latitude:Double?=null): String {
        return request {
            mainApi.saveLocation(isShow,country,province,city,area,longitude,latitude)
        }
    }
}
