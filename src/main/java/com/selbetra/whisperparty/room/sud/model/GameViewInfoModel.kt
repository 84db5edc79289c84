/*
 * Sizes and margins default to 0 until set; field names such as view_game_rect serve as json keys,
 * so they must stay as written.
 */
package com.selbetra.whisperparty.room.sud.model

/**
 * 回复游戏的视图信息：游戏视图尺寸和游戏区域的上下边距（像素）
 */
class GameViewInfoModel {
    var ret_code: Int = 0
    var view_size = ViewSize()
    var view_game_rect = ViewGameRect()

    class ViewSize {
        var width: Int = 0
        var height: Int = 0
    }

    class ViewGameRect {
        var top: Int = 0
        var bottom: Int = 0
    }
}
