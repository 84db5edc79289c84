package com.selbetra.whisperparty.room.audio

/**
 * 音乐的实体类
 */
data class MusicData(
    val name: String,//音乐名称
    val singer: String, //歌手
    val path: String, //路径
    var exist: Boolean = true, //是否下载
    var isAdded: Boolean = false //是否已经添加到服务器
)
