/*
 * Sends the user into voice rooms and shares rooms, running every network call as a coroutine on
 * the room scope. entrySelfRoom fetches the user's own room; if the server answers with code
 * 13004, it lets the user pick a room tag to create one instead. entryRoom returns early when the
 * requested room is already current and only reopens its screen; otherwise it validates the room
 * and, on code 130022, asks for a password first. openShare shows a platform picker, registers the
 * share with the server, hands off to UmHelper and reports the share id once the platform confirms
 * success. Most failures end as toasts and are not passed on to callers.
 */
package com.selbetra.whisperparty.room.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.util.ActivityHelper
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.dialog.RoomTypePickDialog
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.popup.InputPasswordPopup
import com.selbetra.whisperparty.room.popup.RoomSharePopup
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * @Description: 厅 - 提供
 */
object RoomModuleProvider {
    /**
     * The lazy delegate reads RoomManager.roomScope on first use, not when the object is created.
     * Every launch in this object shares that scope, so its lifetime also bounds theirs.
     */
    private val scope by lazy { RoomManager.roomScope }

    /**
     * 进入本人房间
     */
    fun entrySelfRoom(context: Context?, manager: FragmentManager) {
        if (context == null) {
            return
        }
        // While the mini window shows a room in which the user's role is CREATOR, the room screen
        // is brought back without a network request.
        if (MainModuleProvider.isMiniShowing.get() && UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR) {
            RoomActivity.start(context)
            return
        }
        launch(scope, block = {
            val room = RoomRepository.getMeRoom()
            RoomEntryActivity.start(context, room.uid, room.roomId)
        }, onError = {
            if (it is ApiException) {
                // Code 13004 opens the room-creation flow. Other ApiExceptions show their message,
                // and any other error shows its message too.
                if (it.code == 13004) {
                    //弹出“创建房间”框
                    createRoom(context, manager)
                } else {
                    Toaster.show(it.message.toString())
                }
            } else {
                Toaster.show(it.message.toString())
            }
        })
    }

    /**
     * CollectionUtils.isNotEmpty is false for both null and empty lists, so either case shows the
     * "not supported" toast instead of the dialog. The chosen tag's id, not a room id, is what
     * reaches RoomEntryActivity.start.
     */
    private fun createRoom(context: Context, manager: FragmentManager) {
        launch(scope, block = {
            val tags = RoomRepository.getRoomTagList(2)
            if (CollectionUtils.isNotEmpty(tags)) {
                RoomTypePickDialog.show(manager, tags) {
                    RoomEntryActivity.start(context, it.id)
                }
            } else {
                Toaster.show("暂时不支持创建房间")
            }
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 进入房间
     */
    fun entryRoom(context: Context?, roomId: Long?, source: Int, refValue: Int = -1, followId: String? = null, followName: String? = null, giftUrl: String? = null) {
        if (context == null) {
            return
        }
        if (roomId == null) {
            return
        }
        // Entry is refused while the IM layer is not logged in; the toast asks the user to retry
        // later.
        if (IMHelper.isImNoLogin()) {
            Toaster.show("房间数据加载中，请稍后重试")
            return
        }
        //本地已经存在小窗
        if (MainModuleProvider.isMiniShowing.get() && RoomManager.currentRoomId.equals(roomId.toString(), ignoreCase = false)) {
            RoomActivity.start(context)
            return
        }
        val currentRoomId = RoomManager.currentRoomId
        //是否是同一个房间
        if (currentRoomId.equals(roomId.toString(), ignoreCase = false)) {
            if (ActivityUtils.getTopActivity() is RoomActivity && ActivityHelper.isAppForeground()) {
                Toaster.show("已进入该房间")
            } else {
                RoomActivity.start(context)
            }
            return
        }
        // Only the literal string "true" leads into the room. Any other result returns silently,
        // with no toast.
        launch(scope, block = {
            val result = RoomRepository.roomValid(roomId, source, refValue)
            if (result == "true") {
                RoomEntryActivity.start(context, MMKVHelper.user.getUserId(), roomId, source, refValue, followId, followName, giftUrl)
            }
        }, onError = {
            if (it is ApiException) {
                // Code 130022 means the room needs a password. After a correct password, entry
                // starts with the same arguments as the normal success path.
                if (it.code == 130022) {
                    inputRoomPassword(context, roomId) {
                        RoomEntryActivity.start(context, MMKVHelper.user.getUserId(), roomId, source, refValue, followId, followName, giftUrl)
                    }
                } else {
                    Toaster.show(it.message.toString())
                }
            } else {
                Toaster.show(it.message.toString())
            }
        })

    }

    /**
     * The callback runs only if roomCheckPassword returns without throwing. A rejected password is
     * shown as a toast, and the callback is skipped.
     */
    private fun inputRoomPassword(context: Context, roomId: Long, block: () -> Unit) {
        InputPasswordPopup.build(
            context,
            title = "请输入房间密码",
            block = {
                launch(scope, block = {
                    RoomRepository.roomCheckPassword(roomId, it)
                    block()
                }, onError = {
                    Toaster.show(it.message.toString())
                })
            }
        )
    }

    /**************************************分享*****************************************/
    fun openShare(context: Context, shareUrl: String, shareTitle: String, shareContent: String) {
        ThreadUtils.runOnUiThread {
            // QQ and QZONE pass platform code 1 and are wrapped in an extra coroutine on scope.
            // All other platforms pass 2 and call requestShare directly, which launches its own
            // coroutine in both cases.
            RoomSharePopup.build(context) { thirdPlatform ->
                if (thirdPlatform == SHARE_MEDIA.QQ || thirdPlatform == SHARE_MEDIA.QZONE) {
                    scope.launch(CoroutineExceptionHandler { context, exception ->
                        Toaster.show(exception.toString())
                    }, block = {
                        requestShare(thirdPlatform, shareUrl, 1, shareTitle, shareContent)
                    })
                } else {
                    //非qq的分享
                    requestShare(thirdPlatform, shareUrl, 2, shareTitle, shareContent)
                }
            }
        }
    }

    /**
     * The share is first registered with the server, with 1 as its first argument. The returned
     * uid and id are sent to UmHelper as strings, together with the logged-in user's avatar, or an
     * empty string when none is known. A failure anywhere in this block is shown as
     * exception.toString(), which includes the exception class name.
     */
    private fun requestShare(thirdPlatform: SHARE_MEDIA, shareUrl: String, platform: Int, shareTitle: String, shareContent: String) {
        scope.launch(CoroutineExceptionHandler { context, exception: Throwable ->
            Toaster.show(exception.toString())
        }, block = {
            val share = RoomRepository.roomShare(1, shareUrl, platform)
            UmHelper.shareActivityWeb(
                ActivityUtils.getTopActivity(), thirdPlatform, shareUrl, share.uid.toString(),
                share.id.toString(), LoginModuleProvider.userInfo?.avatar?.toString().orEmpty(), shareTitle, shareContent,
                object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        //do nothing
                    }

                    // After the success toast, the share id is reported back to the server. A null
                    // id skips the report, and the empty handler discards any failure of that
                    // call.
                    override fun onResult(p0: SHARE_MEDIA?) {
                        Toaster.show("分享成功")
                        scope.launch(CoroutineExceptionHandler { context, exception: Throwable ->
                            //do nothing
                        }, block = {
                            share.id?.let {
                                RoomRepository.roomShareCall(it)
                            }
                        })
                    }

                    // Platform errors are only printed to the stack trace; the user sees no toast.
                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        p1?.printStackTrace()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        //do nothing
                    }
                })
        })
    }
}
