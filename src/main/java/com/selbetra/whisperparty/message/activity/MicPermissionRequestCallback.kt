/*
 * Receives a yes/no answer and, only on yes, asks PermissionsManager for microphone permission,
 * routing the outcome to MicPermissionResultCallback.
 */
package com.selbetra.whisperparty.message.activity

import com.selbetra.whisperparty.room.manager.PermissionsManager

internal class MicPermissionRequestCallback(private val activity: P2PChatActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(go: Boolean) {
        if (go) {
            PermissionsManager.requestMicPermission(
                activity, MicPermissionResultCallback(activity)
            )
        }
    }
}
