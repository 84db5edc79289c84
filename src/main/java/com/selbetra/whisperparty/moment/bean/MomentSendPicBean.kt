package com.selbetra.whisperparty.moment.bean

import java.io.File

/**
 * 朋友圈发布获取视频或照片Bean
 */
data class MomentSendPicBean(var file:File? = null,
                             var attach: String? = "",
                             var isAdd:Boolean = false)
