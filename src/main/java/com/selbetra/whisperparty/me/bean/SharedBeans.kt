package com.selbetra.whisperparty.me.bean

import com.selbetra.whisperparty.message.bean.CounterBean
import com.selbetra.whisperparty.moment.bean.HeadWearResp

/**
 * Beans this package names that the server sends in the same shape as a bean declared elsewhere:
 * each name stands for that one class.
 */
typealias Annex = com.selbetra.whisperparty.login.bean.Annex
typealias ExistsRoom = com.selbetra.whisperparty.room.bean.ExistsRoom
typealias HeadWear = HeadWearResp
typealias Wear = HeadWearResp
typealias Counter = CounterBean
typealias Fans = Visit
typealias Focus = Visit
typealias ChargeProd = WalletPayBean
