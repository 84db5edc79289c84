/*
 * Checks and requests single permissions through XXPermissions, except the overlay permission,
 * which is read through Settings and opened on the system settings page. The Boolean? variants
 * pass on granted as true, denied as false and denied for good as null. The Boolean variants fold
 * null into false, so their callers cannot tell the two denials apart.
 */
package com.selbetra.whisperparty.room.manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 权限检查与申请；回调Boolean?的：授予true，拒绝false，拒绝且不再询问null
 */
object PermissionsManager {

    fun checkPermission(context: Context, permission: String): Boolean =
        if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) Settings.canDrawOverlays(context)
        else XXPermissions.isGranted(context, permission)

    fun requestMicPermission(context: Context, block: (Boolean?) -> Unit) =
        request(context, Manifest.permission.RECORD_AUDIO, block)

    fun requestRecordPermission(context: Context, block: (Boolean) -> Unit) =
        request(context, Manifest.permission.RECORD_AUDIO) { block(it == true) }

    fun requestMediaAudioPermission(context: Context, block: (Boolean) -> Unit) =
        request(context, Manifest.permission.READ_MEDIA_AUDIO) { block(it == true) }

    fun requestPhoneStatePermission(context: Context, block: (Boolean?) -> Unit) =
        request(context, Manifest.permission.READ_PHONE_STATE, block)

    fun requestManagePermission(context: Context, block: (Boolean?) -> Unit) =
        request(context, Permission.MANAGE_EXTERNAL_STORAGE, block)

    /**
     * 悬浮窗权限在系统设置页开启：未开启时打开设置页并回调false
     */
    fun requestOverlayPermission(context: Context, block: (Boolean) -> Unit) {
        if (Settings.canDrawOverlays(context)) {
            block(true)
            return
        }
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // false here means only that settings was opened; the caller has to check again once the
        // user comes back.
        block(false)
    }

    private fun request(context: Context, permission: String, block: (Boolean?) -> Unit) {
        XXPermissions.with(context).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // block runs only when allGranted is true; with one permission requested, that is
                // the granted case.
                if (allGranted) block(true)
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                block(if (doNotAskAgain) null else false)
            }
        })
    }
}
