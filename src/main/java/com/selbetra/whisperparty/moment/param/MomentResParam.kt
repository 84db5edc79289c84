/*
 * Holds one resource attached to a moment: resource and sound URLs, a cover, a type code and
 * durations. Sound duration starts at zero; every other field starts null.
 */
package com.selbetra.whisperparty.moment.param

class MomentResParam {

    /**
     * 时长
     */
    var soundDuration: Int? = 0

    /**
     * 视频时长
     */
    var videoDuration: String? = null

    /**
     * 资源 URL
     */
    var resUrl: String? = null

    /**
     * 声音 URL
     */
    var soundUrl: String? = null

    /**
     * 瞬间类型
     */
    var resType: Int? = null

    /**
     * 视频封面
     */
    var resCover: String? = null
}
