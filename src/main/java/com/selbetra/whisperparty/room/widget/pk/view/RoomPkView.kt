/*
 * Hosts a room PK panel inside a full-size frame: an MP4 opening animation plays first, and then a
 * panel is added whose size and position depend on the PK mode and on the Max or Mini state held
 * in RoomManager. When no animation is wanted, a result panel is added instead. doAnimation picks
 * the asset and records which path to take, and onVideoDestroy, whether fired when playback ends
 * or called directly, posts either updateUI or settleUI. Each panel is tagged with its state
 * string so closeUI can find and remove it before a replacement is added. Later data and countdown
 * refreshes go to whichever panel currentView holds.
 */
package com.selbetra.whisperparty.room.widget.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.PkViewStatus
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView
import com.selbetra.whisperparty.room.widget.pk.view.individual.PkIndividualMaxView
import com.selbetra.whisperparty.room.widget.pk.view.individual.PkIndividualMiniView
import com.selbetra.whisperparty.room.widget.pk.view.individual.PkIndividualResultView
import com.selbetra.whisperparty.room.widget.pk.view.team.PkTeamMaxView
import com.selbetra.whisperparty.room.widget.pk.view.team.PkTeamMiniView
import com.selbetra.whisperparty.room.widget.pk.view.team.PkTeamResultView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType

import me.jessyan.autosize.utils.AutoSizeUtils

class RoomPkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    VapAnimListener {

    /**
     * The panel most recently built by updateUI or settleUI; refresh calls go to it, and closeUI()
     * with no tag removes it.
     */
    private var currentView: AbsBasePkView? = null //不同状态下的View
    private var mp4Animation: AnimView? = null
    private var assetsPath: String? = null
    /**
     * Click handler handed to each panel as it is added, so setClick must run before updateUI or
     * settleUI for that panel to receive it.
     */
    private var block: ((PkClickEvent) -> Unit)? = null
    /**
     * Read in onVideoDestroy to choose between the live panel (true) and the result panel (false).
     */
    private var isStartAnimation = true

    fun setClick(block: ((PkClickEvent) -> Unit)?) {
        this.block = block
    }

    /**
     * 执行PK动画
     */
    fun doAnimation(isStartAnim: Boolean = true) {
        // Removes only the current panel; the AnimView child carries no tag and is kept for reuse.
        closeUI()
        if (mp4Animation == null) {
            mp4Animation = AnimView(context)
            // Plays each asset a single time.
            mp4Animation?.setLoop(1)
            mp4Animation?.enableVersion1(true)
            mp4Animation?.setScaleType(ScaleType.CENTER_CROP)
            mp4Animation?.setAnimListener(this)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(mp4Animation, params)
        } else {
            // When the player is reused, its old surface texture is released and playback is
            // stopped before a new asset starts.
            mp4Animation?.getSurfaceTexture()?.release()
            mp4Animation?.stopPlay()
        }
        isStartAnimation = isStartAnim
        //获取动画名
        assetsPath =
            when (PKMode.values().firstOrNull { it.type == RoomManager.roomPkInfo?.pkType }) {
                // The mode is matched by its type against the room's stored pkType; any other
                // mode, or missing PK info, leaves assetsPath null, and then no playback starts.
                PKMode.Individual -> "room_pk_individual_open.mp4"
                PKMode.Team -> "room_pk_team_open.mp4"
                else -> null
            }
        //开启动画
        if (isStartAnim) {
            // Starting playback always opens in the Max state, so the following updateUI builds
            // the large view.
            RoomManager.roomPkViewStatus = PkViewStatus.Max
            assetsPath?.let {
                mp4Animation?.startPlay(context.assets, it)
            }
        } else {
            //不播放动画，直接走结束回调
            onVideoDestroy()
        }
    }

