/*
 * Singleton repository that hands each ApiRoot startup call to the inherited request block. The
 * block's result is the payload type, for example InitParam, rather than the ResponseData wrapper.
 */
package com.selbetra.whisperparty.net

import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.data.InitParam
import com.selbetra.whisperparty.data.SplashPageBean
import com.selbetra.whisperparty.data.UpdateInfo

/***
 * 公共方法使用的仓库
 */
object RootRepository : BaseRepository() {

    /**
     * Built lazily, so the Retrofit service is created only when one of these methods first runs.
     */
    private val apiRoot by lazy { ApiFactory.createService(ApiRoot::class.java) }

    /**
     * 接口激活
     * @return String
     */
    suspend fun clientActivation(): String = request {
        apiRoot.clientActivation(MMKVHelper.user.getUserId())
    }

    /**
     * 初始化内容 接口
     */
    suspend fun clientInit(): InitParam = request {
        apiRoot.clientInit()
    }

    suspend fun getVersionInfo(): UpdateInfo? = request {
        apiRoot.getVersionInfo()
    }

    /**
     * 获取开屏内容
     */
    suspend fun getSplashPage(): List<SplashPageBean>? = request {
        apiRoot.getSplashPage()
    }

}
