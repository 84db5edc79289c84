package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.me.bean.TalentBean
import com.selbetra.whisperparty.moment.bean.HeadWearResp

/**
 * Beans this package names that the server sends in the same shape as a bean declared elsewhere:
 * each name stands for that one class.
 */
typealias Headwear = HeadWearResp
typealias BillboardWear = HeadWearResp
typealias Talent = TalentBean
