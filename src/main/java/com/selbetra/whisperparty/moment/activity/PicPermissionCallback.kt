/*
 * Reports the result of the manage files permission request with a toast: granted asks the user to
 * pick pictures again, denied reports failure, and a null result shows nothing.
 */
package com.selbetra.whisperparty.moment.activity

import com.hjq.toast.Toaster

object PicPermissionCallback : ((Boolean?) -> Unit) {
    override fun invoke(manage: Boolean?) {
        manage?.let {
            if (manage) {
                Toaster.show("请重新选择图片~")
            } else {
                Toaster.show("获取权限失败~")
            }
        }
    }
}
