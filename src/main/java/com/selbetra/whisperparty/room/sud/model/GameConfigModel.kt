/*
 * Field names serve as json keys, so lobby_game_setting, ping and version must keep these names;
 * every hide defaults to false.
 */
package com.selbetra.whisperparty.room.sud.model

/**
 * 回复游戏的配置：游戏模式和要隐藏的游戏内元素
 */
class GameConfigModel {
    var gameMode: Int = 0
    var ui = GameUi()

    class GameUi {
        var lobby_game_setting = Hidden()
        var ping = Hidden()
        var version = Hidden()
    }

    class Hidden {
        var hide: Boolean = false
    }
}
