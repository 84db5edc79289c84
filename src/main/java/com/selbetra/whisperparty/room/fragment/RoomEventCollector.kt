/*
 * Turns the room manager's event stream into updates on a room fragment, sending each event by its
 * type to the fragment's views, queues and fields. Work that has to wait, such as gift effect
 * timing and box gift queuing, is launched in the given scope, so the collector keeps taking new
 * events. Ordinary gift events go through handleGiftEffect or handleGiftEffectOff, which start the
 * prank and gift-queue coroutines. Kick, block and finish events end the hosting activity, and the
 * first two post a module event on EventBus before doing so. The Nothing return type means
 * collection never returns normally and ends only through cancellation or an exception.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.databinding.ViewDataBinding
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.room.event.RoomEvent
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.widget.gift.data.GiftEffectType
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The receiver fragment supplies the views and queues, while scope hosts the delayed gift
 * coroutines so that no launch holds up the next event.
 */
internal suspend fun <T : ViewDataBinding> BaseRoomFragment<T>.collectRoomEvents(scope: CoroutineScope): Nothing =
    with(RoomManager.eventFlow) {
        collect {
            when (it) {
                is RoomEvent.OpenMicTipEvent -> {
                    showOpenMicDialog()
                }

                is RoomEvent.RoomInfoChangeEvent -> {
                    handleRoomInfoChange()
                }

                //公屏状态变化
                is RoomEvent.RoomScreenChangeEvent -> {
                    when (it.type) {
                        1 -> {
                            // Type 1 is the chat screen switch. Only an explicit false
                            // isCloseScreen is reported as opened, while true or missing init data
                            // is reported as closed.
                            if (RoomManager.roomInitData?.isCloseScreen == false) {
                                RoomMessageManager.sendSystemMessage("消息：管理员已开启聊天公屏")
                            } else {
                                RoomMessageManager.sendSystemMessage("消息：管理员已关闭聊天公屏")
                            }
                        }

                        2 -> {
                            // Type 2 is the send ban. An explicit false isCloseSendScreen reports
                            // the ban as lifted, while true or missing init data reports it as on.
                            if (RoomManager.roomInitData?.isCloseSendScreen == false) {
                                RoomMessageManager.sendSystemMessage("消息：管理员已关闭公屏禁言")
                            } else {
                                RoomMessageManager.sendSystemMessage("消息：管理员已开启公屏禁言")
                            }
                        }
                    }
                    // The input hint is refreshed for every screen change event, including types
                    // other than 1 and 2, which post no message.
                    showInputTip()
                }

                /**房间内信息初始化更新*/
                is RoomEvent.RoomInitEvent -> {
                    micViewState()
                    handleMicList()
                }
                /**用户进入房间 座驾更新*/
                is RoomEvent.MemberInEvent -> {
                    getCarView()?.addData(it.roomCarIn)
                }
                /**用户升级 加入升级队列*/
                is RoomEvent.LevelUpEvent -> {
                    mLvUpQueue.addTask(it.levelUp)
                }
                /**房间总热度更新*/
                is RoomEvent.RoomHeatChangeEvent -> {
                    // A null totalHeat leaves the shown value untouched; any other value is
                    // displayed in abbreviated form.
                    it.roomHeat.totalHeat?.let { totalHeat ->
                        getRoomHeatView().setText(AppUtil.getNumericAbbreviation(totalHeat))
                    }
                }

                /**room pk*/
                is RoomEvent.RoomOpenPkEvent -> {
                    fillRoomPkUser(it.data)
                    getRoomPkView()?.doAnimation()
                }

                /**room pk倒计时更新*/
                is RoomEvent.RoomPkCountDownEvent -> {
                    getRoomPkView()?.updateCountDown(it.time)
                }

                /**room pk 结束 */
                is RoomEvent.RoomClosePkEvent -> {
                    updateRoomPkInfo(it.data)
                    getRoomPkView()?.doAnimation(false)
                }

                /**room pk 更新 */
                is RoomEvent.RoomPkUpdateEvent -> {
                    // Only strictly newer updates are applied. With mPkUpdateTime at 1000, an
                    // update stamped 999 or 1000 is dropped, while one stamped 1001 is applied and
                    // becomes the new mark.
                    if (it.data.timestamp > mPkUpdateTime) {
                        mPkUpdateTime = it.data.timestamp
                        updateRoomPkInfo(it.data)
                        updateRoomPkUI()
                    }
                }

                /**清空公屏消息*/
                is RoomEvent.RoomCleanPublicScreenEvent -> {
                    getMessageView()?.clearHistoryMessage()
                }
                /**普通礼物 消息处理*/
                is RoomEvent.GiftEvent -> {
                    // With effects on, the animation starts at once and the slower prank and queue
                    // work runs in a separate coroutine.
                    if (it.isEffectOn) {//是否开启礼物特效
                        getGiftView()?.startGiftAnimation(it.singleGift)
                        LogCollector.writeRoomLog("普通礼物 ${it.singleGift.gift?.giftName}: ${it.singleGift.gift?.animationUrl}")
                        // A giftType of 5 gets only the animation, with no prank or queued effect;
                        // a null gift still counts as not 5.
                        if (it.singleGift.gift?.giftType != 5)
                            scope.launch {
                                // this@collectRoomEvents passes the fragment, because inside
                                // launch this refers to the coroutine scope.
                                handleGiftEffect(this@collectRoomEvents, it)
                            }
                    } else {
                        scope.launch {
                            // With effects off, no animation plays, but the prank is still
                            // triggered.
                            handleGiftEffectOff(it)
                        }
                    }
                }
                /**互动礼物 消息处理 礼物特效队列*/
                is RoomEvent.GiftInteractionEvent -> {
                    // Interaction gifts are queued only when effects are on, with the sender's
                    // nick and avatar plus the animation URL and name packed into GiftExtData.
                    if (it.isEffectOn)
                        it.apply {
                            LogCollector.writeRoomLog("互动礼物 ${this.interaction.interactionName}: ${this.interaction.animationUrl}")
                            mGiftQueue.addGiftInteraction(
                                GiftExtData(
                                    GiftEffectType.GIFT_INTERACTION,
                                    this.interaction.senderUser.nick,
                                    this.interaction.senderUser.avatar,
                                    this.interaction.animationUrl,
                                    this.interaction.interactionName
                                )
                            )
                        }
                }
                /**盲盒礼物 消息处理 礼物特效队列*/
                is RoomEvent.BoxGiftEvent -> {
                    if (it.isEffectOn)
                        it.apply {
                            mBoxGiftQueue.addTask(this.boxGiftMsg)
                            scope.launch {
                                // The box entry is queued at once, and the per-gift effects follow
                                // 1200 ms later in their own coroutine without stalling
                                // collection.
                                delay(1200L)
                                it.boxGiftMsg.apply {
                                    receiveGiftMap.entries.forEach { entry ->
                                        LogCollector.writeRoomLog("盲盒礼物 ${entry.value.giftName}: ${entry.value.animationUrl}")
                                        // Gifts with an empty animation URL are logged but never
                                        // queued.
                                        if (entry.value.animationUrl.isNotEmpty())
                                            mGiftQueue.addGiftBox(
                                                GiftExtData(
                                                    GiftEffectType.GIFT_BOX,
                                                    sender.nick,
                                                    sender.avatar,
                                                    entry.value.animationUrl
                                                )
                                            )
                                    }
                                }
                            }
                        }
                }
                is RoomEvent.MicGiftValueEvent -> {
                    // A null gift value is shown as "0".
                    getMicListView()?.setHeatCount(it.position, it.giftValue ?: "0")
                }
                /**麦位信息更新*/
                is RoomEvent.MicChangeEvent -> {
                    micViewState()
                    handleMicList(it.position)
                }
                /**麦位 status 更新*/
                is RoomEvent.MicStatusChangeEvent -> {
                    handleMicStatus(it.position)
                }
                is RoomEvent.MicPrankEvent -> {
                    // Prank data is stored by key, so a repeated key replaces the earlier data.
                    prankGiftMsg[it.key] = it.data
                }
                /**麦位恶搞状态变化*/
                is RoomEvent.MicPrankChange -> {
                    handleMicHeadWear(it.userId)
                }
                /**房间踢出消息*/
                is RoomEvent.KickRoomEvent -> {
                    // The event's map is posted to EventBus subscribers before the activity
                    // finishes.
                    EventBus.getDefault()
                        .post(ModuleEvent(ModuleEventType.ROOM_KICK, it.map))
                    requireActivity().finish()
                }
                /**房间封禁消息*/
                is RoomEvent.RoomBlockEvent -> {
                    EventBus.getDefault()
                        .post(ModuleEvent(ModuleEventType.ROOM_BLOCK, it.data))
                    requireActivity().finish()
                }
                /**房间结束退房*/
                is RoomEvent.RoomFinish -> {
                    requireActivity().finish()
                }
                /**麦位表情*/
                is RoomEvent.MicPlayEmotion -> {
                    getMicListView()?.playEmotion(it.position, it.emotion)
                }
                /**嘉宾卡升级*/
                is RoomEvent.GuestUpEvent -> {
                    mLvUpQueue.addTask(it.roomGuestCardLevelUp)
                }
                /**占领MVP*/
                is RoomEvent.OccupyMvpEvent -> {
                    // The avatar is recorded under MAP_MVP only when roomActivityMap exists, and
                    // the MVP message enters mLvUpQueue through addFirst rather than addTask.
                    RoomManager.roomActivityMap?.put("MAP_MVP", it.mvpOccupyMsg.avatar)
                    getRoomMvp()?.setMvpAvatar(it.mvpOccupyMsg.avatar)

                    mLvUpQueue.addFirst(it.mvpOccupyMsg)
                }
                /**MVP过期*/
                is RoomEvent.MvpExpireEvent -> {
                    // Expiry clears the view with an empty avatar but leaves the MAP_MVP entry in
                    // roomActivityMap unchanged.
                    getRoomMvp()?.setMvpAvatar("")
                }
                /**礼包：留给礼包弹窗*/
                is RoomEvent.PrizePackEvent -> {
                    // Each new pack overwrites the previous one, so only the latest is kept.
                    MainActivity.giftPackData = it.prizePack
                }

                else -> {}
            }
        }
    }

/**
 * 礼物特效开启：600ms 后触发整蛊，2400ms 后礼物进入特效队列
 */
internal suspend fun <T : ViewDataBinding> handleGiftEffect(
    fragment: BaseRoomFragment<T>,
    event: RoomEvent.GiftEvent
) = coroutineScope {
    // Both children start together. coroutineScope suspends until both finish, and a failure in
    // one cancels the other.
    launch(block = PrankDelayLambda(event))
    launch(block = GiftQueueLambda(fragment, event))
}

/**
 * 礼物特效关闭：只触发整蛊
 */
internal suspend fun handleGiftEffectOff(event: RoomEvent.GiftEvent) = coroutineScope {
    // Only the prank coroutine runs here, and the call returns once it completes.
    launch(block = PrankDelayLambda(event))
}
