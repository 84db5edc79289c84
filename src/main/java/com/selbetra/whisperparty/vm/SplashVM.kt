package com.selbetra.whisperparty.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.constant.ClientInitConstant
import com.selbetra.whisperparty.data.SplashPageBean
import com.selbetra.whisperparty.data.UpdateInfo
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.net.RootRepository
import com.hjq.toast.Toaster

class SplashVM(app: Application) : AndroidViewModel(app) {

    val updateInfo = MutableLiveData<UpdateInfo>()
    val adInfo = MutableLiveData<SplashPageBean>()
    var needLogin = MutableLiveData(false)

    /**
     * 启动页初始化数据的入口
     */
    fun clientPrepare() {
        (getApplication() as App).initHeader()
        //客户端激活
        launch({
            RootRepository.clientActivation()
        })

        launch({
            //客户端初始化数据
            val initParam = RootRepository.clientInit()

            //图片Domain
            MMKVHelper.init.put("IMG_DOMAIN", initParam.img_domain)
            SPUtils.getInstance().put("chat_head", initParam.img_domain)
            //应用域名
            MMKVHelper.init.put("APP_DOMAIN", initParam.app_domain)
            //网页域名
            MMKVHelper.init.h5Url = initParam.web_domain
            MMKVHelper.init.fullServiceRoomId = initParam.full_service_room_id
            //聊天信息屏蔽的配置
            if (StringUtils.isEmpty(initParam.shield_chat_msg_config)) {
                MMKVHelper.init.chatMsgConfig = ""
            } else {
                MMKVHelper.init.chatMsgConfig = initParam.shield_chat_msg_config.toString()
            }
            if (StringUtils.isEmpty(initParam.style_config)) {
                MMKVHelper.init.styleConfig = ""
            } else {
                MMKVHelper.init.styleConfig = initParam.style_config.toString()
            }
            // An exception here skips the remaining flags in this block only; the level limits
            // below are still saved.
            try {
                MMKVHelper.init.skipRegister = initParam.invite_is_skip_register.toBoolean()
                MMKVHelper.init.isDisplayRank = initParam.is_display_rank_module.toBoolean()
                MMKVHelper.init.isForceCertification =
                    initParam.user_force_certification.toBoolean()
                if (!StringUtils.isEmpty(initParam.main_page_pale_switch)) {
                    // The empty check above guards this non-null assertion.
                    MainActivity.mainPagePaleSwitch = initParam.main_page_pale_switch!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            MMKVHelper.init.roomBoxLevelLimit = initParam.room_box_level_limit.toString()
            // A null limit is stored as an empty string.
            MMKVHelper.init.userGifLevelLimit = initParam.user_gif_level_limit ?: ""

            ClientInitConstant.homeTopNavigationBarList = initParam.home_top_navigation_bar_list
        }, onError = {
            it.printStackTrace()
            Toaster.show("网络错误，请检查手机网络")
        })

        //检查是否要升级
        if (checkUpdateStatus()) {
            getAppUpdateInfo()
        } else {
            LoginModuleProvider.startCheckLogin(viewModelScope) {
                if (it) {
                    //检查是否要展示广告页
                    checkAdStatus()
                } else {
                    needLogin.value = true
                }
            }

        }
    }

    private fun getAppUpdateInfo() {
        launch({
            updateInfo.value = RootRepository.getVersionInfo()
        }, onError = {

            updateInfo.value = null
        })
    }

    private fun checkUpdateStatus(): Boolean {
        return true
    }


    /**
     * 处理是否需要展示广告页
     */
    fun checkAdStatus() {
        LoginModuleProvider.startCheckLogin(viewModelScope) {
            if (it) {
                // The ad shown now is the one cached by an earlier launch; getSplashPage only
                // refreshes the cache for the next start.
                val splashJson = MMKVHelper.init.splashAd
                if (StringUtils.isEmpty(splashJson)) {
                    adInfo.value = null
                    getSplashPage()
                } else {
                    val splashAd =
                        GsonUtils.fromJson<SplashPageBean>(splashJson, SplashPageBean::class.java)
                    adInfo.value = splashAd
                    getSplashPage()
                }
            } else {
                // Without a login no ad is shown and the cache is not refreshed.
                adInfo.value = null
            }
        }
    }

    private fun getSplashPage() {
        launch({
            val splashList = RootRepository.getSplashPage()
            if (CollectionUtils.isNotEmpty(splashList)) {
                if (splashList.size > 0) {
                    // Only the first entry is cached, as JSON, for checkAdStatus to read on the
                    // next start.
                    MMKVHelper.init.splashAd = GsonUtils.toJson(splashList[0])
                } else {
                    MMKVHelper.init.splashAd = ""
                }
            } else {
                MMKVHelper.init.splashAd = ""
            }
        }, onError = {
            MMKVHelper.init.splashAd = ""

            ">>>>>>>>>>>>>>>>> 请求闪屏页面数据报错了".loge("splash")
        })
    }
}
