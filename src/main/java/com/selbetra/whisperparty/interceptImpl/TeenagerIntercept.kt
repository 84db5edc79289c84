/*
 * Shows TeenagerModeDialog at most once per calendar day, as judged by TimeUtil.isToday, using a
 * stored open time in MMKVHelper.init.todayOpenTime, and then calls process() from the dialog
 * callback or at once.
 */
package com.selbetra.whisperparty.interceptImpl

import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.intercept.BaseInterceptImpl
import com.selbetra.whisperparty.intercept.InterceptChain
import com.selbetra.whisperparty.main.dialog.TeenagerModeDialog

class TeenagerIntercept(var manager: FragmentManager) : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // A value of 0 means no open time has been stored yet, so this is treated as the first
        // open.
        if (MMKVHelper.init.todayOpenTime == 0L) {
            MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
            TeenagerModeDialog.show(manager) {
                process()
            }
        } else {
            if (!TimeUtil.isToday(MMKVHelper.init.todayOpenTime)) {
                TeenagerModeDialog.show(manager) {
                    process()
                }
                // Example: last stored open was yesterday evening, so the dialog shows and the
                // time moves to now; later opens today skip the dialog.
                MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
            } else {
                process()
            }
        }
    }
}
