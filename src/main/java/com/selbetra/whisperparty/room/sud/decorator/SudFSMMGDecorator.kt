/*
 * Stands between the game and the app: each game callback is passed to the listener set through
 * setSudFSMMGListener, and nothing is passed while none is set. Game and player state json is
 * parsed into SudMGPMGState models first, and unknown state names are not passed on. Both state
 * callbacks answer the game with handleSuccess after dispatch, while the view info, config and
 * code requests go on with their handle unanswered. Captain changes are tracked here so
 * getCaptainUserId can be read at any time.
 */
package com.selbetra.whisperparty.room.sud.decorator

import com.selbetra.whisperparty.room.sud.state.SudMGPMGState
import com.selbetra.whisperparty.room.sud.utils.ISudFSMStateHandleUtils
import com.selbetra.whisperparty.room.sud.utils.SudJsonUtils
import tech.sud.mgp.core.ISudFSMMG
import tech.sud.mgp.core.ISudFSMStateHandle

/**
 * 游戏回调的装饰类：把游戏上报的状态解析成实体分发给 SudFSMMGListener，记录队长，并应答状态。
 */
class SudFSMMGDecorator : ISudFSMMG {

    private var listener: SudFSMMGListener? = null

    // 当前队长的userId，游戏未上报时为空
    private var captain: String? = null

    fun setSudFSMMGListener(listener: SudFSMMGListener?) {
        this.listener = listener
    }

    fun getCaptainUserId(): String? = captain

    override fun onGameStarted() {
        listener?.onGameStarted()
    }

    override fun onGameDestroyed() {
        // A new game starts with no captain known.
        captain = null
        listener?.onGameDestroyed()
    }

    override fun onExpireCode(handle: ISudFSMStateHandle, dataJson: String?) {
        listener?.onExpireCode(handle, dataJson)
    }

    override fun onGetGameViewInfo(handle: ISudFSMStateHandle, dataJson: String?) {
        listener?.onGetGameViewInfo(handle, dataJson)
    }

    override fun onGetGameCfg(handle: ISudFSMStateHandle, dataJson: String?) {
        listener?.onGetGameCfg(handle, dataJson)
    }

    override fun onGameStateChange(handle: ISudFSMStateHandle, state: String?, dataJson: String?) {
        // Read once, so the whole dispatch goes to one listener even if it is replaced meanwhile.
        val l = listener
        when (state) {
            // fromJson gives null for missing or malformed json, so a listener can receive a null
            // model.
            SudMGPMGState.MG_COMMON_GAME_STATE -> l?.onGameMGCommonGameState(
                handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonGameState::class.java)
            )
            SudMGPMGState.MG_COMMON_PLAYER_ROLE_ID -> l?.onGameMGCommonPlayerRoleId(
                handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonPlayerRoleId::class.java)
            )
            SudMGPMGState.MG_COMMON_SELF_HEADPHONE -> l?.onGameMGCommonSelfHeadphone(
                handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonSelfHeadphone::class.java)
            )
            SudMGPMGState.MG_COMMON_SELF_MICROPHONE -> l?.onGameMGCommonSelfMicrophone(
                handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonSelfMicrophone::class.java)
            )
        }
        // Reached for every state, handled or not and with or without a listener, so the game is
        // always answered.
        ISudFSMStateHandleUtils.handleSuccess(handle)
    }

    override fun onPlayerStateChange(handle: ISudFSMStateHandle, userId: String?, state: String?, dataJson: String?) {
        val l = listener
        when (state) {
            SudMGPMGState.MG_COMMON_PLAYER_CAPTAIN -> {
                val model = SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonPlayerCaptain::class.java)
                // A null model counts as not captain. Example: A is captain, B reports true, so
                // the captain becomes B; A then reports false, but A is not the stored captain, so
                // B stays.
                if (model?.isCaptain == true) {
                    captain = userId
                } else if (captain == userId) {
                    captain = null
                }
                l?.onPlayerMGCommonPlayerCaptain(handle, userId, model)
            }
            SudMGPMGState.MG_COMMON_SELF_CLICK_GAME_PLAYER_ICON -> l?.onPlayerMGCommonSelfClickGamePlayerIcon(
                handle, userId,
                SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickGamePlayerIcon::class.java)
            )
        }
        ISudFSMStateHandleUtils.handleSuccess(handle)
    }
}
