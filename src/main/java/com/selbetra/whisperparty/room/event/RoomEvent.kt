/*
 * Defines the closed set of live-room notifications as subclasses of one sealed parent. Signals
 * without a payload, such as room init, info refresh, finish and the open-mic tip, are singleton
 * objects. The other cases are classes that carry a mic position, a user id, a countdown time or a
 * pushed attachment message. Because the hierarchy is sealed, a when expression over RoomEvent can
 * cover every case without an else branch. Adding a subclass makes such exhaustive expressions
 * fail to compile until they handle the new case.
 */
package com.selbetra.whisperparty.room.event

import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.room.attach.attachment.GiftReceiverMessage
import com.selbetra.whisperparty.room.attach.attachment.LevelUpMsg
import com.selbetra.whisperparty.room.attach.attachment.PrizePackPushMsg
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.attach.attachment.PushBlindBoxGiftMessage
import com.selbetra.whisperparty.room.attach.attachment.RoomBlock
import com.selbetra.whisperparty.room.attach.attachment.RoomCleanScreen
import com.selbetra.whisperparty.room.attach.attachment.RoomGuestCardLevelUp
import com.selbetra.whisperparty.room.attach.attachment.RoomHeat
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpExpireMsg
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpOccupyMsg
import com.selbetra.whisperparty.room.attach.attachment.SendInteractionResp
import com.selbetra.whisperparty.room.attach.attachment.UpdateSignupCountMsg
import com.selbetra.whisperparty.room.bean.RoomCarIn
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO

sealed class RoomEvent {

    /**
     * 麦位信息更新
     */
    class MicChangeEvent(val position: Int) : RoomEvent()

    /**
     * 开麦提示事件
     */
    object OpenMicTipEvent : RoomEvent()

    /**
     * 麦位的禮物值
     */
    class MicGiftValueEvent(val position: Int,val giftValue:String?) : RoomEvent()

    /**
     * 捣蛋事件
     */
    class MicPrankEvent(val key:String,val data:Any?) : RoomEvent()
    /**
     * 麦位捣蛋失效事件
     */
    class MicPrankChange(val userId:String): RoomEvent()

    /**
     * 麦位状态变化
     */
     class MicStatusChangeEvent(val position: Int) : RoomEvent()

    /**
     * 初始化房间
     */
    object RoomInitEvent : RoomEvent()

    /**
     * 刷新房间数据
     */
    object RoomInfoChangeEvent : RoomEvent()

    /**
     * 屏蔽房间用户
     */
    class RoomBlockEvent(val data:RoomBlock) : RoomEvent()

    /**
     * 退出房间事件
     */
    object RoomFinish : RoomEvent()

    /**
     * 卡片事件
     */
    class MessageCardEvent(val messageUserBean: MessageUserBean) : RoomEvent()

    /**
     * Carries the same UpdateSignupCountMsg payload type as the standalone SignupMicUpdateEvent.
     */
    class SignupMicEvent(val signupCountMsg: UpdateSignupCountMsg) : RoomEvent()

    /**
     * isEffectOn travels with the message, as it does in GiftInteractionEvent and BoxGiftEvent, so
     * each gift-style event states its own effect setting.
     */
    class GiftEvent(val singleGift: GiftReceiverMessage,val isEffectOn:Boolean) : RoomEvent()

    class RoomHeatChangeEvent(val roomHeat: RoomHeat): RoomEvent()

    class RoomCleanPublicScreenEvent(val cleanScreen: RoomCleanScreen): RoomEvent()
    class LevelUpEvent(val levelUp: LevelUpMsg):RoomEvent()

    class OccupyMvpEvent(val mvpOccupyMsg: RoomMvpOccupyMsg):RoomEvent()

    /**
     * The property shares the name mvpOccupyMsg with OccupyMvpEvent, but here it holds a
     * RoomMvpExpireMsg rather than a RoomMvpOccupyMsg.
     */
    class MvpExpireEvent(val mvpOccupyMsg: RoomMvpExpireMsg):RoomEvent()

    /**
     * The kind is a bare Int with no enum behind it, so senders and receivers must agree on its
     * values.
     */
    class RoomScreenChangeEvent(val type:Int):RoomEvent()

    /**
    有用戶进入房间
     */
    class MemberInEvent(val roomCarIn: RoomCarIn):RoomEvent()

    /**
     * 有用戶離開房間
     */
    class MemberOutEvent(val userId:Long): RoomEvent()

    /**
     * Pairs an interaction response with the same isEffectOn flag used by the other gift events.
     */
    class GiftInteractionEvent(val interaction:SendInteractionResp,val isEffectOn:Boolean):RoomEvent()

    /**
     * 有人在麦位上播放表情
     */
    class MicPlayEmotion(val position:Int,val emotion:PublicMsgEmotion):RoomEvent()

    class PrizePackEvent(val prizePack: PrizePackPushMsg):RoomEvent()

    class GuestUpEvent(val  roomGuestCardLevelUp: RoomGuestCardLevelUp):RoomEvent()

    /**
     * 盲盒禮物
     */
    class BoxGiftEvent(val boxGiftMsg: PushBlindBoxGiftMessage,val isEffectOn:Boolean):RoomEvent()

    /**
     * Both the map and each of its values may be null, so a handler must check the map itself
     * before reading any key.
     */
    class KickRoomEvent(val map:Map<String,Any?>?):RoomEvent()
    /**
     * pk开始
     */
    class RoomOpenPkEvent(val data: RoomPkDTO):RoomEvent()
    /**
     * pk关闭
     */
    class RoomClosePkEvent(val data: RoomPkDTO):RoomEvent()
    /**
     * pk数据更新
     */
    class RoomPkUpdateEvent(val data: RoomPkDTO):RoomEvent()
    /**
     * pk倒计时
     */
    class RoomPkCountDownEvent(val time:Long):RoomEvent()
}
