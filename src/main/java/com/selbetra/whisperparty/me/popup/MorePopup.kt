/*
 * Shows a bottom sheet for one user with a report entry and a close button. build stores the
 * user's id, nickname and avatar in companion fields before showing a new popup, and the report
 * click reads them back, so every instance shares them and the latest build call wins.
 */
package com.selbetra.whisperparty.me.popup

import android.content.Context
import android.view.View
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.click
import com.selbetra.whisperparty.me.activity.ReportActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class MorePopup(context: Context) : BottomPopupView(context) {
    companion object {
        private var uid = 0L
        private var nike: String = ""
        private var avatar: String = ""
        fun build(context: Context, uid: Long, nike: String, avatar: String) {
            Companion.uid = uid
            Companion.nike = nike
            Companion.avatar = avatar
            // A zero animation duration opens the sheet without a transition, and
            // destroy-on-dismiss releases the view when it closes instead of keeping it for reuse.
            XPopup.Builder(context)
                .animationDuration(0) //动画时间
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(MorePopup(context)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_more
    }

    override fun onCreate() {
        super.onCreate()
        val more_report = this.findViewById<View>(R.id.more_report)
        more_report.click {
            ReportActivity.start(context, uid, nike, avatar, 5)
            dismiss()
        }

        val photos_close = this.findViewById<View>(R.id.photos_close)
        photos_close.click {
            dismiss()
        }
    }
}
