/*
 * Intercepts the picture selector's permission checks and requests. Both paths first convert
 * storage permissions, then check them against the top activity. The user is asked only when
 * something is missing, and that request's result goes through OnPermissionCallbackImpl.
 */
package com.selbetra.whisperparty.base.weight.crop

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class OnPermissionsInterceptListenerImpl : OnPermissionsInterceptListener {
    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?
    ) {
        // On missing input it returns without invoking call.
        if (permissionArray == null || fragment == null || fragment.context == null)
            return
        val compatPermissions = permissionArray.getToCompatPermissions()
        // Checks grants against the top activity, not the fragment's own activity.
        val isGrantedAll = XXPermissions.isGranted(ActivityUtils.getTopActivity(),compatPermissions)
        if (isGrantedAll) {
            // Reports true at once with the original array, so no request is made.
            call?.onCall(permissionArray, true)
        } else
            XXPermissions
                .with(fragment)
                .permission(compatPermissions)
                .request(OnPermissionCallbackImpl(fragment,permissionArray,call))
    }

    /**
     * A null array counts as not granted.
     */
    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>?): Boolean {
        if (permissionArray == null)
            return false
        // Converted first, so the answer matches what requestPermission checks.
        val compatPermissions = permissionArray.getToCompatPermissions()
        return XXPermissions.isGranted(ActivityUtils.getTopActivity(),compatPermissions)
    }
}
