package com.selbetra.whisperparty.room.audio

import android.app.Application

/**
 *
 * RTC音频引擎提供的方法
 *
 */
interface RTCInterface {

    /**
     * 初始化引擎
     * @param app
     * @param userId 用户的userId
     * @param roomId 房间的id
     * @param block  回调的成功和失败情况
     */
    fun initEngine(app: Application,
                   userId: String,
                   roomId: String,
                   block: ((Boolean) -> Unit)? = null
    )

    /**
     * 登录频道
     * @param userId 用户id
     * @param roomId 房间id
     * @param block 登录频道的回调
     */
    fun loginRoom(
        userId: String,
        roomId: String,
        block: ((Boolean) -> Unit)? = null
    )

    /**
     * 销毁引擎
     */
    fun destroyEngine()

    /**
     * 退出频道
     * @param roomId 房间id
     * @param block  退出频道的回调
     */
    fun logoutRoom(roomId: String? = null,
                   block: ((Boolean) -> Unit)? = null
    )

    /**
     * 上麦，需要将客户端角色改为主播，发布流
     */
    fun upRoomMic()

    /**
     * 下麦，需要将客户端角色改为听众，取消发布流
     */
    fun downRoomMic()

    /**
     * 播放音乐
     * @param path 文件路径
     */
    fun playMedia(path: String?)

    /**
     * 暂停播放音乐
     */
    fun pauseMedia()

    /**
     * 恢复播放音乐
     */
    fun resumeMedia()

    /**
     * 设置混音音量
     */
    fun setMediaVolume(volume: Int)

    /**
     *
     * 设置麦克风的打开或者关闭
     * @param isOn 是否打开麦克风
     */
     fun setMicrophoneState(isOn: Boolean)

    /**
     *
     * 设置扬声器是否可以听到音量
     * @param isOn 是否打开扬声器
     */
    fun setSpeakerphoneState(isOn: Boolean)

    /**
     * 禁用所有用户的音量流或只禁用指定用户的音量流
     * @param userId 用户id
     * @param isMute 是否静音
     */
    fun setRemoteAudioState(userId: String, isMute: Boolean)

    /**
     * 禁用麦克风的音量流
     * @param isMute 是否静音
     */
    fun setLocalAudioState(isMute: Boolean)

}
