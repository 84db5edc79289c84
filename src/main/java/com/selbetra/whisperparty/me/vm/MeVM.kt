/*
 * Holds the state for the user's own profile screens. Each public function starts work through
 * launch, calls one MeRepository function and writes the result into a matching MutableLiveData
 * that the UI observes. On failure, the second lambda shows the error as a toast. Most loaders
 * also post a fallback value (null, an empty list or false), so observers still get a signal. The
 * five adornment toggles share one result field, and the application check turns three server
 * error codes into status numbers.
 */
package com.selbetra.whisperparty.me.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.net.ApiExceptionCode
import com.selbetra.whisperparty.login.bean.Annex
import com.selbetra.whisperparty.me.bean.AdornBusinessCardBean
import com.selbetra.whisperparty.me.bean.AdornCarBean
import com.selbetra.whisperparty.me.bean.AdornNumBean
import com.selbetra.whisperparty.me.bean.AdornWaveBean
import com.selbetra.whisperparty.me.bean.AdornWearBean
import com.selbetra.whisperparty.me.bean.BlackBean
import com.selbetra.whisperparty.me.bean.FocusFansBean
import com.selbetra.whisperparty.me.bean.MeBean
import com.selbetra.whisperparty.me.bean.ModifyUserBean
import com.selbetra.whisperparty.me.bean.TipsBean
import com.selbetra.whisperparty.me.bean.VisitorBean
import com.selbetra.whisperparty.me.net.MeRepository
import com.hjq.toast.Toaster

class MeVM : BaseViewModel() {
    /**
     * Set to null on failure rather than left unchanged, so observers must handle a missing
     * profile.
     */
    val meData = MutableLiveData<MeBean?>()

    //用户标签
    val tipsData = MutableLiveData<List<TipsBean>>()
    /**
     * Receives the repository's answer to a profile edit and stays unchanged when the request
     * fails.
     */
    val modifyData = MutableLiveData<ModifyUserBean>()
    val attachData = MutableLiveData<Annex>()
    /**
     * Carries back the Annex the caller passed to delAnnex, not a server response.
     */
    val delData = MutableLiveData<Annex>()
    /**
     * focusData, removeData and reportData are only ever set to true here; a failed request leaves
     * them untouched and only shows a toast.
     */
    val focusData = MutableLiveData<Boolean>()
    val removeData = MutableLiveData<Boolean?>()
    val reportData = MutableLiveData<Boolean>()

    /**
     * Each call posts one page, and a failure posts an empty list, so an observer can tell a
     * failed page from an empty one only by the toast.
     */
    val focusListData = MutableLiveData<List<FocusFansBean>>()
    val fansListData = MutableLiveData<List<FocusFansBean>>()

    //我的访客
    val visitorListData = MutableLiveData<List<VisitorBean>>()

    //黑名单
    val blackListData = MutableLiveData<List<BlackBean>>()
    /**
     * True after a successful unblock and false after a failed one.
     */
    val blackResult = MutableLiveData<Boolean>()


    val waveList = MutableLiveData<List<AdornWaveBean>>()
    val wearList = MutableLiveData<List<AdornWearBean>>()
    val carList = MutableLiveData<List<AdornCarBean>>()
    val numList = MutableLiveData<List<AdornNumBean>>()
    val cardList = MutableLiveData<List<AdornBusinessCardBean>>()
    /**
     * Shared by all five toggle functions, so an observer cannot tell which adornment changed;
     * with two toggles in flight it sees only their results in arrival order.
     */
    val toggleAdornResult = MutableLiveData<Boolean>()

    //达人认证 是否可允许申请 0 允许申请
    val canApply = MutableLiveData<Int>()


    fun getMineInfo() {
        launch(
            {
                // Assigning value calls LiveData setValue, which must run on the main thread, so
                // the block passed to launch has to run there.
                meData.value = MeRepository.getMineInfo()
            }, { error ->
                meData.value = null
                // toString() on a null message yields the text "null", so a message-less exception
                // shows "null" as the toast.
                Toaster.show(error.message.toString())
            }
        )
    }

