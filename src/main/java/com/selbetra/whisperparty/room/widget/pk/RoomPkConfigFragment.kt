/*
 * Builds the room PK setup panel. It shows mic seats 1 to 8 as a grid, lets the host pick players
 * (and in team mode put each one on the red or blue side), enter a topic and choose a duration,
 * then sends the request through PKRepository. The mode lives in a companion field that show sets
 * before adding the fragment, and initView, the adapter and openPk all read it. initData fills the
 * seats from RoomManager's mic map and keeps them current by observing the mic-up and mic-down
 * LiveData. The duration is kept in pkMin and drawn by changePkMin. openPk checks the selection
 * and the duration, then submits and removes the panel.
 */
package com.selbetra.whisperparty.room.widget.pk

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentRoomPkConfigBinding
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.PKRepository
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.PKTeamInfo
import com.selbetra.whisperparty.room.widget.pk.model.PkMembers
import com.selbetra.whisperparty.room.widget.pk.model.TeamType
import com.google.gson.Gson
import com.hjq.toast.Toaster
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoomPkConfigFragment : BaseFragment<FragmentRoomPkConfigBinding>() {

    /**
     * Team given to a seat when it is selected in team mode. initView sets it to Blue in Team mode
     * and to Null in Individual mode, and the team switch flips it.
     */
    private var currentTeam: TeamType = TeamType.Null
    /**
     * Duration in minutes. The default of 5 is highlighted by the changePkMin call at the end of
     * initView, and 0 means the custom field is chosen but holds no number.
     */
    private var pkMin = 5

    /**
     * 请求状态
     */
    private val request = AtomicBoolean(false)

    /**
     * 数据集合
     */
    private val mData = arrayOfNulls<PKTeamInfo>(maxPeople)

    /**
     * Each row is one seat slot: index i is mic i+1, and null marks an empty seat.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<PKTeamInfo?, BaseViewHolder>(R.layout.item_pk_member_select) {
            override fun convert(holder: BaseViewHolder, item: PKTeamInfo?) {
                holder.setIsRecyclable(false)
                val rootView = holder.getView<FrameLayout>(R.id.root)
                val iv_info = holder.getView<ImageView>(R.id.iv_avatar)
                // The label is built from the position, so position 0 reads "1号麦".
                holder.setText(R.id.tv_mic, "${holder.layoutPosition + 1}号麦")
                if (item == null) {
                    // An empty seat shows the default mic icon instead of an avatar.
                    iv_info.setBackgroundResource(R.drawable.icon_mic_status_def)
                } else {
                    item.run {
                        ImageLoadUtil.loadImage(iv_info, this.avatar)
                    }
                }
                // Only selected seats get a frame. Individual mode always uses blue, Team mode
                // uses the seat's own team colour, and a team of Null clears the frame.
                if (item?.select == true) {
                    when (pkMode) {
                        PKMode.Individual -> rootView.setBackgroundResource(R.drawable.bg_pk_select_blue)
                        PKMode.Team -> when (item.team) {
                            TeamType.Blue -> rootView.setBackgroundResource(R.drawable.bg_pk_select_blue)
                            TeamType.Red -> rootView.setBackgroundResource(R.drawable.bg_pk_select_red)
                            else -> rootView.setBackgroundResource(0)
                        }
                        else -> {

                        }
                    }
                } else {
                    // Unselected seats have their frame cleared on every bind, so a deselected
                    // seat loses its old colour.
                    rootView.setBackgroundResource(0)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_room_pk_config

    override fun initView() {
        // An empty listener makes the root clickable, so taps inside the panel are used here and
        // do not reach the views behind it.
        binding.root.setOnClickListener { }
        // Enlarges the close button's touch area by 100 on each side.
        ClickUtils.expandClickArea(binding.fgPkClose, 100)
        binding.fgPkClose.setOnClickListener { dismiss(parentFragmentManager, this) }
        binding.fgPkTop.setOnClickListener { dismiss(parentFragmentManager, this) }

        binding.fgPkRecycler.layoutManager = GridLayoutManager(requireActivity(), 4, RecyclerView.VERTICAL, false)
        binding.fgPkRecycler.adapter = mAdapter
        // Taps on empty (null) seats do nothing. In team mode, selecting a seat stamps the current
        // team on it and deselecting resets it to Null. For example, with the switch on Red,
        // tapping seat 3 selects it as red, and changing the switch later does not recolour it.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? PKTeamInfo
            if (item != null) {
                item.select = !item.select
                when (pkMode) {
                    PKMode.Team -> {
                        if (item.select) item.team = currentTeam else item.team = TeamType.Null
                    }

                    else -> {}
                }
                // Redraws the whole grid so every seat picks up its new selection state.
                mAdapter.notifyDataSetChanged()
            }
        }


        binding.fgPkTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Displays the typed length against 12. This listener only shows the count and
                // does not cut the text.
                binding.fgPkContentNum.text = "${s?.length}/12"
            }
        })

        // Starts on the blue icon, matching the Blue team that Team mode sets below.
        binding.fgPkTeamSwitch.setBackgroundResource(R.drawable.icon_pk_team_blue)
        binding.fgPkTeamSwitch.setOnClickListener {
            // Flips between Blue and Red. Any value other than Blue, including Null, goes to Blue.
            if (currentTeam == TeamType.Blue) {
                currentTeam = TeamType.Red
                it.setBackgroundResource(R.drawable.icon_pk_team_red)
            } else {
                currentTeam = TeamType.Blue
                it.setBackgroundResource(R.drawable.icon_pk_team_blue)
            }
        }

        // The preset buttons store their minutes and then redraw the highlights.
        binding.fgPkMin3.setOnClickListener {
            pkMin = 3
            changePkMin()
        }
        binding.fgPkMin5.setOnClickListener {
            pkMin = 5
            changePkMin()
        }
        binding.fgPkMin10.setOnClickListener {
            pkMin = 10
            changePkMin()
        }
        binding.fgPkMin30.setOnClickListener {
            pkMin = 30
            changePkMin()
        }
        // Setting pkMin to 0 first sends changePkMin to its custom branch, which highlights the
        // custom button. After that, pkMin is read from the field, so a field holding "15" gives
        // 15, and an empty or non-numeric field gives 0.
        binding.fgPkMinCustomEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                pkMin = 0
                changePkMin()
                pkMin = binding.fgPkMinCustomEt.text.toString().toIntOrNull() ?: 0
                binding.fgPkMinCustomMin.visible()
            }
        }
        binding.fgPkMinCustomEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(min: Editable?) {
                // Empty text is skipped, and so is the literal placeholder "自定义", so neither one
                // overwrites pkMin.
                if (StringUtils.isEmpty("$min")) return
                if ("$min" != "自定义") {
                    // Non-numeric input becomes 0, which openPk later rejects as under one minute.
                    pkMin = "$min".toIntOrNull() ?: 0
                    binding.fgPkMinCustomMin.visible()
                }
            }
        })
        // Returning true marks every editor action on this field as handled, not only Done.
        binding.fgPkMinCustomEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val min = binding.fgPkMinCustomEt.text.toString().toIntOrNull() ?: 0
                // These checks only show a toast; openPk refuses a pkMin outside 1..60.
                if (min < 1) Toaster.show("PK时长不能小于1分钟哦~")
                if (min > 60) Toaster.show("PK时长不能大于60分钟哦~")
            }
            true
        }

        // Draws the first highlight for the default of 5 minutes.
        changePkMin()

        // Sets the title and explanation text for the mode. The team switch is made visible only
        // in Team mode.
        when (pkMode) {
            PKMode.Individual -> {
                binding.fgPkRoomTypeTitle.text = "房间排位赛设置"
                currentTeam = TeamType.Null
                binding.fgPkDes.text =
                    "说明： \n" +
                            "1．房内排位赛PK，需选择2~8位玩家参与；\n" +
                            "2．PK期间，按收到礼物计算，心动值最高的玩家获胜，若存在多个玩家礼物值相同，则先到达该值的一方获胜。"
            }

            PKMode.Team -> {
                binding.fgPkRoomTypeTitle.text = "房团队赛设置"
                currentTeam = TeamType.Blue
                binding.fgPkTeamSwitch.visibility = View.VISIBLE
                binding.fgPkDes.text =
                    "说明： \n" +
                            "1．房内团队赛PK，分为红/蓝两队进行比赛，每队最少1人，最多4人，双方人数可不相等；\n" +
                            "2．PK期间，按收到礼物计算，心动值最高的队伍获胜，若存在两队礼物值相同，则先到达该值的一方获胜。"
            }

            PKMode.Interactive -> TODO()
        }

        // All checks and the submit itself happen in openPk.
        binding.fgPkOpen.setOnClickListener { openPk() }
    }

    /**
     * Both LiveData values are cleared before observing, because observe delivers the current
     * value straight away. A null value is then skipped by the guards below, so no old event is
     * replayed.
     */
    override fun initData() {
        RoomManager.micUpLiveData.value = null
        RoomManager.micDownLiveData.value = null
        val mInfo = RoomManager.mRoomMikeInfo
        // The mic map is keyed by position. Key 0 is skipped, and key k fills index k-1, so an
        // occupied key 3 lands in mData[2]. Seats come in unselected and with no team.
        for (i in 0 until mInfo.size()) {
            val position = mInfo.keyAt(i)
            val data = mInfo.valueAt(i)
            if (position != 0) {
                if (data.existUser()) mData[position - 1] = PKTeamInfo("${data.getUserId()}", "${data.userinfo?.avatar}")
            }
        }
        // The adapter gets a new list copied from mData, so later updates change the adapter data
        // and not mData.
        mAdapter.setNewInstance(mData.toMutableList())

        // When a user goes on a mic, slot position-1 is replaced with a new unselected entry, so
        // any selection on that seat is lost. Position 0 gives -1 and is ignored.
        RoomManager.micUpLiveData.observe(this) {
            if (it == null) return@observe
            synchronized(this@RoomPkConfigFragment) {
                val position = it.position - 1
                with(mAdapter.data) {
                    if (position > -1) {
                        set(position, PKTeamInfo("${it.getUserId()}", "${it.userinfo?.avatar}"))
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // When a user leaves a mic, every slot whose userId matches that user's id as a string is
        // emptied.
        RoomManager.micDownLiveData.observe(this) { userId ->
            if (userId == null) return@observe
            synchronized(this@RoomPkConfigFragment) {
                for (position in 0 until mAdapter.data.size) {
                    if (mAdapter.data[position]?.userId == "$userId") {
                        with(mAdapter.data) {
                            set(position, null)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun openPk() {
        // Taps are ignored while a request is in flight.
        if (request.get()) return
        val title = binding.fgPkTitle.text.toString()
        if (title.isEmpty()) return Toaster.show("本场PK话题不能为空~")
        // Collects the selected seats in seat order, each paired with its team's type value.
        val selectZ = mAdapter.data.filter { it?.select == true }
        val members = mutableListOf<PkMembers>()
        selectZ.forEach {
            val _it = it ?: return@forEach
            members.add(PkMembers(_it.team.type, _it.userId))
        }
        // Individual mode needs at least 2 players, and the 8 seats set the upper limit. Team mode
        // also needs at least one player on each side and at most 4 per side. For example, 2 blue
        // and 0 red fails on the red check.
        when (pkMode) {
            PKMode.Individual -> {
                if (members.size < 2) return Toaster.show("PK需选择2~8位玩家参与哦~")
            }

            PKMode.Team -> {
                if (members.size < 2) return Toaster.show("PK需选择2~8位玩家参与哦~")
                // In team mode a selected seat always carries Blue or Red, because selection
                // stamps currentTeam, which Team mode starts at Blue and the switch only flips
                // between Blue and Red.
                val blue = members.firstOrNull { it.teamType == TeamType.Blue.type }
                val red = members.firstOrNull { it.teamType == TeamType.Red.type }
                if (blue == null) return Toaster.show("蓝队参赛人数不能为空哦~")
                if (red == null) return Toaster.show("红队参赛人数不能为空哦~")
                if (members.count { it.teamType == TeamType.Blue.type } > 4) return Toaster.show("蓝队参赛人数最多4人哦~")
                if (members.count { it.teamType == TeamType.Red.type } > 4) return Toaster.show("红队参赛人数最多4人哦~")
            }

            PKMode.Interactive -> TODO()
        }
        // Enforces the 1 to 60 minute range, so a custom value of 90 or an empty field is refused
        // here.
        if (pkMin < 1) return Toaster.show("PK时长不能小于1分钟哦~")
        if (pkMin > 60) return Toaster.show("PK时长不能大于60分钟哦~")
        val pkType = pkMode.type
        // The request takes seconds, so 10 minutes becomes 600.
        val duration = pkMin * 60
        val roomId = RoomManager.currentRoomId
        val pkMembers = Gson().toJson(members)
        // The flag is set before launching and cleared only in the exception handler. On success
        // the panel is removed instead.
        request.set(true)
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            Toaster.show(exception.message)
            request.set(false)
        }) {
            PKRepository.openRoomPk(title, pkType, duration, "$roomId", pkMembers)
            // Removes the panel, which it finds through the default tag lookup.
            dismiss(parentFragmentManager)
        }
    }

    /**
     * Resets all five duration buttons, then highlights the one matching pkMin. 3, 5, 10 and 30
     * hide the keyboard, and any other value, including 0, selects the custom button and focuses
     * its field.
     */
    private fun changePkMin() {
        binding.fgPkMin3.setBackgroundResource(R.drawable.shape_pk_btn_un_select)
        binding.fgPkMin5.setBackgroundResource(R.drawable.shape_pk_btn_un_select)
        binding.fgPkMin10.setBackgroundResource(R.drawable.shape_pk_btn_un_select)
        binding.fgPkMin30.setBackgroundResource(R.drawable.shape_pk_btn_un_select)
        binding.fgPkMinCustom.setBackgroundResource(R.drawable.shape_pk_btn_un_select)

        // An empty custom field gets its "自定义" hint back and hides the minutes suffix.
        if (StringUtils.isEmpty(binding.fgPkMinCustomEt.text)) {
            binding.fgPkMinCustomEt.hint = "自定义"
            binding.fgPkMinCustomMin.gone()
        }

        when (pkMin) {
            3 -> {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.fgPkMinCustomEt.clearFocus()
                binding.fgPkMin3.setBackgroundResource(R.drawable.shape_pk_btn_selected)
            }
            5 -> {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.fgPkMinCustom.clearFocus()
                binding.fgPkMin5.setBackgroundResource(R.drawable.shape_pk_btn_selected)
            }
            10 -> {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.fgPkMinCustom.clearFocus()
                binding.fgPkMin10.setBackgroundResource(R.drawable.shape_pk_btn_selected)
            }
            30 -> {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.fgPkMinCustom.clearFocus()
                binding.fgPkMin30.setBackgroundResource(R.drawable.shape_pk_btn_selected)
            }
            else -> {
                // Clears the placeholder so it does not show while the user types a custom value.
                binding.fgPkMinCustomEt.hint = ""
                binding.fgPkMinCustomEt.requestFocus()
                binding.fgPkMinCustom.setBackgroundResource(R.drawable.shape_pk_btn_selected)
            }
        }
    }

    companion object {
        /**
         * Number of seat slots, which sets the size of mData.
         */
        private var maxPeople = 8
        /**
         * Shared by every instance. It is set by show and read when the panel is built, bound and
         * submitted.
         */
        private var pkMode: PKMode = PKMode.Individual//PK模式

        /**
         * Stores the mode, then adds the panel into the gift panel container only if no fragment
         * with this tag exists. If one is already present, only the stored mode changes.
         */
        fun show(manager: FragmentManager, pkMode: PKMode) {
            RoomPkConfigFragment.pkMode = pkMode
            var dialog = manager.findFragmentByTag("RoomPkConfigFragment")
            if (dialog == null) {
                manager.beginTransaction().replace(
                    R.id.box_gift_panel_container,
                    RoomPkConfigFragment::class.java, Bundle(),
                    "RoomPkConfigFragment"
                ).commitAllowingStateLoss()
            }
        }

        /**
         * The fragment to remove defaults to the one found by tag, and a null value makes the call
         * do nothing.
         */
        fun dismiss(
            manager: FragmentManager,
            dialog: Fragment? = manager.findFragmentByTag("RoomPkConfigFragment")
        ) {
            if (dialog == null) return
            manager.beginTransaction().remove(dialog).commitAllowingStateLoss()
        }
    }


}
