/*
 * Shows a bottom sheet where the user picks a photo source, and reports the choice through a
 * callback kept in the companion object. build stores the callback and the display mode in shared
 * static fields, then creates and shows the popup. onCreate reads those fields when the view is
 * built, so build must set them first. The dynamic-avatar row appears only when showType is 0 and
 * a level limit is stored, and choosing it also depends on the user's wealth level.
 */
package com.selbetra.whisperparty.me.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupPhotosTypeBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.enums.PhotosType
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class PhotosTypePopup(context: Context) : BottomPopupView(context) {
    companion object {
          /**
           * The callback is shared by every instance, so a second build call replaces the callback
           * of any popup that is still open, and onDestroy of either popup clears it.
           */
          var block: ((PhotosType) -> Unit)? = null
        private var showType:Int = 0
        // 0 显示动态头像选项，其他值隐藏
        fun build(context: Context, showType:Int,block: (PhotosType) -> Unit) {
            PhotosTypePopup.block = block
            PhotosTypePopup.showType = showType
            XPopup
                .Builder(context)
                .apply {
                    animationDuration(0)
                    isDestroyOnDismiss(true)
                    isViewMode(true)
                }.asCustom(PhotosTypePopup(context))
                .show()
        }
    }

    private var binding: PopupPhotosTypeBinding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_photos_type

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            //   动态头像
            if (showType == 0) {
                // A null or empty stored limit hides the dynamic-avatar row; only a non-empty
                // limit shows it.
                if (StringUtils.isEmpty(MMKVHelper.init.userGifLevelLimit)) {
                    photosMoodsLine.gone()
                    photosMoods.gone()
                } else {
                    photosMoodsLine.visible()

                    photosMoods.visible()

                    // A limit that is not a number falls back to 0, so a value such as "abc"
                    // unlocks the option for any user at wealth 0 or above.
                    val moodsLimit = MMKVHelper.init.userGifLevelLimit.toIntOrNull() ?: 0

                    // A missing user, level or wealth counts as 0, so with a limit of 3 the lock
                    // icon shows.
                    val currentWealth: Int = LoginModuleProvider.userInfo?.level?.wealth?.levelSeq ?: 0

                    if (currentWealth >= moodsLimit) {
                        photosMoodsLock.gone()
                    } else {
                        photosMoodsLock.visible()
                    }
                    photosMoodsTip.text = "财富等级>${moodsLimit}级解锁"

                    // currentWealth and moodsLimit are captured once in onCreate, so a level
                    // change while the popup is open does not unlock the row.
                    photosMoods.clickWithTrigger {
                        if (currentWealth >= moodsLimit) {
                            block?.invoke(PhotosType.Moods)
                            dismiss()
                        } else {
                            Toaster.show("财富等级>${moodsLimit}级解锁动态头像上传功能哦~")
                        }
                    }
                }
            } else {
                photosMoodsLine.gone()
                photosMoods.gone()
            }
            photosGraph.clickWithTrigger {
                block?.invoke(PhotosType.Graph)
                dismiss()
            }
            //   相册
            photosAlbum.clickWithTrigger {
                block?.invoke(PhotosType.Album)
                dismiss()
            }
            // 关闭
            photosClose.clickWithTrigger {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the shared callback releases whatever the caller's lambda captured once the
        // popup is destroyed.
        block = null
        super.onDestroy()
    }
}
