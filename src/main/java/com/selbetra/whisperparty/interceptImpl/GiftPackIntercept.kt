/*
 * Shows GiftPackageDialog when MainActivity.giftPackData is set and moves the chain on from its
 * callback. Otherwise it moves on at once. Both paths clear MainActivity.isFirstApp first.
 */
package com.selbetra.whisperparty.interceptImpl

import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.dialog.GiftPackageDialog
import com.selbetra.whisperparty.intercept.BaseInterceptImpl
import com.selbetra.whisperparty.intercept.InterceptChain

class GiftPackIntercept(var manager: FragmentManager) : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        //礼包弹窗
        if (MainActivity.giftPackData != null) {
            MainActivity.giftPackData?.run {
                GiftPackageDialog.show(manager, this) {
                    // isFirstApp is set to false before process, so later interceptors already see
                    // it false.
                    MainActivity.isFirstApp = false
                    process()
                }
            }
        } else {
            MainActivity.isFirstApp = false
            process()
        }
    }
}
