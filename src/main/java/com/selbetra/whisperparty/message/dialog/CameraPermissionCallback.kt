/*
 * Handles the result of the camera permission request by opening the camera and sending the
 * capture through CameraP2PMediaSendLambda.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

class CameraPermissionCallback(
    private val owner: RoomP2PChatDialog,
    private val uid: String
) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, all: Boolean) {
        // A partial grant, where all is false, does nothing.
        if (all) {
            PicHandle.openCamera(owner.requireContext(),
                CameraP2PMediaSendLambda(uid, owner)
            )
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        // When the denial is permanent, the system permission page opens; otherwise the user only
        // sees a toast.
        if (never) {
            XXPermissions.startPermissionActivity(owner.requireActivity(), permissions)
        } else {
            Toaster.show("获取拍照权限失败")
        }
    }
}
