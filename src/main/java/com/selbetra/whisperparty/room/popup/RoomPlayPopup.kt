/*
 * Shows the room's play text, or fixed placeholder text when that text is empty, with an edit
 * button visible only to managers, super managers and the creator. Tapping edit reports 0 to
 * callBack and then closes the popup.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.room.bean.RoomInitParam
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.lxj.xpopup.core.BasePopupView

class RoomPlayPopup(context: Context, val content: String, val showType: Int? = 0, var callBack: ((type: Int) -> Unit)?) : BasePopupView(context){

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_room_play
    }

    override fun onCreate() {
        super.onCreate()

        // Only showType 1 closes the popup on its own after 5000 ms; the default 0, or null, keeps
        // it open until the user closes it.
        if (showType == 1){
            handler.postDelayed({ dismiss() }, 5000)
        }
        val user: RoomInitParam? = RoomManager.roomInitData
        // The role is read from RoomManager.roomInitData; when there is no init data, a null role
        // is passed to getUserRole.
        when (UserRoleType.getUserRole(user?.role)) {
            UserRoleType.MANAGER,
            UserRoleType.SUPER_MANAGER,
            UserRoleType.CREATOR -> findViewById<View>(R.id.room_play_edit).visible()
            else ->        findViewById<View>(R.id.room_play_edit).gone()
        }
        if (StringUtils.isEmpty(content)){
            findViewById<TextView>(R.id.room_play_content).text = "这个人很懒，什么都没有写~"
        }else{
            findViewById<TextView>(R.id.room_play_content).text = content
        }
        findViewById<ImageView>(R.id.room_play_close).setOnClickListener { dismiss() }
        // The callback runs before dismiss; when callBack is null, tapping edit only closes the
        // popup.
        findViewById<TextView>(R.id.room_play_edit).setOnClickListener {
            callBack?.invoke(0)
            dismiss()
        }
    }
}
