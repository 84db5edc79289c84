/*
 * Routes a banner tap to a local screen by its numeric skip type. Codes 3, 7 and 8 turn
 * referenceValue into a Long id, and 6, 11 and 12 pass it on as it is. Codes 5, 14 and 15 return
 * to MainActivity instead of opening a screen: each posts a MINI_ROOM event through handlerRoomMin
 * when a room is active, posts a MAIN_INDEX event with a tab index, and then closes the activities
 * above MainActivity.
 */
package com.selbetra.whisperparty.base.util

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import org.greenrobot.eventbus.EventBus

object BannerSkipUtil {

    /**
     * 本地页面跳转
     */
    fun skipLocalPage(context: Context, detailSkipType: Int? = 0, referenceValue: String?) {
        // Only the codes listed below act. Null, the default 0 and any other value fall through
        // and do nothing.
        when (detailSkipType) {
            3 ->
                MomentModuleProvider.startMomentDetails(context, JavaUtil.str2long(referenceValue), -1)
            4 ->
                MeModuleProvider.startAdorn(context)
            5 -> {
                // The room event goes out before the tab event and before the stack is cleared.
                // For example, code 14 posts MAIN_INDEX with index 3, and finishToActivity with
                // false keeps MainActivity itself open.
                handlerRoomMin(context)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 2))
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            6 ->
                MomentModuleProvider.startMomentSend(context, referenceValue)
            7 ->
                RoomModuleProvider.entryRoom(context, JavaUtil.str2long(referenceValue), EntryRoomType.DEFULT.type, -1)
            8 ->
                MeModuleProvider.startHomePage(context, JavaUtil.str2long(referenceValue))
            9 ->
                MeModuleProvider.startDateEdit(context)
            10 ->
                MeModuleProvider.startPayPw(context)
            11 ->
                AppWebActivity.openUrl(context, referenceValue)
            12 ->
                PopWebActivity.openUrl(context, referenceValue)
            13 ->
                MeModuleProvider.startWallet(context)
            14 -> {
                handlerRoomMin(context)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 3))
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            15 -> {
                handlerRoomMin(context)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 0))
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }
    }

    private fun handlerRoomMin(context: Context) {
        // Nothing is posted when roomInitData is null. Otherwise MINI_ROOM carries whether the
        // overlay (SYSTEM_ALERT_WINDOW) permission is granted.
        if (RoomManager.roomInitData != null) {
            if (!PermissionsManager.checkPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, false))
            } else {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, true))
            }
        }
    }
}
