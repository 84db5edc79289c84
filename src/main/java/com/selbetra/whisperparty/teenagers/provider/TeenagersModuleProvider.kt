/*
 * Gives other modules two entry points into the teen-mode screens, each passing the caller's
 * Context to the matching activity's start method.
 */
package com.selbetra.whisperparty.teenagers.provider

import android.content.Context
import com.selbetra.whisperparty.teenagers.activity.TeenagersMainActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersSetActivity

/**
 * 类描述：模块暴露的方法类
 */

object TeenagersModuleProvider {

    //打开青少年模式设置页面
    fun startTeenagersSet(context: Context) {
        TeenagersSetActivity.start(context)
    }

    //打开青少年内容专区页面
    fun startTeenagersMain(context: Context, index: Int? = 0) {
        // index is passed on unchanged, including null.
        TeenagersMainActivity.start(context, index)
    }
}
