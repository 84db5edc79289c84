/*
 * Turns a chosen mic-seat menu action into a call about one seat user. Profile actions go to the
 * me and message module providers, seat actions to the fragment, and role and penalty actions to
 * the fragment's viewModel. Mic-up and kick first look up the member through RoomManager and hand
 * the result to a callback. Each invoke works out id, nick and position from the constructor
 * values, then dispatches on the event type.
 */
package com.selbetra.whisperparty.room.fragment

import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.enums.MicEventType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.lxj.xpopup.XPopup

internal class MicOptionHandler(
    private val showUid: Long?,
    private val micInfo: RoomMicInfo?,
    private val showNick: String?,
    private val fragment: BaseRoomFragment<*>
) : (MicEventType, Any?) -> Unit {

    override fun invoke(type: MicEventType, any: Any?) {
        // A missing uid becomes 0L. Only the follow, home page and chat branches check for 0 and
        // skip the call; the other branches pass id on as it is.
        val id = showUid ?: 0L
        // Uses the nick from the seat's user info, and falls back to showNick when that is null or
        // empty; for example, seat nick "" and showNick "Ann" gives "Ann".
        val nick = if (StringUtils.isEmpty(micInfo?.userinfo?.nick)) {
            showNick.toString()
        } else {
            micInfo?.userinfo?.nick
        }
        // Position stays null when micInfo is null; the mic and lock branches pass it on
        // unchanged.
        val position = micInfo?.position;
        when (type) {
            MicEventType.USER_FOLLOW -> {
                if (id != 0L)
                    MeModuleProvider.addFocus(id, FocusCallback(id))
            }

            MicEventType.USER_HOME -> {
                if (id != 0L)
                    MeModuleProvider.startHomePage(fragment.requireContext(), id)
            }

            MicEventType.USER_CHAT -> {
                if (id != 0L)
                    MessageModuleProvider.skipRoomP2P(fragment.childFragmentManager, "$id")
            }

            MicEventType.USER_GIFT -> {
                // The gift dialog opens only when the payload is a MicUserData; any other or null
                // payload is ignored.
                val userData = any as? MicUserData
                userData?.let { fragment.showGiftDialog(arrayListOf(it)) }
            }

            MicEventType.MIC_SET_OFF -> {
                // Flag 1 here and 0 in MIC_SET_ON pick the two mute states; lockMic below uses the
                // same 1/0 pairing for lock and unlock.
                fragment.muteMic(fragment.roomId, position, 1)
            }

            MicEventType.MIC_SET_ON -> {
                fragment.muteMic(fragment.roomId, position, 0)
            }

            MicEventType.MIC_UP -> {
                // The member is fetched by the id as a string, and MicUpCallback receives the
                // position, fragment, nick and id.
                RoomManager.fetchRoomMembersByIds("$id", MicUpCallback(position, fragment, nick, id))
            }

            MicEventType.MIC_DOWN -> {
                val findMicPosition =
                    if ((showUid == null || showUid != 0L) && position == null) {
                        RoomManager.getUserMicPosition("$showUid")
                    } else {
                        position
                    }
                fragment.preDownMic(id, fragment.roomId, findMicPosition)
            }

            MicEventType.MIC_CHANGE_ME -> {
                fragment.changeToMe(id, fragment.roomId, position)
            }

            MicEventType.MIC_LOCK -> {
                fragment.lockMic(fragment.roomId, position, 1)
            }

            MicEventType.MIC_UNLOCK -> {
                fragment.lockMic(fragment.roomId, position, 0)
            }

            MicEventType.MIC_DOWN_SIDE -> {
                // Unlike MIC_DOWN, this branch does no position lookup, so a null position reaches
                // preDownMic as null.
                fragment.preDownMic(id, fragment.roomId, position)
            }

            MicEventType.ROOM_CLEAN_ADMIN -> {
                fragment.viewModel.removeRoomManager(fragment.roomId, id)
            }

            MicEventType.ROOM_CLEAN_SUPER_ADMIN -> {
                fragment.viewModel.removeRoomSuperManager(fragment.roomId, id)
            }

            MicEventType.ROOM_SET_ADMIN -> {
                fragment.viewModel.addRoomManager(fragment.roomId, id)
            }

            MicEventType.ROOM_SET_SUPER_ADMIN -> {
                fragment.viewModel.addRoomSuperManager(fragment.roomId, id)
            }

            MicEventType.ROOM_CLEAN_GIFT_VALUE -> {
                fragment.viewModel.cleanGift(fragment.roomId,id.toString())
            }

            MicEventType.ROOM_TABOO -> {
                fragment.viewModel.addMemberTaboo(fragment.roomId, id)
            }

            MicEventType.ROOM_BLACK -> {
                // Blacklisting happens only from the confirm listener of a dialog that names the
                // nick; the cancel listener is empty.
                XPopup.Builder(fragment.requireContext())
                    .asConfirm(
                        "确定要将$nick" + "加入黑名单？",
                          "加入后他将无法进入房间",
                        "取消",
                        "确定",
                        {
                            fragment.viewModel.addMemberBlock(fragment.roomId, id)
                        },
                        {},
                        false,
                        R.layout.pop_title_content
                    ).show()
            }

            MicEventType.ROOM_KICK -> {
                // Like MIC_UP, the kick starts with a member fetch by id string, and KickCallback
                // receives the fragment, nick and id.
                RoomManager.fetchRoomMembersByIds("$id", KickCallback(fragment, nick, id))
            }

            else -> {}
        }
    }
}
