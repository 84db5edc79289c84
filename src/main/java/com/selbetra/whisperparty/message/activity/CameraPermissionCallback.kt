/*
 * Handles the camera permission result: a full grant opens the camera, and a denial leads to a
 * settings screen or a toast.
 */
package com.selbetra.whisperparty.message.activity

import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

/**
 * Handle camera permission result
 */
class CameraPermissionCallback(private val activity: P2PChatActivity, private val uid: String) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant does nothing.
        if (all) {
            PicHandle.openCamera(activity, CameraResultHandler(uid, activity))
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // The permission was denied for good, so asking again cannot help; the permission settings
        // are opened.
        if (never) {
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            Toaster.show("获取拍照权限失败")
        }
    }
}
