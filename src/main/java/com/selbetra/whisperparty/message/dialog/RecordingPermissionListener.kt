/*
 * Takes a yes/no answer and acts only on true. It then asks PermissionsManager for the microphone
 * permission, passing a RecordPermissionResultLambda bound to the same dialog.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.room.manager.PermissionsManager
import kotlin.jvm.internal.Lambda

internal class RecordingPermissionListener(
    private val dialog: RoomP2PChatDialog
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(go: Boolean): Unit {
        if (go) {
            PermissionsManager.requestMicPermission(dialog.requireContext(), RecordPermissionResultLambda(dialog))
        }
    }
}
