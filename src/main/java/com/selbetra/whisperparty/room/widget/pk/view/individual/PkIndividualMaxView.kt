/*
 * Builds a PK detail panel that ranks the first member of each team in RoomManager.roomPkInfo in a
 * RecyclerView, drawing each score as a bar scaled against the highest score seen. The constructor
 * inflates the layout and runs createViews once. After that, the host calls updateUI to refill the
 * rows from the same shared room state and updateCountDown to refresh the timer. User actions are
 * not handled here; they go out through block as PkClickEvent values (UserCard, Call, ClosePK,
 * Mini). maxScore is shared between building the list and binding each row, so it has to be raised
 * before rows are drawn.
 */
package com.selbetra.whisperparty.room.widget.pk.view.individual

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.databinding.LayoutPkIndividualDetailBinding
import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.TeamMember
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView
import com.hjq.toast.Toaster

/**
 * pk视图
 */
class PkIndividualMaxView(context: Context) : AbsBasePkView(context) {
    private var binding: LayoutPkIndividualDetailBinding? = null
    /**
     * convert reads maxScore when a row is bound, not when the row is added, so rows bound after
     * maxScore grows use the larger scale.
     */
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<TeamMember, BaseViewHolder>(R.layout.item_pk_individual_member) {
            override fun convert(holder: BaseViewHolder, item: TeamMember) {
                // Marking every holder as not recyclable keeps rows out of the recycled pool, so
                // each bind works on a view that no other member used.
                holder.setIsRecyclable(false)
                holder.setText(R.id.tv_nick, item.user?.nick)
                holder.setText(R.id.tv_gift_value,AppUtil.getNumericAbbreviationFormat(item.score))
                // The badge follows the row position, not the score, so the order of pkTeams
                // decides the rank shown; rows past the eighth reuse the eighth badge.
                val img = when (holder.layoutPosition) {
                    0 -> R.drawable.icon_pk_rank_1
                    1 -> R.drawable.icon_pk_rank_2
                    2 -> R.drawable.icon_pk_rank_3
                    3 -> R.drawable.icon_pk_rank_4
                    4 -> R.drawable.icon_pk_rank_5
                    5 -> R.drawable.icon_pk_rank_6
                    6 -> R.drawable.icon_pk_rank_7
                    7 -> R.drawable.icon_pk_rank_8
                    else -> R.drawable.icon_pk_rank_8
                }
                holder.setBackgroundResource(R.id.iv_head, img)
                val listAvatarView = holder.getView<ListAvatarView>(R.id.iv_avatar_view)
                listAvatarView.setAvatar(item.user?.avatar.toString())
                listAvatarView.setHeadWear(
                    item.user?.headwear?.pic.toString(),
                    item.user?.headwear?.effect.toString()
                )
                listAvatarView.setOnClickListener {
                    block?.invoke(PkClickEvent.UserCard(item.uid.toString()))
                }
                val progressBar = holder.getView<ProgressBar>(R.id.pb_gift_value)
                // Both values are cut to Int. For example, a maxScore of 500 with an item score of
                // 250 draws a half-full bar.
                progressBar.max = maxScore.toInt()
                progressBar.progress = item.score.toInt()
                val ivCall = holder.getView<ImageView>(R.id.iv_call)
                // The tag records whether this row is the current user (1) or someone else (0), so
                // the click handler can branch without comparing ids again.
                if (RoomManager.currentUserId.toString() == item.user?.uid.toString()) {
                    ivCall.setBackgroundResource(R.drawable.icon_pk_call_no)
                    ivCall.tag = 1
                } else {
                    ivCall.setBackgroundResource(R.drawable.icon_pk_call)
                    ivCall.tag = 0
                }
                ivCall.setOnClickListener {
                    // For another user, Call is only sent while RoomManager reports them on a mic
                    // seat; otherwise the icon switches to the disabled look and a toast is shown.
                    // A missing uid is sent as 0 in MicUserData.
                    if (it.tag == 1) {
                        //是自己
                        Toaster.show("不能给自己送礼哦~")
                    } else {
                        //不是自己，判断是否在麦位上
                        if (RoomManager.isOnMic(item.user?.uid.toString())){
                            ivCall.setBackgroundResource(R.drawable.icon_pk_call)
                            block?.invoke(PkClickEvent.Call(MicUserData(item.user?.avatar.toString(),item.user?.nick.toString(),item.user?.uid?:0)))
                        }else{
                            ivCall.setBackgroundResource(R.drawable.icon_pk_call_no)
                            Toaster.show("该用户不在麦位上~")
                        }
                    }
                }
            }
        }
    }
    /**
     * Holds the first member of each team that has one, in pkTeams order; createViews hands it to
     * the adapter.
     */
    private val members: MutableList<TeamMember> = arrayListOf()
    /**
     * Starts at 0 and is only ever raised, in both createViews and updateUI, never lowered.
     */
    private var maxScore: Long = 0L
    override fun getViewGravity(): Int {
        return Gravity.CENTER
    }

    init {
        // The layout is inflated without a parent and then attached as this view's child, so its
        // root layout params are not resolved against this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_pk_individual_detail,
            null,
            false
        )
        addView(binding?.root)
        binding?.layoutPkTitle?.text = RoomManager.roomPkInfo?.pkTopic
        createViews()
    }

    private fun createViews() {
        // Teams with an empty member list add nothing, so members.size counts only teams that have
        // at least one entry.
        for (team in RoomManager.roomPkInfo?.pkTeams.orEmpty()) {
            val teamMember = team.teamMembers.getOrNull(0)
            teamMember?.let {
                if (it.score > maxScore) {
                    maxScore = it.score
                }
                members.add(it)
            }
        }
        binding?.layoutPkRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.layoutPkRecycler?.adapter = mAdapter
        mAdapter.setNewInstance(members)
        val layoutPkBgLp = binding?.layoutPkBg?.layoutParams
        val layoutPkFlLp = binding?.layoutPkFl?.layoutParams
        // Heights step with the member count: 2 gives a 187dp background over a 100dp list, 3
        // gives 237/148, 4 gives 285/196, and 5 gives 329/244. Every other count, including counts
        // below 2, takes the tallest size and also shows the more hint.
        when (members.size) {
            2 -> {
                layoutPkBgLp?.height = SizeUtils.dp2px(187f)
                layoutPkFlLp?.height = SizeUtils.dp2px(100f)
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_detail_min)
            }
            3 -> {
                layoutPkBgLp?.height = SizeUtils.dp2px(237f)
                layoutPkFlLp?.height = SizeUtils.dp2px(148f)
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_detail_three)
            }
            4 -> {
                layoutPkBgLp?.height = SizeUtils.dp2px(285f)
                layoutPkFlLp?.height = SizeUtils.dp2px(196f)
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_detail_four)
            }
            5 -> {
                layoutPkBgLp?.height = SizeUtils.dp2px(329f)
                layoutPkFlLp?.height = SizeUtils.dp2px(244f)
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_detail_max)
            }
            else -> {
                layoutPkBgLp?.height = SizeUtils.dp2px(329f)
                layoutPkFlLp?.height = SizeUtils.dp2px(244f)
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_detail_max)
                binding?.layoutPkMore?.visibility = VISIBLE
            }
        }
        // Assigning the params back makes each view request a new layout with the changed heights.
        binding?.layoutPkFl?.layoutParams = layoutPkFlLp
        binding?.layoutPkBg?.layoutParams = layoutPkBgLp

        // When scrolling stops at the top (canScrollVertically(-1) is false) and there are more
        // than five members, the more hint reappears. When scrolling stops anywhere below the top,
        // the hint is hidden.
        binding?.layoutPkRecycler?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止
                    val canScrollVertically = recyclerView.canScrollVertically(-1);
                    if (!canScrollVertically) {
                        if (members.size > 5) {
                            binding?.layoutPkMore?.visibility = VISIBLE
                        }
                    } else {
                        binding?.layoutPkMore?.visibility = GONE
                    }
                }
            }
        })
        // Touches on the background go to setTouchEvent from AbsBasePkView, and its return value
        // decides whether the touch is consumed.
        binding?.layoutPkBg?.setOnTouchListener { v, event ->
            setTouchEvent(v,event)
        }
        binding?.layoutPkCancel?.setOnClickListener {
            block?.invoke(PkClickEvent.ClosePK)
        }
        binding?.layoutPkMini?.setOnClickListener {
            block?.invoke(PkClickEvent.Mini)
        }
        // Missing init data counts as role 0. The cancel button shows only for roles whose type is
        // greater than MANAGER's.
        val initData = RoomManager.roomInitData
        //按角色显示关闭PK按钮
        if ((initData?.role ?: 0) > UserRoleType.MANAGER.type) {
            binding?.layoutPkCancel?.visibility = VISIBLE
        } else {
            binding?.layoutPkCancel?.visibility = GONE
        }
    }

    /**
     * Rebuilds the adapter's list in place from the current pkTeams, then redraws all rows. The
     * rebuild is synchronized on this view so that two updates cannot interleave their clear and
     * add steps.
     */
    override fun updateUI() {
        synchronized(this@PkIndividualMaxView) {
            val list = mAdapter.data
            list.clear()
            for (team in RoomManager.roomPkInfo?.pkTeams.orEmpty()) {
                val teamMemberMax = team.teamMembers.getOrNull(0)
                teamMemberMax?.let {
                    if (it.score > maxScore) {
                        maxScore = it.score
                    }
                    list.add(it)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * time is in seconds. For example, 125 splits into 2 and 5, which are padded to 02:05 after
     * the fixed prefix. Below 30 seconds the text turns red. Minutes never get more than one
     * leading zero, so 100 minutes or more prints all digits.
     */
    override fun updateCountDown(time: Long) {
        val countDown = StringBuilder()
        binding?.layoutPkTime?.setTextColor(if (time < 30) Color.parseColor("#FF7878") else Color.WHITE)
        var min: String = (time / 60).toString()
        var second: String = (time % 60).toString()
        if (min.length == 1) {
            min = "0$min"
        }
        if (second.length == 1) {
            second = "0$second"
        }
        countDown.append("排位赛").append(" ").append(min).append(":").append(second)
        binding?.layoutPkTime?.text = countDown
    }
}
