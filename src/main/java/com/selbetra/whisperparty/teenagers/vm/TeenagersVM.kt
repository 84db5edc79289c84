package com.selbetra.whisperparty.teenagers.vm

import androidx.lifecycle.MutableLiveData
import com.alipay.face.api.ZIMFacade
import com.blankj.utilcode.util.Utils
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean
import com.selbetra.whisperparty.teenagers.bean.CertificationInfo
import com.selbetra.whisperparty.teenagers.bean.InitFaceBean
import com.selbetra.whisperparty.teenagers.net.TeenagersRepository
import com.hjq.toast.Toaster

/**
 * 类描述：青少年模式VM层
 */
class TeenagersVM : BaseViewModel() {

    //开启青少年模式结果
    val openEvent = MutableLiveData<Boolean>()

    //关闭青少年模式结果
    val closeEvent = MutableLiveData<Boolean>()

    //实名认证信息
    val certificationData = MutableLiveData<CertificationInfo>()

    //初始化人脸识别
    val faceData = MutableLiveData<InitFaceBean>()

    //获取内容专区节目选集
    val anthologyList = MutableLiveData<List<AnthologyBean>>()

    //开启青少年模式
    fun openTeenagers(securityPwd: String) {
        launch(tryBlock = {
            TeenagersRepository.openTeenagers(DESUtil.DESAndBase64(securityPwd))
            openEvent.value = true
        }, catchBlock = {
            openEvent.value = false
            Toaster.show(it.message.toString())
        })
    }

    //关闭青少年模式
    fun closeTeenagers(securityPwd: String) {
        launch(tryBlock = {
            TeenagersRepository.closeTeenagers(DESUtil.DESAndBase64(securityPwd))
            closeEvent.value = true
        }, catchBlock = {
            closeEvent.value = false
            Toaster.show(it.message.toString())
        })
    }

    //获取青少年模式节目选集列表
    fun getAnthologyList_2() {
        launch(tryBlock = {
            anthologyList.value = TeenagersRepository.getAnthologyList()
        }, catchBlock = {
            Toaster.show(it.message.toString())
        })
    }

    //获取实名认证信息
    fun getCertificationInfo() {
        launch(tryBlock = {
            certificationData.value = TeenagersRepository.getCertificationInfo()
        }, catchBlock = {
            Toaster.show(it.message.toString())
        })
    }

    //初始化人脸识别
    fun initFace(realName: String, idCardNum: String) {
        launch(tryBlock = {
            val metaInfos: String =
                ZIMFacade.getMetaInfos(Utils.getApp().applicationContext)
            //初始化人脸
            faceData.value = TeenagersRepository.initFace(realName, idCardNum, 2, metaInfos)
        }, catchBlock = {
            Toaster.show(it.message.toString())
        })
    }
}
