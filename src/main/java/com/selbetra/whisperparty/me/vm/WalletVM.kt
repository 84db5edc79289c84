/*
 * Fetches wallet, balance, pay-list and pay-channel data through MeRepository and publishes each
 * result into its own LiveData field for observers. Every public method hands a block and an
 * onError handler to the launch helper. On success the block assigns the repository result to the
 * matching field. On failure a toast is shown and a line is written with LogCollector. The three
 * apply methods differ from the queries: two specific ApiException codes set noPay instead of
 * showing a toast. No method depends on another being called first.
 */
package com.selbetra.whisperparty.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.me.bean.BalanceBean
import com.selbetra.whisperparty.me.bean.PayBean
import com.selbetra.whisperparty.me.bean.PayChannelBean
import com.selbetra.whisperparty.me.bean.ThirdPayBean
import com.selbetra.whisperparty.me.bean.WalletBean
import com.selbetra.whisperparty.me.bean.WalletPayBean
import com.selbetra.whisperparty.me.net.MeRepository
import com.hjq.toast.Toaster

class WalletVM : ViewModel() {
    val walletData = MutableLiveData<WalletBean>()
    val walletList = MutableLiveData<List<WalletPayBean>>()
    val walletWxPay = MutableLiveData<PayBean>()
    val walletAliPay = MutableLiveData<String>()
    val walletThirdPay = MutableLiveData<ThirdPayBean>()
    val payChannelList = MutableLiveData<List<PayChannelBean>>()
    /**
     * Shared by all three apply methods, so an observer cannot tell which pay channel produced the
     * value: 33003 sets 1 and 120017 sets 2.
     */
    val noPay = MutableLiveData<Int>()
    val balanceLiveData = MutableLiveData<BalanceBean>()

    fun queryBalance() {
        // A failed query leaves balanceLiveData at its previous value; a null exception message is
        // shown as the text "null".
        launch(block = {
            balanceLiveData.value = MeRepository.queryBalance()
        }, onError = {
            Toaster.show(it.message.toString())
            LogCollector.writeRoomLog(">>>>>>>>>>  queryBalance ${it.message}")
        })
    }

    fun queryWalletPayList() {
        // Only this query publishes on failure: an empty list replaces the previous one, so
        // observers always get a value.
        launch(block = {
            walletList.value = MeRepository.queryWalletPayList()
        }, onError = {
            walletList.value = ArrayList()
            Toaster.show(it.message.toString())
            LogCollector.writeRoomLog(">>>>>>>>>>  queryWalletPayList ${it.message}")
        })
    }

    fun queryWalletInfo() {
        launch(block = {
            walletData.value = MeRepository.queryWalletInfo()
        }, onError = {
            Toaster.show(it.message.toString())
            LogCollector.writeRoomLog(">>>>>>>>>>  queryWalletInfo ${it.message}")
        })
    }

    /**
     * operatorType is passed through to the repository unchanged.
     */
    fun getPayChannel(operatorType:Int) {
        launch(block = {
            payChannelList.value = MeRepository.getPayChannel(operatorType)
        }, onError = {
            Toaster.show(it.message.toString())
            LogCollector.writeRoomLog(">>>>>>>>>>  getPayChannel ${it.message}")
        })
    }

    /**
     * 申请微信支付
     */
    fun applyWxPay(chargeProdId: Long, payChannel: String, channelId: Long) {
        launch(block = {
            walletWxPay.value = MeRepository.applyWxPay(chargeProdId, payChannel, channelId)
        }, onError = {
            if (it is ApiException){
                // For example, code 33003 sets noPay to 1 and shows no toast, while any other code
                // shows the server's msg.
                when (it.code) {
                    33003 -> {
                        noPay.value = 1
                    }
                    120017 -> {
                        noPay.value = 2
                    }
                    else -> {
                        Toaster.show(it.msg)
                    }
                }
                // Runs for every ApiException, including the two codes that skip the toast.
                LogCollector.writeRoomLog(">>>>>>>>>>  applyWxPay ApiException ${it.code} ${it.msg}")
            }else {
                // Non-API failures (for example network errors) show the raw exception message.
                Toaster.show(it.message)
                LogCollector.writeRoomLog(">>>>>>>>>>  applyWxPay ${it.message}")
            }
        })
    }

    /**
     * 申请支付宝支付
     */
    fun applyAliPay(chargeProdId: Long, payChannel: String, channelId: Long) {
        // Same error mapping as applyWxPay; success here publishes a String rather than a bean.
        launch(block = {
            walletAliPay.value = MeRepository.applyAliPay(chargeProdId, payChannel, channelId)
        }, onError = {
            if (it is ApiException){
                // As in applyWxPay, 33003 sets noPay to 1 and 120017 sets it to 2.
                when (it.code) {
                    33003 -> {
                        noPay.value = 1
                    }
                    120017 -> {
                        noPay.value = 2
                    }
                    else -> {
                        Toaster.show(it.msg)
                    }
                }
                LogCollector.writeRoomLog(">>>>>>>>>>  applyAliPay  ApiException:${it.code} ${it.msg}")
            }else {
                Toaster.show(it.message)
                LogCollector.writeRoomLog(">>>>>>>>>>  applyAliPay ${it.message}")
            }
        })
    }

    /**
     * 申请第三方支付
     */
    fun applyThirdPay(chargeProdId: Long, payChannel: String, channelId: Long) {
        // Same error mapping again; success publishes a ThirdPayBean to walletThirdPay.
        launch(block = {
            walletThirdPay.value = MeRepository.applyThirdPay(chargeProdId, payChannel, channelId)
        }, onError = {
            if (it is ApiException){
                when (it.code) {
                    33003 -> {
                        noPay.value = 1
                    }
                    120017 -> {
                        noPay.value = 2
                    }
                    else -> {
                        Toaster.show(it.msg)
                    }
                }
                // Logs the code and msg whichever branch of the when was taken.
                LogCollector.writeRoomLog(">>>>>>>>>>  applyThirdPay ApiException:${it.code} ${it.msg}")
            }else {
                Toaster.show(it.message)
                LogCollector.writeRoomLog(">>>>>>>>>>  applyThirdPay ${it.message}")
            }
        })
    }
}