    fun getUserLabel() {
        launch(
            {
                tipsData.value = MeRepository.getUserLabel()
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )
    }

    fun modifyUserInfo(
        nick: String? = null,
        avatar: String? = null,
        gender: String? = null,
        birth: String? = null,
        userDesc: String? = null,
        labelIds: String? = null
    ) {
        launch(
            {
                // All six fields default to null, so a call such as modifyUserInfo(nick = "a")
                // sends only the nickname and passes null for the rest.
                modifyData.value = MeRepository.modifyUserInfo(
                    nick,
                    avatar,
                    gender,
                    birth,
                    userDesc,
                    labelIds
                )
                // StringUtils.isEmpty is true for both null and "", so the review notice appears
                // only when an avatar was passed; it runs only if the repository call returned
                // without throwing.
                if (!StringUtils.isEmpty(avatar)) {
                    Toaster.show("上传成功，资料等待审核中")
                }
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )
    }

    fun attachAnnex(attach: String, duration: String? = null, type: Int) {
        launch(
            {
                // duration stays null unless given, and type is passed through unchanged.
                attachData.value = MeRepository.attachAnnex(attach, duration, type)
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )
    }

    fun delAnnex(id: Long, annex: Annex) {
        launch(
            {
                MeRepository.delAnnex(id)
                // Posted only after the delete returns, so the observer can drop exactly this item
                // from its local list without reloading.
                delData.value = annex
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )
    }

    fun addFocus(focusUid: Long) {
        launch(
            {
                MeRepository.addFocus(focusUid)
                // Never set to false; a failed follow leaves the previous value in place.
                focusData.value = true
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )
    }

    fun removeFocus(focusUid: Long) {
        launch(
            {
                MeRepository.removeFocus(focusUid)
                removeData.value = true
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )

    }

    fun report(
        targetUid: Long,
        reason: String,
        remark: String? = null,
        attach: String? = null,
        bizType: Int? = 1
    ) {
        launch(
            {
                // bizType defaults to 1, and remark and attach default to null; all are passed to
                // the repository unchanged.
                MeRepository.report(targetUid, reason, remark, attach, bizType)
                reportData.value = true
            }, { error ->
                Toaster.show(error.message.toString())
            }
        )

    }

    fun getFocus(pageNum: Int) {
        launch(
            {
                focusListData.value = MeRepository.getFocus(pageNum)
            }, { error ->
                focusListData.value = ArrayList()
                // The empty list is posted before the toast, so a paging view can end its loading
                // state even on error.
                Toaster.show(error.message.toString())
            }
        )

    }

    fun getFans(pageNum: Int) {
        launch(
            {
                fansListData.value = MeRepository.getFans(pageNum)
            }, { error ->
                fansListData.value = ArrayList()
                Toaster.show(error.message.toString())
            }
        )

    }


    /**
     * queryType is 2 whenever the caller omits it.
     */
    fun getVisitorList(queryType: Int? = 2, pageNum: Int) {
        launch(
            {
                visitorListData.value = MeRepository.getVisitorList(queryType, pageNum)
            }, { error ->
                visitorListData.value = ArrayList()
                Toaster.show(error.message.toString())
            }
        )
    }


    /**
     * pageSize is 20 unless given, and a null pageNumber is passed on as is.
     */
    fun getUserBlockList(pageNumber: Int?, pageSize: Int? = 20) {
        launch({
            blackListData.value = MeRepository.getUserBlockList(pageNumber, pageSize)
        }, { error ->
            blackListData.value = ArrayList()
            Toaster.show(error.message.toString())
        })
    }


    fun removeUserBlock(targetUid: Long) {
        launch({
            MeRepository.removeUserBlock(targetUid)
            blackResult.value = true
        }, { error ->
            blackResult.value = false
            Toaster.show(error.message.toString())
        })
    }

    fun getWearList(pageNumber: Int?) {
        launch({
            // The wear, car, wave, pretty-number and business-card loaders follow one pattern: one
            // page per call, and an empty list on failure.
            wearList.value = MeRepository.getWearList(pageNumber)
        }, { error ->
            wearList.value = ArrayList()
            Toaster.show(error.message.toString())
        })
    }


    fun toggleWear(id: Long? = null) {
        launch({
            // id defaults to null and reaches the repository as is.
            MeRepository.toggleWear(id)
            toggleAdornResult.value = true
        }, { error ->
            toggleAdornResult.value = false
            Toaster.show(error.message.toString())
        })
    }

    fun getCarList(pageNumber: Int?) {
        launch({
            carList.value = MeRepository.getCarList(pageNumber)
        }, { error ->
            carList.value = ArrayList()
            Toaster.show(error.message.toString())
        })
    }


    fun toggleCar(id: Long? = null) {
        launch({
            MeRepository.toggleCar(id)
            toggleAdornResult.value = true
        }, { error ->
            toggleAdornResult.value = false
            Toaster.show(error.message.toString())
        })
    }

    fun getWaveList(pageNumber: Int?) {
        launch({
            waveList.value = MeRepository.getWaveList(pageNumber)
        }, { error ->
            waveList.value = ArrayList()
            Toaster.show(error.message.toString())
        })
    }

    fun toggleWave(id: Long? = null) {
        launch({
            MeRepository.toggleWave(id)
            toggleAdornResult.value = true
        }, { error ->
            toggleAdornResult.value = false
            Toaster.show(error.message.toString())
        })
    }

    fun getPrettyNumList(pageNumber: Int?) {
        launch({
            numList.value = MeRepository.getPrettyNumList(pageNumber)
        }, { error ->
            numList.value = ArrayList()
            Toaster.show(error.message.toString())
        })
    }


    fun toggleNum(id: Long? = null) {
        launch({
            MeRepository.toggleNum(id)
            toggleAdornResult.value = true
        }, { error ->
            toggleAdornResult.value = false
            Toaster.show(error.message.toString())
        })
    }

    fun getBusinessCardList(pageNumber: Int?) {
        launch({
            cardList.value = MeRepository.getBusinessCardList(pageNumber)
        }, { error ->
            cardList.value = ArrayList()
            Toaster.show(error.message.toString())
        })
    }

    fun toggleBusinessCard(id: Long? = null) {
        launch({
            MeRepository.toggleBusinessCard(id)
            toggleAdornResult.value = true
        }, { error ->
            toggleAdornResult.value = false
            Toaster.show(error.message.toString())
        })
    }

    /**
     * The function shares its name with the canApply property, so canApply.value inside refers to
     * the LiveData.
     */
    fun canApply() {
        launch(
            {
                // The return value is discarded; reaching the next line means the request did not
                // throw.
                MeRepository.canApply()
                canApply.value = 0
                LogCollector.writeRoomLog(">>>>>>>>>>>>>> 达人认证请求成功 <<<<<<<<<<")
            }, {
                LogCollector.writeRoomLog(">>>>>>>>>>>>>> 达人认证请求失败 ${it.message} <<<<<<<<<<")
                // Only ApiException carries code and msg; any other error falls to the else branch
                // below.
                if (it is ApiException) {
                    LogCollector.writeRoomLog(">>>>>>>>>>>>>> 达人认证请求失败ApiException ${it.code} <<<<<<<<<<")
                    // The mapping does not follow code order: 120016 gives 1, 120018 gives 2 and
                    // 120017 gives 3. Any other code leaves canApply unchanged and shows the
                    // server's msg.
                    when (it.code) {
                        ApiExceptionCode.CODE_120016 -> {
                            canApply.value = 1
                        }
                        ApiExceptionCode.CODE_120018 -> {
                            canApply.value = 2
                        }
                        ApiExceptionCode.CODE_120017 -> {
                            canApply.value = 3
                        }
                        else -> {
                            Toaster.show(it.msg)
                        }
                    }
                } else {
                    LogCollector.writeRoomLog(">>>>>>>>>>>>>> 达人认证请求失败未知报错 ${it.message} <<<<<<<<<<")
                    // canApply is not set on this path, so observers receive no status, only the
                    // toast.
                    Toaster.show(it.message)
                }
            }
        )
    }
}
