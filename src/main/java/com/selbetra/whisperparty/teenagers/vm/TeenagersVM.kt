/*
 * Runs the teen-mode server calls through the base launch helper and reports results through
 * LiveData that screens observe. Open and close encrypt the security password with DESUtil before
 * sending it, then post true on success or false on failure. The three fetch calls post only on
 * success. Every failure shows the exception message as a toast, which reads "null" when the
 * exception has no message.
 */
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
        // openEvent becomes true only if the repository call returns without throwing.
        launch(block = {
            TeenagersRepository.openTeenagers(DESUtil.DESAndBase64(securityPwd))
            openEvent.value = true
        }, onError = {
            openEvent.value = false
            Toaster.show(it.message.toString())
        })
    }

    //关闭青少年模式
    fun closeTeenagers(securityPwd: String) {
        // Like openTeenagers, but for closing, reported through closeEvent.
        launch(block = {
            TeenagersRepository.closeTeenagers(DESUtil.DESAndBase64(securityPwd))
            closeEvent.value = true
        }, onError = {
            closeEvent.value = false
            Toaster.show(it.message.toString())
        })
    }

    //获取青少年模式节目选集列表
    fun getAnthologyList() {
        // On failure anthologyList keeps its old value, so observers get nothing.
        launch(block = {
            anthologyList.value = TeenagersRepository.getAnthologyList()
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    //获取实名认证信息
    fun getCertificationInfo() {
        // On failure certificationData is left unchanged.
        launch(block = {
            certificationData.value = TeenagersRepository.getCertificationInfo()
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    //初始化人脸识别
    fun initFace(realName: String, idCardNum: String) {
        // Gets device meta info from the face SDK with the application context, then sends it to
        // the repository with the name, the ID number and a fixed 2.
        launch(block = {
            val metaInfos: String =
                ZIMFacade.getMetaInfos(Utils.getApp().applicationContext)
            //初始化人脸
            faceData.value = TeenagersRepository.initFace(realName, idCardNum, 2, metaInfos)
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }
}
