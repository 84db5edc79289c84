/*
 * This view model connects the box-drawing screen to StarsRepository. Each public method starts a
 * coroutine through the launch extension and stores the repository result in its own LiveData
 * field, which the UI observes. Most failures are shown as a toast. No method reads another's
 * state, so the methods can be called in any order. Two error codes are handled differently: one
 * draw error goes to rechargeTip, and one fuel-purchase error is treated as a finished purchase.
 */
package com.selbetra.whisperparty.play.vm

import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.play.net.StarsRepository
import com.selbetra.whisperparty.room.bean.BoxMineBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.bean.RecordBean
import com.hjq.toast.Toaster

class PlayVM : BaseViewModel() {
    val playData: MutableLiveData<BoxViewBean> = MutableLiveData()
    val noticeList: MutableLiveData<List<Notice>> = MutableLiveData()
    val boxResult: MutableLiveData<BoxResultBean> = MutableLiveData()
    val rechargeTip: MutableLiveData<String> = MutableLiveData()
    val boxMine: MutableLiveData<BoxMineBean> = MutableLiveData()
    /**
     * This field is typed Any because it holds either the value returned by buyFuel or the literal
     * true from the 19004 error branch.
     */
    val boxBuyResult: MutableLiveData<Any> = MutableLiveData()
    val starsMeRecordData: MutableLiveData<List<RecordBean>> = MutableLiveData()
    val starsRecordData: MutableLiveData<List<RecordBean>> = MutableLiveData()

    /**
     * boxType defaults to 5 here, in starsMine and in buyFuel. A caller that passes null
     * explicitly sends null to the repository.
     */
    fun requestData(boxType: Int? = 5) {
        launch(block = {
            playData.value = StarsRepository.starsBoxView(boxType)
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    fun getNotice(boxType: Int) {
        launch(block = {
            noticeList.value = StarsRepository.getNotice(boxType)
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    fun drawBox(num: Int, boxType: Int, roomId: Long?) {
        // When roomId is null, the draw is dropped without a request, a toast or any LiveData
        // change.
        if (roomId == null) return
        launch(block = {
            boxResult.value = StarsRepository.starsDrawBox(num, boxType, roomId)
        }, onError = {
            if (it is ApiException) {
                // Code 35006 sends the server's msg to rechargeTip instead of a toast, so the
                // screen can prompt the user to recharge.
                if (it.code == 35006) {
                    //抽盒失败，通知界面提示充值
                    rechargeTip.value = it.msg
                } else {
                    Toaster.show(it.message.toString())
                }
            } else {
                Toaster.show(it.message.toString())
            }

        })
    }

    fun starsMine(boxType: Int? = 5) {
        launch(block = {
            boxMine.value = StarsRepository.starsMine(boxType)
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    fun buyFuel(count: Int, boxType: Int? = 5) {
        launch(block = {
            boxBuyResult.value = StarsRepository.buyFuel(count, boxType)
            Toaster.show("购买成功")
        }, onError = {
            if (it is ApiException) {
                // For code 19004, boxBuyResult is still set to true and the server message is
                // toasted, so observers react as if the purchase succeeded. The "购买成功" toast is
                // skipped in this case.
                if (it.code == 19004) {
                    boxBuyResult.value = true
                    Toaster.show(it.msg)
                } else {
                    Toaster.show(it.message.toString())
                }
            } else {
                Toaster.show(it.message.toString())
            }

        })
    }

    /**
     * prizeLevel is passed through unchanged, so null is what the repository receives when no
     * level is given.
     */
    fun starsMeRecord(boxType: Int, pageNumber: Int, prizeLevel: Int? = null) {
        launch(block = {
            starsMeRecordData.value = StarsRepository.starsMeRecord(boxType, pageNumber, prizeLevel)
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 当前记录列表
     * 盒子类型为 5、7、9 时按记录类型 2 查询，其余按记录类型 3 查询
     */
    fun starsRecordList(boxType: Int, pageNumber: Int) {
        // For example, boxType 7 queries record type 2 and boxType 6 queries type 3. Both branches
        // write to starsRecordData, so observers cannot tell which type was used.
        launch(block = {
            if (boxType == 5 || boxType == 7 || boxType == 9) {
                starsRecordData.value = StarsRepository.starsRecordList(boxType, pageNumber, 2)
            } else {
                starsRecordData.value = StarsRepository.starsRecordList(boxType, pageNumber, 3)
            }
        }, onError = {
            Toaster.show(it.message.toString())
        })
    }
}
