/*
 * Loads a user's homepage details, visit record, moments and medals through HomepageRepository and
 * publishes each result to LiveData. Every request runs inside launch with a handler that toasts
 * the exception message. Only the detail request drives loadState. Both moment queries write to
 * the shared pageMomentData, so whichever result is assigned last wins.
 */
package com.selbetra.whisperparty.me.vm

import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.me.bean.HomepageBean
import com.selbetra.whisperparty.me.bean.PageMomentBean
import com.selbetra.whisperparty.me.bean.UserMedal
import com.selbetra.whisperparty.me.net.HomepageRepository
import com.hjq.toast.Toaster

/**
 * 个人-主页 ViewModel
 *
 */

class HomepageVM : BaseViewModel() {

    //个人详情数据
    var homepageData: MutableLiveData<HomepageBean> = MutableLiveData()

    //动态分页数据
    var pageMomentData: MutableLiveData<List<PageMomentBean>> = MutableLiveData()

    //用户勋章列表
    var userMedalData: MutableLiveData<List<UserMedal>> = MutableLiveData()

    /**
     * 获取个人详情
     */
    fun getPersonalDetail(targetUid: Long) {
        launch({
            // Loading is set before the call and Success only after homepageData is assigned, so
            // observers get the data before the success state.
            loadState.value = LoadState.Loading()
            homepageData.value = HomepageRepository.getPersonalDetail(targetUid)
            loadState.value = LoadState.Success()
        }, {
            // On failure homepageData keeps its previous value; only loadState and the toast
            // report the error.
            loadState.value = LoadState.Fail()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 访问主页
     */
    fun doVisit(targetUid: Long) {
        launch({
            // The result is discarded; a failure shows up only as a toast.
            HomepageRepository.doVisit(targetUid)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 查看指定动态（PAGE）
     */
    fun momentTarget(targetUid: Long, pageNumber: Int? = 1, pageSize: Int? = 20) {
        // Nullable page arguments are passed on unchanged, so an explicit null skips the defaults
        // of 1 and 20.
        launch({
            pageMomentData.value = HomepageRepository.momentTarget(targetUid, pageNumber, pageSize)
        }, {
            // Publishing an empty list on failure still gives observers a value and drops the
            // earlier moments.
            pageMomentData.value = arrayListOf()

            Toaster.show(it.message.toString())
        })
    }

    /**
     * 查看我的动态（PAGE）
     */
    fun momentMine(pageNumber: Int? = 1, pageSize: Int? = 20) {
        launch({
            pageMomentData.value = HomepageRepository.momentMine(pageNumber, pageSize)
        }, {
            pageMomentData.value = arrayListOf()

            Toaster.show(it.message.toString())
        })
    }

    /**
     * 获取个人勋章列表
     */
    fun userMedalList(targetUid: Long) {
        launch({
            userMedalData.value = HomepageRepository.userMedalList(targetUid)
        }, {
            userMedalData.value = arrayListOf()

            Toaster.show(it.message.toString())
        })
    }


}
