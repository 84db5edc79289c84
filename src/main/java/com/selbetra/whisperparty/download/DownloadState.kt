/*
 * The three states a download flow emits: percentage progress, the finished file, or the throwable
 * that ended it.
 */
package com.selbetra.whisperparty.download

import java.io.File

/**
 * 下载状态
 */
sealed class DownloadState {
    /** 下载中，process 为 0..100 的进度 */
    data class Downloading(val process: Int) : DownloadState()

    /** 下载完成 */
    data class Success(val file: File) : DownloadState()

    /** 下载失败 */
    data class Error(val throwable: Throwable) : DownloadState() {
        /**
         * Falls back to the exception's class name when its message is null.
         */
        override fun toString(): String = "下载失败：${throwable.message ?: throwable.javaClass.simpleName}"
    }
}
