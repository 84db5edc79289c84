/*
 * Sends a room profile update, then copies the values that were supplied into the view model and
 * the shared RoomManager data. None of this runs if the repository call throws, so local state
 * stays unchanged on failure.
 */
package com.selbetra.whisperparty.room.vm

import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster

internal suspend fun roomUpdateBlock(
    vm: RoomVM,
    roomId: Long?,
    avatar: String?,
    title: String?,
    roomDesc: String?,
    introduction: String?,
    backPic: String?,
    roomPwd: String?
) {
    // roomId must be non-null; a null value throws before the request.
    RoomRepository.roomUpdate(roomId!!, avatar, title, roomDesc, introduction, backPic, roomPwd)
    if (!StringUtils.isEmpty(avatar)) {
        vm.roomAvatar.value = avatar
    }
    if (!StringUtils.isEmpty(roomPwd)) {
        Toaster.show("修改成功")
        // A non-empty password marks the room locked and stores it DES-encrypted and
        // Base64-encoded, while modifyPw gets the plain text.
        RoomManager.roomInitData?.isLocked = true
        roomPwd?.let { RoomManager.roomInitData?.roomPwd = DESUtil.DESAndBase64(it) }
        vm.modifyPw.value = roomPwd
    }
    if (!StringUtils.isEmpty(roomDesc) || !StringUtils.isEmpty(title)) {
        Toaster.show("修改成功")
        // The title, or an empty string when it is null, is published even when only roomDesc
        // changed.
        vm.modifyDesc.value = if (title != null) title else ""
    }
}
