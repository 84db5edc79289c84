/*
 * Handles a denied permission by opening the permission settings page for the converted
 * permissions. The page's outcome goes to the selector's callback as true or false.
 */
package com.selbetra.whisperparty.base.weight.crop

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener

class OnPermissionDeniedListenerImpl : OnPermissionDeniedListener {
    override fun onDenied(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        requestCode: Int,
        call: OnCallbackListener<Boolean>?
    ) {
        // On missing input it returns without invoking call, so the caller gets no result.
        if (fragment == null || permissionArray == null || fragment.context == null)
            return
        // Storage permissions become READ_MEDIA_IMAGES before the page opens.
        val compatPermissions = permissionArray.getToCompatPermissions()
        XXPermissions.startPermissionActivity(
            fragment,
            compatPermissions,
            object : OnPermissionPageCallback {
                override fun onGranted() {
                    call?.onCall(true)
                }

                override fun onDenied() {
                    // Failure shows a toast before reporting false.
                    Toaster.show("权限打开失败")
                    call?.onCall(false)
                }
            })
    }
}
