/*
 * Holds the state names that SudFSMMGDecorator matches in its when branches, and the models their
 * json is parsed into. Models are filled by field name, so a json key with no matching field is
 * ignored and a missing key keeps the default. MGCommonPlayerRoleId has no fields, so parsing
 * yields only an empty object.
 */
package com.selbetra.whisperparty.room.sud.state

/**
 * 游戏上报给 APP 的状态：状态名及其 json 对应的实体
 */
object SudMGPMGState {

    // 游戏状态
    const val MG_COMMON_GAME_STATE = "mg_common_game_state"
    const val MG_COMMON_PLAYER_ROLE_ID = "mg_common_player_role_id"
    const val MG_COMMON_SELF_HEADPHONE = "mg_common_self_headphone"
    const val MG_COMMON_SELF_MICROPHONE = "mg_common_self_microphone"

    // 玩家状态
    const val MG_COMMON_PLAYER_CAPTAIN = "mg_common_player_captain"
    const val MG_COMMON_SELF_CLICK_GAME_PLAYER_ICON = "mg_common_self_click_game_player_icon"

    //游戏状态，0 等待玩家加入
    class MGCommonGameState {
        var gameState: Int = 0
    }

    //队长变化
    class MGCommonPlayerCaptain {
        var isCaptain: Boolean = false
    }

    //点击了游戏内的玩家头像
    class MGCommonSelfClickGamePlayerIcon {
        var uid: String? = null
    }

    //玩家角色
    class MGCommonPlayerRoleId

    //扬声器开关
    class MGCommonSelfHeadphone {
        var isOn: Boolean = false
    }

    //麦克风开关
    class MGCommonSelfMicrophone {
        var isOn: Boolean = false
    }
}
