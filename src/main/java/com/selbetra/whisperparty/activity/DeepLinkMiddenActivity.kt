/*
 * Routes an incoming deep link: once the stored policy flag is set, its URI goes to UmHelper;
 * otherwise the splash screen opens and this activity finishes without handling the link.
 */
package com.selbetra.whisperparty.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper

class DeepLinkMiddenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MMKVHelper.init.getPolicy()) {
            UmHelper.handleUMLinkURI(this, intent?.data)        // 友盟通用scheme跳转
        } else {
            startActivity(Intent(this, SplashCustomActivity::class.java))
            this.finish()
        }
    }
}
