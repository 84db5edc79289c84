/*
 * Exposes the teenager-mode calls as suspend functions that run each ApiTeenagers call through the
 * inherited request and return its payload type.
 */
package com.selbetra.whisperparty.teenagers.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean
import com.selbetra.whisperparty.teenagers.bean.CertificationInfo
import com.selbetra.whisperparty.teenagers.bean.InitFaceBean

/**
 * 青少年模式仓库
 */
object TeenagersRepository : BaseRepository() {

    /**
     * The Retrofit service is created on first use and shared by every call after that.
     */
    private val api by lazy { ApiFactory.createService(ApiTeenagers::class.java) }

    suspend fun openTeenagers(securityPwd: String?): String? = request {
        api.openTeenagers(securityPwd)
    }

    suspend fun closeTeenagers(securityPwd: String?): String? = request {
        api.closeTeenagers(securityPwd)
    }

    suspend fun getAnthologyList(): List<AnthologyBean> = request {
        api.getAnthologyList()
    }

    suspend fun getCertificationInfo(): CertificationInfo = request {
        api.getCertificationInfo()
    }

    /**
     * The declared type shows the unwrapping: ResponseData<InitFaceBean> from the API comes back
     * as InitFaceBean.
     */
    suspend fun initFace(realName: String, idCardNum: String, type: Int, metaInfos: String): InitFaceBean =
        request {
            api.initFace(realName, idCardNum, type, metaInfos)
        }
}
