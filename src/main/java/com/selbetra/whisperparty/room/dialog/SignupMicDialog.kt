/*
 * Shows a bottom sheet with the room's mic signup waiting list, and lets the current user apply or
 * withdraw and a viewer seat a listed user. The initial list comes from SignupMicVM through
 * LiveData. Later SignupMicUpdateEvent posts from EventBus patch the adapter one entry at a time,
 * without reloading. Both paths keep actionType and the button text matched to whether the current
 * user is listed. Tapping an entry's button checks through RoomManager that the user is still in
 * the room, then opens MicSelectPopup so a seat can be picked for RoomVM.roomMicUp.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.DialogSignupMicBinding
import com.selbetra.whisperparty.room.adapter.SignupMicAdapter
import com.selbetra.whisperparty.room.bean.SignupMic
import com.selbetra.whisperparty.room.event.SignupMicUpdateEvent
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.popup.MicSelectPopup
import com.selbetra.whisperparty.room.vm.RoomVM
import com.selbetra.whisperparty.room.vm.SignupMicVM
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignupMicDialog: BaseDialog<DialogSignupMicBinding>() {
    /**
     * Both view models come from viewModels(), so they are scoped to this dialog rather than to
     * the hosting activity.
     */
    private val vm: SignupMicVM by viewModels()
    private val roomVm: RoomVM by viewModels()
    private val mAdapter: SignupMicAdapter = SignupMicAdapter(mutableListOf())
    // 1 = apply, 0 = cancel. The click lambda reads this at click time, and the list observer and
    // the signup event flip it when the current user joins or leaves the list.
    private var actionType = 1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_signup_mic

    override fun initView() {
        // The registration made here is undone in onDestroy, and handleSignupMicEvent receives the
        // posted events on the main thread.
        EventBus.getDefault().register(this)
        // 设置为全屏宽度
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // A missing room id or an id of 0 skips the load, so the list stays empty and the title
        // keeps its layout text.
        val roomId = RoomManager.roomInitData?.roomId
        roomId?.let {
            if (roomId != 0L){
                vm.getSignupList(roomId)
            }
        }
        val empty = layoutInflater.inflate(R.layout.view_empty_currency, null)
        empty.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(empty)
        // The empty view stays hidden until the first response sets isUseEmpty to true, so it does
        // not show before loading finishes.
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(R.id.signupMicBtn)
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as SignupMic
            // The inner lambda's position is the seat chosen in the popup and shadows the adapter
            // position; the popup only opens when the lookup reports the user in the room.
            RoomManager.fetchRoomMembersByIds(item.uid.toString()) { inRoom ->
                if (inRoom) {
                    MicSelectPopup
                        .build(requireContext(), item.nick) { position ->
                            preUpMic(RoomManager.roomInitData?.roomId, position, item.uid)
                        }
                } else {
                    Toaster.show("该用户当前不在房间哦~")
                }
            }
        }
        binding.signupMicRv.adapter = mAdapter
    }

    companion object {
        /**
         * 显示报名上座弹窗
         */
        fun show(manager: FragmentManager) {
            SignupMicDialog().show(manager, null)
        }
    }

    override fun initData() {
        val currentUid = MMKVHelper.user.getUserId()
        // The action sent with the last request, so its response reports the right outcome.
        var submittedType = actionType
        binding.signupMicBtn.clickWithTrigger {
            RoomManager.roomInitData?.roomId?.let {
                if (it != 0L) {
                    submittedType = actionType
                    vm.applySignupMic(it,actionType)
                }
            }
        }

        vm.signupMicLive.observe(this){
            binding.signupMicTitle.text = "等待上座（${it.signupCount}人）"
            mAdapter.isUseEmpty = true

            // actionType and the button text are only recomputed when the list has entries; an
            // empty response leaves them as they were.
            if(CollectionUtils.isNotEmpty(it?.list)){
                mAdapter.setList(it?.list!!)
                it?.let {
                    if (it.list.any { signupMic -> signupMic.uid == currentUid }){
                        actionType = 0
                        binding.signupMicBtn.text = "取消申请"
                    }else{
                        actionType = 1
                        binding.signupMicBtn.text = "申请参加"
                    }
                }
            }else{
                mAdapter.setList(mutableListOf<SignupMic>())
            }
        }
        // The toast reads submittedType rather than actionType, because the list observer or an
        // event may already have flipped actionType by the time the response arrives.
        vm.applySignupMicLive.observe(this) {
            Toaster.show(if (submittedType == 0) "已取消申请~" else "已提交申请~")
        }
    }

    fun preUpMic(roomId:Long?, position:Int?, userId:Long){
        // If either the seat or the room id is null, no mic-up request is sent.
        if (position == null)return
        if (roomId == null)return
        roomVm.roomMicUp(
            targetUid = userId,
            roomId = roomId,
            position = position
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSignupMicEvent(event: SignupMicUpdateEvent) {
        binding.signupMicTitle.text = "等待上座（${event.signupData.signupCount}人）"
        if (event.signupData.user.uid == MMKVHelper.user.getUserId()) {
            // The event's actionType is what the user just did, and this inverts it into the next
            // action. For example, an event of 1 (applied) sets actionType to 0, so the button
            // offers cancelling.
            actionType = if (event.signupData.actionType == 0) 1 else 0
            binding.signupMicBtn.text = if (actionType == 0) "取消申请" else "申请参加"
        }
        if (event.signupData.actionType == 0){
            // 0-取消申请 1-申请
            val index = mAdapter.data.indexOfFirst { signupMic -> signupMic.uid == event.signupData.user.uid }
            if (index >= 0) {
                mAdapter.removeAt(index)
            }
        }else{
            mAdapter.addData(SignupMic(
                event.signupData.user.uid,
                event.signupData.user.nick,
                event.signupData.user.avatar,
                event.signupData.user.userNo,
                event.signupData.user.gender
            ))
        }
    }

    override fun onDestroy() {
        // Unregistering before super stops events from reaching this dialog after its views are
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
