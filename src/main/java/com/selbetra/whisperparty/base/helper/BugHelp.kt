/*
 * Sets up Bugly crash reporting, tagging reports with the app version name and choosing a separate
 * app id for debug and release builds.
 */
package com.selbetra.whisperparty.base.helper

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.selbetra.whisperparty.BuildConfig
import com.tencent.bugly.crashreport.CrashReport

object BugHelp {

    fun init(application: Application) {
        val strategy = CrashReport.UserStrategy(application.applicationContext).apply {
            appVersion = AppUtils.getAppVersionName()
        }
        if (BuildConfig.DEBUG) {
            // The third argument turns on Bugly's debug mode only in debug builds; release builds
            // pass false.
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID_DEBUG", true, strategy)
        } else {
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID_RELEASE", false, strategy)
        }
    }
}
