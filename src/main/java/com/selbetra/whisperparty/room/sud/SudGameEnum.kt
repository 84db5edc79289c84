/*
 * Sealed SUD game events: the game's loaded View, whether to show the robot option, or a user card
 * by uid.
 */
package com.selbetra.whisperparty.room.sud

import android.view.View

sealed class SudGameEnum {
    //游戏加载成功
    class GameLoadSuccess(val view: View) : SudGameEnum()

    //是否需要显示添加AI选项
    class GameShowRobotOption(val need: Boolean) : SudGameEnum()

    //游戏内用户卡片
    class GameUserCard(val uid: String) : SudGameEnum()
}
