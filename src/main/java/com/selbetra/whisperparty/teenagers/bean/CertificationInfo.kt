package com.selbetra.whisperparty.teenagers.bean

/**
 * 实名认证信息
 */
data class CertificationInfo(
    val realName: String,
    val idCardNum: String
)
