/*
 * Gives every IAnimListener callback an empty default body, so implementers override only the
 * animation events they need.
 */
package com.selbetra.whisperparty.room.interfece

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

interface VapAnimListener : IAnimListener {

    override fun onVideoStart() {}

    override fun onFailed(errorType: Int, errorMsg: String?) {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoComplete() {}

    override fun onVideoDestroy() {}
}
