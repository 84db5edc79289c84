/*
 * Loads square users for a given type and publishes the outcome through LiveData for the screen to
 * observe.
 */
package com.selbetra.whisperparty.main.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.main.bean.SquareUserBean
import com.selbetra.whisperparty.main.net.SquareRepository

class UserSquareVM(application: Application):AndroidViewModel(application) {

    val userListData = MutableLiveData<List<SquareUserBean>>()
    val refreshState = MutableLiveData<Boolean>()
    val loadError = MutableLiveData<String>()

    fun getSquareUserList(type:Int){
        launch({
            // The result is stored before refreshState is set, so observers of the refresh flag
            // see the new list already in place.
            userListData.value = SquareRepository.getSquareUserList(type)
            refreshState.value = true
        },{
            // refreshState is set to true on failure as well, so observers learn the load finished
            // whatever the outcome. An empty list replaces any earlier data, and the error message
            // follows.
            refreshState.value = true
            userListData.value = ArrayList()
            loadError.value = it.message
        })
    }

}
