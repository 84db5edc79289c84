/*
 * Dialog button callback: true opens the permission settings page for RECORD_AUDIO, and false does
 * nothing.
 */
package com.selbetra.whisperparty.message.dialog

import com.hjq.permissions.XXPermissions

class RecordAudioPermissionSettingsLambda(
    private val owner: RoomP2PChatDialog
) : (Boolean) -> Unit {

    override fun invoke(goSettings: Boolean) {
        if (goSettings) {
            XXPermissions.startPermissionActivity(owner, "android.permission.RECORD_AUDIO")
        }
    }
}
