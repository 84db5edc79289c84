/*
 * Shows a bottom sheet that lists play items and passes the tapped one back to the caller. The
 * companion stores the list, the selection callback and the live instance before XPopup builds the
 * view, and onCreate reads them to fill the adapter. A tap first checks a stored per-user
 * agreement map. If the current user has agreed, the item's detailSkipType is flagged in MMKV, the
 * callback receives the item and the sheet closes; otherwise PlayPactPopup asks first.
 */
package com.selbetra.whisperparty.play.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupPlayBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.play.adapter.PlayAdapter
import com.selbetra.whisperparty.play.bean.PlayItemBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class PlayPopup(context: Context) : BottomPopupView(context) {

    private var binding: PopupPlayBinding? = null

    companion object {

        /**
         * Static so that onCreate, which runs after show, can read the list. Each show call
         * replaces it, and onDismiss leaves it in place.
         */
        private var playData: List<PlayItemBean> = mutableListOf()
        private var block: ((PlayItemBean?) -> Unit?)? = null
        /**
         * Holds the current instance so the static dismiss can close it. A second show replaces
         * the reference without closing the first sheet.
         */
        private var popup: PlayPopup? = null

        /*** 显示弹窗 */
        fun show(context: Context, playData: List<PlayItemBean>, block: ((PlayItemBean?) -> Unit?)?) {
            this.playData = playData
            this.block = block
            this.popup = PlayPopup(context)

            XPopup.Builder(context).run {
                this.animationDuration(0)
                this.isViewMode(true)
                this.isDestroyOnDismiss(true)
                this.asCustom(this@Companion.popup).show()
            }
        }

        /*** 隐藏弹窗 */
        fun dismiss() {
            this.popup?.dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_play

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding wraps
        // popup_play.
        this.binding = DataBindingUtil.bind(this.popupImplView)
        val playAdapter = PlayAdapter(playData.toMutableList())
        playAdapter.setOnItemClickListener { adapter, _, position ->
            val playPactBadge = MMKVHelper.playData.playPactBadge
            if (StringUtils.isEmpty(playPactBadge)) {
                PlayPactPopup.show(context) {
                    // A null answer leaves this sheet open. False closes it without calling the
                    // block, and true takes the same path as an agreed user.
                    if (it != null) {
                        if (it) {
                            val playItemBean = adapter.data[position] as? PlayItemBean
                            // The flag is keyed by detailSkipType as text, so type 3 stores "3" =
                            // true. A null item stores under "null".
                            MMKVHelper.playData.put(playItemBean?.detailSkipType.toString(), true)
                            block?.invoke(playItemBean)
                            this@PlayPopup.dismiss()
                        } else {
                            this@PlayPopup.dismiss()
                        }
                    }
                }
            } else {
                // 根据用户uid获取信任状态
                val hashMap =
                    GsonUtils.fromJson(playPactBadge, HashMap<String, Boolean>().javaClass)
                // If userInfo is null, the lookup key becomes the string "null".
                val agreed = hashMap[LoginModuleProvider.userInfo?.uid.toString()]
                // A missing entry and a stored false both fall through to the pact popup.
                if (agreed == true) {
                    val playItemBean = adapter.data[position] as? PlayItemBean
                    MMKVHelper.playData.put(playItemBean?.detailSkipType.toString(), true)
                    block?.invoke(playItemBean)
                    this@PlayPopup.dismiss()
                } else {
                    PlayPactPopup.show(context) {
                        if (it != null) {
                            if (it) {
                                val playItemBean = adapter.data[position] as? PlayItemBean
                                MMKVHelper.playData.put(playItemBean?.detailSkipType.toString(), true)
                                block?.invoke(playItemBean)
                                this@PlayPopup.dismiss()
                            } else {
                                this@PlayPopup.dismiss()
                            }
                        }
                    }
                }
            }

        }
        binding?.playRv?.adapter = playAdapter
    }

    /**
     * Drops the static callback and instance so the companion no longer holds this view or the
     * caller's lambda; playData is kept.
     */
    override fun onDismiss() {
        block = null
        popup = null
        super.onDismiss()
    }
}
