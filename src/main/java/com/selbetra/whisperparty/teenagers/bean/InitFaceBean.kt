package com.selbetra.whisperparty.teenagers.bean

/**
 * 人脸识别初始化结果，certifyId 交给 ZIMFacade 认证
 */
data class InitFaceBean(
    val certifyId: String
)
