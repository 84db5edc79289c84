package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.NewUserPackBean

/**
新人礼包
 */
 suspend fun getNewUserPack(): ResponseData<List<NewUserPackBean>> = RoomRepository.apiRoom.getNewUserPack()
