package com.selbetra.whisperparty.base.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object LuBanUtil {

    fun asynchronous(context: Context, file: File, listener: OnCompressListener) {
        Luban.with(context)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(path)
            .filter { path ->
                //过滤gif图片不进行压缩，路径为空的也不进行压缩
                if (TextUtils.isEmpty(path)) {
                    false
                } else {
                    !(path.lowercase(Locale.getDefault()).endsWith(".gif"))
                }
            }.setCompressListener(listener).launch() //启动压缩
    }


    fun asynchronous(context: Context, uri: Uri, listener: OnCompressListener) {
        Luban.with(context)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter { path ->
                    //过滤gif图片不进行压缩，路径为空的也不进行压缩
                    if (TextUtils.isEmpty(path)) {
                        false
                    } else {
                        !(path.lowercase(Locale.getDefault()).endsWith(".gif"))
                    }
                }.setCompressListener(listener).launch() //启动压缩
    }



    fun asynchronous(context: Context, url: String, listener: OnCompressListener) {
        Luban.with(context)
            .load(url)
            .ignoreBy(100)
            .setTargetDir(path)
            .filter { path ->
                //过滤gif图片不进行压缩，路径为空的也不进行压缩
                if (TextUtils.isEmpty(path)) {
                    false
                } else {
                    !(path.lowercase(Locale.getDefault()).endsWith(".gif"))
                }
            }.setCompressListener(listener).launch() //启动压缩
    }


    fun asynchronous(context: Context, files: MutableList<File>, listener: OnCompressListener) {
        Luban.with(context)
            .load(files)
            .ignoreBy(100)
            .setTargetDir(path)
            .filter { path ->
                //过滤gif图片不进行压缩，路径为空的也不进行压缩
                if (TextUtils.isEmpty(path)) {
                    false
                } else {
                    !(path.lowercase(Locale.getDefault()).endsWith(".gif"))
                }
            }.setCompressListener(listener).launch() //启动压缩
    }

    /**
     * 缓存压缩图片
     */
    private val path: String
        get() {
            val path = Environment.getExternalStorageDirectory().toString() + "/doudou/image/"
            val file = File(path)
            if (file.mkdirs()) {
            }
            return path
        }
}
