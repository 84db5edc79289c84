/*
 * Gives each subclassing view model an observable loadState that the UI can watch for loading
 * progress.
 */
package com.selbetra.whisperparty.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selbetra.whisperparty.base.net.LoadState

abstract class BaseViewModel : ViewModel() {

    /**
     * 当前UI的加载状态
     */
    val loadState: MutableLiveData<LoadState> = MutableLiveData()
}
