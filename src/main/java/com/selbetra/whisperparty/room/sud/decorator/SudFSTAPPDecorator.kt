/*
 * Holds the loaded game handle so it can be destroyed once.
 */
package com.selbetra.whisperparty.room.sud.decorator

import tech.sud.mgp.core.ISudFSTAPP

/**
 * APP 调用游戏的装饰类：持有已加载的游戏
 */
class SudFSTAPPDecorator {

    private var iSudFSTAPP: ISudFSTAPP? = null

    fun setISudFSTAPP(iSudFSTAPP: ISudFSTAPP?) {
        this.iSudFSTAPP = iSudFSTAPP
    }

    //销毁游戏
    fun destroyMG() {
        iSudFSTAPP?.destroyMG()
        // Cleared after destroying, so a second destroyMG does nothing.
        iSudFSTAPP = null
    }
}
