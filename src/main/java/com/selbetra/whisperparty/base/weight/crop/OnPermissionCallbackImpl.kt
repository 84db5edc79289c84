/*
 * Passes a permission request result back to the picture selector listener. It reports the
 * originally requested array, not the converted one sent to the request.
 */
package com.selbetra.whisperparty.base.weight.crop

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class OnPermissionCallbackImpl(
    private val fragment: Fragment,
    private val permissionArray: Array<String>,
    private val call: OnRequestPermissionListener?
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // Reports nothing once the fragment is no longer attached to an activity.
        if (fragment.activity == null)
            return
        // A plain denial reports nothing, and only a don't-ask-again denial reports false.
        if (doNotAskAgain)
            call?.onCall(permissionArray, false)
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant reports nothing.
        if (allGranted) {
            call?.onCall(permissionArray, true)
        }
    }
}
