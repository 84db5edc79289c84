/*
 * Writes log entries to LogUtils files and keeps them for one day: the init block, run on first
 * access to the object, deletes every log file when the marker stored under log_millis is from an
 * earlier day, then stamps the current time.
 */
package com.selbetra.whisperparty.base.log

import com.blankj.utilcode.util.LogUtils
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.TimeUtil

//log 收集器
object LogCollector {

    const val TAG = "LogCollector"

    init {
        val logTime = MMKVHelper.init.mmkv.getLong("log_millis", 0L)
        // Zero means no marker is stored yet, so the time is saved and nothing is deleted.
        if (logTime == 0L) {
            //第一次放入当前时间
            MMKVHelper.init.mmkv.putLong("log_millis", System.currentTimeMillis())
        } else if (!TimeUtil.isToday(logTime)) {
            //不是当天的时间戳，清空所有log
            cleanLogs()
            MMKVHelper.init.mmkv.putLong("log_millis", System.currentTimeMillis())
        }
    }

    /**
     * 写日志
     */
    fun writeLog(tag: String = TAG, data: Any) {
        LogUtils.file(tag, data)
    }

    /**
     * 保存房间的日志 Room
     */
    fun writeRoomLog(data: Any) {
        data.loge(TAG)
        LogUtils.file("Room", data)
    }

    /**
     * 读取log
     */
    fun getLogs(): String {
        // Returns the current log file's path, not its contents.
        return LogUtils.getCurrentLogFilePath()
    }

    /**
     * 清空log
     */
    private fun cleanLogs() {
        LogUtils.getLogFiles().forEach {
            it.delete()
        }
    }

}
