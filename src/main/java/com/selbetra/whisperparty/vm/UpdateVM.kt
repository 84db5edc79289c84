/*
 * Downloads a file from a URL inside the view model's coroutine scope and reports progress through
 * one integer LiveData. It then compares the finished file against an expected MD5 string and
 * saves the file's path when they match.
 */
package com.selbetra.whisperparty.vm

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.MD5Util
import com.selbetra.whisperparty.download.DownloadHelper
import com.selbetra.whisperparty.download.DownloadState
import java.io.File
import kotlinx.coroutines.launch

class UpdateVM(application: Application) : AndroidViewModel(application) {

    /**
     * Observed value: the download percent while running, 100 once the download succeeds, then 101
     * if the MD5 matches or -1 if it does not. Errors only show a toast and leave the value
     * unchanged.
     */
    val downloadProcess = MutableLiveData<Int>()

    fun startDownload(url: String, netMd5: String?, file: File) {
        viewModelScope.launch {
            DownloadHelper.download(url, file).collect { state ->
                when (state) {
                    is DownloadState.Downloading -> {
                        downloadProcess.value = state.process
                    }
                    is DownloadState.Success -> {
                        downloadProcess.value = 100
                        checkApkMd5(netMd5, state.file)
                    }
                    is DownloadState.Error -> {
                        Toast.makeText(getApplication(), state.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun checkApkMd5(netMd5: String?, file: File) {
        // With no expected hash the value stays at 100 and no path is saved.
        if (netMd5 == null) {
            return
        }
        // ignoreCase is false, so a hash that differs only in letter case counts as a mismatch.
        if (MD5Util.getFileMD5String(file).equals(netMd5, false)) {
            MMKVHelper.init.put("apkPath", file.absolutePath)
            downloadProcess.value = 101
        } else {
            downloadProcess.value = -1
        }
    }

}
