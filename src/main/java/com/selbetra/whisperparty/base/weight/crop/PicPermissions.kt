/*
 * Extension helpers that rewrite the image picker's permission arrays.
 */
package com.selbetra.whisperparty.base.weight.crop

import com.hjq.permissions.Permission

private fun Array<String>.isFilePermission() = contains(Permission.WRITE_EXTERNAL_STORAGE) ||
        contains(Permission.READ_EXTERNAL_STORAGE)

private fun Array<String>.isCamera() = contains(Permission.CAMERA)


/**
 * Any array holding a storage permission becomes only READ_MEDIA_IMAGES, dropping other entries,
 * so [CAMERA, WRITE_EXTERNAL_STORAGE] becomes [READ_MEDIA_IMAGES]. Other arrays come back
 * unchanged.
 */
internal fun Array<String>.getToCompatPermissions(): Array<String> {
    if (isFilePermission())
        return arrayOf(Permission.READ_MEDIA_IMAGES)
    return this
}
