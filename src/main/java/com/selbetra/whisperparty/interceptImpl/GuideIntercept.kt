/*
 * When MMKVHelper.init.isShowGuide is true, shows GuideRoomDialog and then, from its callback,
 * GuideBannerDialog. The chain moves on only after the banner dialog's callback. Otherwise it
 * moves on at once. The system bars are tinted while the banner is shown and reset to transparent
 * afterwards.
 */
package com.selbetra.whisperparty.interceptImpl

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.dialog.GuideBannerDialog
import com.selbetra.whisperparty.dialog.GuideRoomDialog
import com.selbetra.whisperparty.intercept.BaseInterceptImpl
import com.selbetra.whisperparty.intercept.InterceptChain
import com.selbetra.whisperparty.main.bean.TagBean

class GuideIntercept(
    var activity: Activity,
    var manager: FragmentManager,
    var showBanner: Boolean,
    var tagList: List<TagBean>,
    var positionTop: Int
) : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // This step only reads the guide flag and never sets it.
        if (MMKVHelper.init.isShowGuide) {
            GuideRoomDialog.show(
                manager,
                showBanner,
                tagList,
                positionTop
            ) {
                // Both the status bar and the navigation bar take c_80000000 while
                // GuideBannerDialog is open.
                BarUtils.setStatusBarColor(
                    activity,
                    ColorUtils.getColor(R.color.c_80000000)
                )
                BarUtils.setNavBarColor(activity, ColorUtils.getColor(R.color.c_80000000))
                GuideBannerDialog.show(manager) {
                    // The bars go back to transparent before process, so the next interceptor
                    // starts with uncolored bars.
                    BarUtils.setStatusBarColor(
                        activity,
                        ColorUtils.getColor(R.color.transparent)
                    )
                    BarUtils.setNavBarColor(
                        activity,
                        ColorUtils.getColor(R.color.transparent)
                    )
                    process()
                }
            }
        } else {
            process()
        }
    }
}
