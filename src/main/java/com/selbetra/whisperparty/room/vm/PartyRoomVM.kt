/*
 * Runs room PK calls through PKRepository inside launch. The info and result lookups are stored
 * into two LiveData fields, while closing a PK publishes nothing. Each call's second lambda
 * receives the failure, writes a room log line and toasts its message.
 */
package com.selbetra.whisperparty.room.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.net.PKRepository
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.hjq.toast.Toaster

class PartyRoomVM(app: Application) : AndroidViewModel(app) {

    /**
     * Set only by getRoomPkInfo; closePk does not clear it.
     */
    val roomPkDTO = MutableLiveData<RoomPkDTO?>()
    val roomPkResult = MutableLiveData<RoomPkDTO?>()

    fun closePk(roomId: String) {
        launch({ PKRepository.closeRoomPk(roomId) }, {
            LogCollector.writeRoomLog("closePk ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    fun getRoomPkInfo(roomId: String) {
        launch({ roomPkDTO.value = PKRepository.getRoomPkInfo(roomId) }, {
            LogCollector.writeRoomLog("getRoomPkInfo ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    fun getRoomPkResult(pkId: Int) {
        launch({ roomPkResult.value = PKRepository.getRoomPkResult(pkId) }, {
            // Logs the whole throwable string, unlike the other handlers, which log only its
            // message.
            LogCollector.writeRoomLog("getRoomPkResult $it")
            Toaster.show(it.message.toString())
        })
    }
}
