/*
 * Loads the room's play list and routes the chosen item to its screen. showPlay runs on a
 * main-thread supervisor scope and fetches the list from PlayRepository. It then either shows
 * PlayPopup or, for an empty list, shows a toast and reports true through block. A picked item
 * goes to PlayLoadDialog with its detailSkipType. When that dialog calls back, skipType selects a
 * local page, a custom dialog keyed by detailSkipType, a full web page or a popup web page. Errors
 * inside the launch become toasts.
 */
package com.selbetra.whisperparty.play.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.play.dialog.FoodAdventureDialog
import com.selbetra.whisperparty.play.dialog.PlayFunDialog
import com.selbetra.whisperparty.play.dialog.PlayLoadDialog
import com.selbetra.whisperparty.play.dialog.SpiritCallDialog
import com.selbetra.whisperparty.play.dialog.StarsDialog
import com.selbetra.whisperparty.play.dialog.StarsWanderDialog
import com.selbetra.whisperparty.play.enums.DetailSkipType
import com.selbetra.whisperparty.play.net.PlayRepository
import com.selbetra.whisperparty.play.popup.PlayPopup
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object PlayModuleProvider {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     * Main.immediate runs the body without redispatch when the caller is already on the main
     * thread, where the popups and toasts are created.
     */
    private val mPlayModuleCoroutine: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** 显示玩法 */
    fun showPlay(context: Context, manager: FragmentManager, block: (result: Boolean) -> Unit) {
        // Catches anything thrown in the launch, including failures from getPlay. On that path
        // block is not called.
        mPlayModuleCoroutine.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Toaster.show(throwable.msg)
            } else {
                // A message ending in "hostname" is shown as the fixed network-error text. Other
                // non-API errors show the exception's toString.
                if (throwable.message != null && throwable.message!!.endsWith("hostname")) {
                    Toaster.show("网络错误，请检查手机网络")
                } else {
                    Toaster.show(throwable.toString())
                }
            }
        }) {
            val playData = PlayRepository.getPlay()
            // CollectionUtils.isNotEmpty is false for both null and empty lists, so both take the
            // else branch.
            if (CollectionUtils.isNotEmpty(playData)) {
                PlayPopup.show(context, playData) { playItem ->
                        PlayLoadDialog.show(manager, playItem?.detailSkipType) {
                            // A null item or a skipType outside 1–4 does nothing after the load
                            // dialog returns.
                            when (playItem?.skipType) {
                                1 -> BannerSkipUtil.skipLocalPage( // 1本地路由
                                    context,
                                    playItem.detailSkipType,
                                    playItem.referenceValue
                                )
                                2 -> {// 2 自定义
                                    // Matches against the enum's raw value. Any type not listed
                                    // shows an unsupported-type toast.
                                    when (playItem.detailSkipType) {
                                        DetailSkipType.CARNIVAL.value -> PlayFunDialog.start(manager)
                                        DetailSkipType.STARTS.value ->  StarsDialog.start(manager)
                                        DetailSkipType.WANDER.value ->  StarsWanderDialog.start(manager)
                                        DetailSkipType.FOOD.value ->  FoodAdventureDialog.start(manager)
                                        DetailSkipType.SPIRIT.value ->   SpiritCallDialog.start(manager)
                                        else -> Toaster.show("此版本暂不支持该玩法类型")
                                    }
                                }
                                3 -> AppWebActivity.openUrl( //3 内嵌H5
                                    context,
                                    playItem.referenceValue
                                )
                                4 -> PopWebActivity.openUrl( //4 内嵌H5弹窗
                                    context,
                                    playItem.referenceValue
                                )
                            }
                        }
                    }
            } else {
                Toaster.show("暂无房间玩法~")
                // This is the only place block is called, always with true.
                block(true)
            }
        }
    }

    /**
     * Uses PlayPopup's safe call, so it does nothing when no sheet is showing.
     */
    fun dismiss() {
        PlayPopup.dismiss()
    }
}
