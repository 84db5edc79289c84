/*
 * Every method has an empty default, so an implementer overrides only what it needs and the rest
 * are ignored. The decorator calls them from its game callbacks with the handle it received.
 * Models are built from the game's json and are null when that json is missing or malformed.
 */
package com.selbetra.whisperparty.room.sud.decorator

import com.selbetra.whisperparty.room.sud.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMStateHandle

/**
 * 游戏回调给 APP 的事件，按状态分发；只需覆写关心的事件。
 * 游戏状态和玩家状态由 SudFSMMGDecorator 应答，请求视图信息、配置和 code 的事件需自行应答。
 */
interface SudFSMMGListener {
    fun onGameStarted() {}

    fun onGameDestroyed() {}

    fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {}

    fun onGetGameViewInfo(handle: ISudFSMStateHandle?, dataJson: String?) {}

    fun onGetGameCfg(handle: ISudFSMStateHandle?, dataJson: String?) {}

    fun onGameMGCommonGameState(handle: ISudFSMStateHandle?, model: SudMGPMGState.MGCommonGameState?) {}

    fun onGameMGCommonPlayerRoleId(handle: ISudFSMStateHandle?, model: SudMGPMGState.MGCommonPlayerRoleId?) {}

    fun onGameMGCommonSelfHeadphone(handle: ISudFSMStateHandle?, model: SudMGPMGState.MGCommonSelfHeadphone?) {}

    fun onGameMGCommonSelfMicrophone(handle: ISudFSMStateHandle?, model: SudMGPMGState.MGCommonSelfMicrophone?) {}

    /**
     * userId is the player the state is about, as the game gave it; the decorator has already
     * updated its captain before this call.
     */
    fun onPlayerMGCommonPlayerCaptain(
        handle: ISudFSMStateHandle?,
        userId: String?,
        model: SudMGPMGState.MGCommonPlayerCaptain?
    ) {}

    fun onPlayerMGCommonSelfClickGamePlayerIcon(
        handle: ISudFSMStateHandle?,
        userId: String?,
        model: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
    ) {}
}