    /**
     * UI更新,动画结束
     */
    fun updateUI() {
        // Both possible earlier panels are removed by tag before the new one is added, so only one
        // panel remains.
        closeUI(PkViewStatus.Max.toString())
        closeUI(PkViewStatus.Mini.toString())
        // Sizes stay zero and currentView stays null when the mode is unmatched, in which case
        // nothing is added.
        var defSize: Pair<Int, Int> = Pair(0, 0)
        var viewPoint: Pair<Int, Int> = Pair(0, 0)
        currentView = null
        when (PKMode.values().firstOrNull { it.type == RoomManager.roomPkInfo?.pkType }) {
            PKMode.Individual -> {
                when (RoomManager.roomPkViewStatus) {
                    PkViewStatus.Mini -> {
                        defSize = Pair(
                            AutoSizeUtils.dp2px(context, 132f),
                            AutoSizeUtils.dp2px(context, 142f)
                        )
                        currentView = PkIndividualMiniView(context)
                    }
                    PkViewStatus.Max -> {
                        defSize = Pair(
                            AutoSizeUtils.dp2px(context, 280f),
                            AutoSizeUtils.dp2px(context, 420f)
                        )
                        currentView = PkIndividualMaxView(context)
                    }
                }
            }
            PKMode.Team -> {
                when (RoomManager.roomPkViewStatus) {
                    PkViewStatus.Mini -> {
                        defSize = Pair(
                            AutoSizeUtils.dp2px(context, 188f),
                            AutoSizeUtils.dp2px(context, 162f)
                        )
                        currentView = PkTeamMiniView(context)
                    }
                    PkViewStatus.Max -> {
                        defSize = Pair(
                            AutoSizeUtils.dp2px(context, 342f),
                            AutoSizeUtils.dp2px(context, 460f)
                        )
                        currentView = PkTeamMaxView(context)
                    }
                }
            }
            PKMode.Interactive -> {
                TODO()
            }
            else -> {}
        }
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.width = defSize.first
        params.height = defSize.second
        when (RoomManager.roomPkViewStatus) {
            PkViewStatus.Max -> {
                // Without a saved position the Max panel is centred: on a 1080 by 2340 px screen,
                // an 840 by 1260 px panel gets margins of 120 and 540.
                viewPoint = if (RoomManager.roomPkMaxPoint == null) {
                    Pair(
                        ScreenUtils.getScreenWidth() / 2 - defSize.first / 2,
                        ScreenUtils.getScreenHeight() / 2 - defSize.second / 2
                    )
                } else {
                    RoomManager.roomPkMaxPoint ?: Pair(0, 0)
                }
            }
            PkViewStatus.Mini -> {
                // The default Mini position puts the panel's bottom-right corner 12 dp from the
                // right edge of the screen and 80 dp above its bottom.
                viewPoint = if (RoomManager.roomPkMiniPoint == null) {
                    Pair(
                        ScreenUtils.getScreenWidth() - defSize.first - AutoSizeUtils.dp2px(
                            context,
                            12f
                        ),
                        ScreenUtils.getScreenHeight() - defSize.second - AutoSizeUtils.dp2px(
                            context,
                            80f
                        )
                    )
                } else {
                    RoomManager.roomPkMiniPoint ?: Pair(0, 0)
                }
            }
        }
        // Margins from the frame's top-left corner place the panel, using offsets computed from
        // the screen dimensions.
        params.leftMargin = viewPoint.first
        params.topMargin = viewPoint.second
        currentView?.let {
            // The tag is the state name, so a later closeUI with that name can remove this panel.
            it.setTag(RoomManager.roomPkViewStatus.toString())
            addView(it, params)
            it.setClickBlock(block)
        }

    }

    /**
     * 结算UI
     * [data]PK的数据
     * [isPlayback]是否是回放
     */
    fun settleUI(data: RoomPkDTO? = RoomManager.roomPkInfo, isPlayback: Boolean = false) {
        // Only a Max-tagged panel is removed; a Mini panel, if present, stays in place.
        closeUI(PkViewStatus.Max.toString())
        var defSize: Pair<Int, Int> = Pair(0, 0)
        currentView = null
        when (PKMode.values().firstOrNull { it.type == data?.pkType }) {
            PKMode.Individual -> {
                defSize = Pair(
                    AutoSizeUtils.dp2px(context, 215f),
                    AutoSizeUtils.dp2px(context, 460f)
                )
                // For playback the given data is passed in with false as the third argument;
                // otherwise the view is built with only the context.
                currentView =
                    if (isPlayback) PkIndividualResultView(context, data, false) else PkIndividualResultView(
                        context
                    )
            }
            PKMode.Team -> {
                currentView =
                    if (isPlayback) PkTeamResultView(context, data, false) else PkTeamResultView(
                        context
                    )
                defSize = Pair(
                    AutoSizeUtils.dp2px(context, 346f),
                    AutoSizeUtils.dp2px(context, 460f)
                )
            }
            else -> {}
        }
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Result panels are always centred on the screen and ignore saved positions.
        val viewPoint: Pair<Int, Int> = Pair(
            ScreenUtils.getScreenWidth() / 2 - defSize.first / 2,
            ScreenUtils.getScreenHeight() / 2 - defSize.second / 2
        )
        params.leftMargin = viewPoint.first
        params.topMargin = viewPoint.second
        currentView?.let {
            // Tagged as Max so that the next updateUI or settleUI clears it.
            it.setTag(PkViewStatus.Max.toString())
            addView(it, params)
            it.setClickBlock(block)
        }

    }

    /**
     * 关闭指定tag的UI,tag为空时关闭当前UI
     */
    fun closeUI(tag: String? = null) {
        // Given a tag, this removes children whose tag equals it; without a tag, it removes only
        // currentView.
        tag?.let {
            for (i in 0 until childCount) {
                if (getChildAt(i) != null && getChildAt(i).tag == it) {
                    removeViewAt(i)
                }
            }
        } ?: run {
            currentView?.let { removeView(it) }
        }
    }

    /**
     * 刷新数据
     */
    fun updateData() {
        // Both refresh calls do nothing when no panel has been built.
        currentView?.updateUI()
    }

    /**
     * 刷新倒计时
     * [time]当前倒计时
     */
    fun updateCountDown(time: Long) {
        currentView?.updateCountDown(time)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching clears the listener and the click block so callbacks and clicks no longer
        // reach here, and it drops the player so the next doAnimation creates a new one.
        mp4Animation?.setAnimListener(null)
        mp4Animation?.stopPlay()
        mp4Animation = null
        block = null
    }

    /**
     * 视频播放完毕回调
     * MainThread
     */
    override fun onVideoDestroy() {
        // Posting defers the panel swap to the UI thread until after the current call returns;
        // with doAnimation(false), this means settleUI runs after doAnimation has finished.
        post {
            if (isStartAnimation) {
                updateUI()
            } else {
                settleUI()
            }
        }
    }
}
