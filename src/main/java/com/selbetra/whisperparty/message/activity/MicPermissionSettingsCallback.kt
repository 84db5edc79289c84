/*
 * On a positive answer, opens the XXPermissions settings screen for RECORD_AUDIO so the user can
 * grant microphone access by hand; otherwise does nothing.
 */
package com.selbetra.whisperparty.message.activity

import android.Manifest
import com.hjq.permissions.XXPermissions

internal class MicPermissionSettingsCallback(private val activity: P2PChatActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(goSetting: Boolean) {
        if (goSetting) {
            XXPermissions.startPermissionActivity(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
        }
    }
}
