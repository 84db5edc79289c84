/*
 * Shows the expanded two-team PK panel for a room. Init inflates the layout, attaches it, sets up
 * two member grids and wires the buttons, so that clicks forward PkClickEvent values through the
 * inherited block callback. createViews reads the shared RoomManager.roomPkInfo and fills member
 * cells, top-contributor avatars, scores and the score-ratio bar. It runs once at the end of init
 * and again on each updateUI. updateCountDown only formats the remaining time and is independent
 * of the team data.
 */
package com.selbetra.whisperparty.room.widget.pk.view.team

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.AvatarView
import com.selbetra.whisperparty.databinding.LayoutPkTeamDetailBinding
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.Contributors
import com.selbetra.whisperparty.room.widget.pk.model.TeamMember
import com.selbetra.whisperparty.room.widget.pk.model.TeamType
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView

/**
 * @desc: PK team detail view
 **/
class PkTeamMaxView(context: Context) :AbsBasePkView(context) {
    /**
     * Filled in init as slots 2, 1, 0, so the first red contributor appears in
     * layoutTeamRedContributor2. Entries are null if binding is null, and every lookup goes
     * through getOrNull and safe calls.
     */
    private val redContributorViews:MutableList<ImageView?> = mutableListOf()
    /**
     * Filled as slots 0, 1, 2, so each blue contributor's rank maps straight onto the slot number.
     */
    private val blueContributorViews:MutableList<ImageView?> = mutableListOf()

    /**
     * Each lazy adapter is first created in init when it is attached to its recycler. Both come
     * from createMemberAdapter, so they share the cell layout and click forwarding.
     */
    private val redTeamMemberAdapter by lazy { createMemberAdapter() }
    private val blueTeamMemberAdapter by lazy { createMemberAdapter() }

    /**
     * Assigned once in init. Every later access uses safe calls, so a null binding turns all UI
     * updates into no-ops.
     */
    private var binding:LayoutPkTeamDetailBinding? = null

    init {
        // Inflated with no parent and not attached, then added below as this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_pk_team_detail,null,false)
        binding?.root?.also{
            addView(it)
        }
        // Two columns, so each team's four member slots lay out as two rows of two.
        binding?.layoutPkRedRecycler?.layoutManager = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
        binding?.layoutPkRedRecycler?.adapter = redTeamMemberAdapter

        binding?.layoutPkBlueRecycler?.layoutManager = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
        binding?.layoutPkBlueRecycler?.adapter = blueTeamMemberAdapter
        binding?.layoutPkTitle?.text = RoomManager.roomPkInfo?.pkTopic
        binding?.layoutPkSeekbar?.isEnabled = false

        // The cancel button is shown only when the role value is strictly greater than MANAGER's
        // type. A missing role counts as 0 and hides it.
        if ((RoomManager.roomInitData?.role ?: 0) > UserRoleType.MANAGER.type) {
            binding?.layoutPkCancel?.visibility = View.VISIBLE
        } else {
            binding?.layoutPkCancel?.visibility = View.GONE
        }

        // Touches on the background go to the base class's setTouchEvent, whose return value
        // decides whether the touch is consumed.
        binding?.layoutPkBg?.setOnTouchListener { view, motionEvent ->
            setTouchEvent(view,motionEvent)
        }

        //Close PK
        binding?.layoutPkCancel?.setOnClickListener {
            // If block has not been set, this and the other buttons do nothing when clicked.
            block?.invoke(PkClickEvent.ClosePK)
        }

        //Mini Window
        binding?.layoutPkMini?.setOnClickListener {
            block?.invoke(PkClickEvent.Mini)
        }

        //Red Call
        binding?.layoutPkRedCall?.setOnClickListener {
            block?.invoke(PkClickEvent.TeamCall(TeamType.Red))
        }

        //Blue Call
        binding?.layoutPkBlueCall?.setOnClickListener {
            block?.invoke(PkClickEvent.TeamCall(TeamType.Blue))
        }

        //Red Contributor
        redContributorViews.add(binding?.layoutTeamRedContributor2)
        redContributorViews.add(binding?.layoutTeamRedContributor1)
        redContributorViews.add(binding?.layoutTeamRedContributor0)

        //Blue Contributor
        blueContributorViews.add(binding?.layoutTeamBlueContributor0)
        blueContributorViews.add(binding?.layoutTeamBlueContributor1)
        blueContributorViews.add(binding?.layoutTeamBlueContributor2)

        //Initialization data
        createViews()
    }

    /**
     * Fills the red and blue member and contributor slots from the current PK info,
     * with members sorted by uid, then binds contributors, scores and progress.
     */
    private fun createViews(){
        // Starting both scores at zero means a team absent from pkTeams shows 0 and counts as 0 in
        // the progress calculation.
        var redTeamScore: Long = 0
        var blueTeamScore: Long =0
        // Each team has four member slots and three contributor slots, and unfilled slots stay
        // null. Contributors past the third are not shown; a team with more than four members
        // would overflow its array.
        var redTeamMembers: Array<TeamMember?> = arrayOfNulls(4)
        var redTeamContributors: Array<Contributors?> = arrayOfNulls(3)
        var blueTeamMembers: Array<TeamMember?> = arrayOfNulls(4)
        var blueTeamContributors: Array<Contributors?> = arrayOfNulls(3)
        // A team whose teamType matches no TeamType value is skipped. If two teams map to the same
        // colour, the later one overwrites the score and the slots it fills.
        RoomManager.roomPkInfo?.pkTeams?.forEach { pkTeam ->
            TeamType.values().firstOrNull { it.type == pkTeam.teamType }?.run {
                when (this) {
                    TeamType.Red -> {
                        redTeamScore = pkTeam.score
                        // Sorting by uid keeps each member in the same cell across refreshes,
                        // whatever order the server sends.
                        pkTeam.teamMembers.sortedBy { it.uid }.forEachIndexed { index, teamMember ->
                            redTeamMembers[index] = teamMember
                        }
                        // A null contributors list leaves all three slots empty.
                        pkTeam.contributors?.take(3)?.forEachIndexed { index, contributors ->
                            redTeamContributors[index] = contributors
                        }
                    }
                    TeamType.Blue-> {
                        blueTeamScore = pkTeam.score
                        pkTeam.teamMembers.sortedBy { it.uid }.forEachIndexed { index, teamMember ->
                            blueTeamMembers[index] = teamMember
                        }
                        pkTeam.contributors?.take(3)?.forEachIndexed { index, contributors ->
                            blueTeamContributors[index] = contributors
                        }
                    }
                    else -> {}
                }
            }
        }
        // setNewInstance replaces the adapter data with the full four-item list, nulls included,
        // so the grid always shows four cells and empty ones render as placeholders.
        redTeamMemberAdapter.setNewInstance(redTeamMembers.toMutableList())
        blueTeamMemberAdapter.setNewInstance(blueTeamMembers.toMutableList())

        //Contributors
        redTeamContributors.forEachIndexed { index, contributors ->
            contributors?.run {
                ImageLoadUtil.loadImage(redContributorViews.getOrNull(index),user.avatar)
                redContributorViews.getOrNull(index)?.setOnClickListener {
                    block?.invoke(PkClickEvent.UserCard(this.uid.toString()))
                }
            } ?: run {
                redContributorViews.getOrNull(index)?.setImageResource(R.drawable.icon_pk_avatar_def)
                redContributorViews.getOrNull(index)?.setOnClickListener(null)
            }
        }
        blueTeamContributors.forEachIndexed { index, contributors ->
            contributors?.run {
                ImageLoadUtil.loadImage(blueContributorViews.getOrNull(index),user.avatar)
                blueContributorViews.getOrNull(index)?.setOnClickListener {
                    block?.invoke(PkClickEvent.UserCard(this.uid.toString()))
                }
            } ?: run {
                blueContributorViews.getOrNull(index)?.setImageResource(R.drawable.icon_pk_avatar_def)
                blueContributorViews.getOrNull(index)?.setOnClickListener(null)
            }
        }

        //Score
        binding?.layoutPkTvScoreRed?.text = AppUtil.getNumericAbbreviationFormat(redTeamScore)
        binding?.layoutPkTvScoreBlue?.text = AppUtil.getNumericAbbreviationFormat(blueTeamScore)
        // The bar is driven by the raw scores, not by the abbreviated text shown above.
        setProgress(redTeamScore.toDouble(),blueTeamScore.toDouble())
    }

    /**
     * 调整SeekBar进度 Adjusting the SeekBar progress
     * @param scoreRed Red PK Team Score Data 红色PK队伍分数数据
     * @param scoreBlue Blue PK Team Score Data 蓝色PK队伍分数数据
     */
    private fun setProgress(scoreRed:Double, scoreBlue:Double){
        // A sum of zero means neither team has points yet.
        val sum = scoreRed.plus(scoreBlue)
        binding?.layoutPkSeekbar?.also { seekBar ->
            seekBar.max = 100
            if(sum == 0.0){
                // Zero total puts the bar at the midpoint rather than dividing 0 by 0.
                seekBar.progress = 50
            }else{
                // Red's share as a percentage, held between 10 and 90 so both sides stay visible.
                // Red 5, blue 95 gives 5.0, shown as 10. Red 30, blue 70 gives 30. Red 0, blue 50
                // gives 0.0, shown as 10.
                when (scoreRed.div(sum).times(100)){
                    in 0.0..10.0 -> {
                        seekBar.progress = 10
                    }
                    in 90.0..100.0 -> {
                        seekBar.progress = 90
                    }
                    else -> {
                        // toInt truncates the share: red 1, blue 2 gives 33.33, shown as 33.
                        seekBar.progress = scoreRed.div(sum).times(100).toInt()
                    }
                }
            }
        }
    }

    /**
     * Builds a member-cell adapter. Its convert also receives null items, which stand for empty
     * slots and are drawn with default images and no value row.
     */
    private fun createMemberAdapter():BaseQuickAdapter<TeamMember?,BaseViewHolder> {
        return object : BaseQuickAdapter<TeamMember?,BaseViewHolder>(
            R.layout.item_pk_team_member) {
            override fun convert(holder: BaseViewHolder, item: TeamMember?) {
                // Marks the holder as not recyclable, so RecyclerView does not reuse this cell for
                // another position.
                holder.setIsRecyclable(false)
                holder.setText(R.id.tv_nick, item?.user?.nick)
                item?.also { teamMember ->
                    holder.setText(R.id.tv_gift_value,
                        AppUtil.getNumericAbbreviationFormat(teamMember.score)
                    )
                    // The gift value row is only ever made visible here, for a real member.
                    holder.setVisible(R.id.ll_gift_value,true)
                }

                // The AvatarView shows the avatar with headwear. A member without user data falls
                // back to the default drawable.
                val avatarWidget = holder.getView<AvatarView>(R.id.iv_avatar_view)

                item?.user?.let {
                    avatarWidget.setAvatar(it.avatar.toString())
                }?:run{
                    avatarWidget.setAvatarImageResource(R.drawable.icon_pk_avatar_def)
                }

                avatarWidget.setHeadWear(item?.user?.headwear?.pic.toString(), item?.user?.headwear?.effect.toString())

                // Tapping an empty cell does nothing, because the item is null.
                avatarWidget.setOnClickListener{
                    item?.let { block?.invoke(PkClickEvent.UserCard(it.uid.toString())) }
                }

                // The separate iv_avatar image is loaded from the same avatar. With no user, the
                // default drawable is set as its background instead.
                item?.user?.also {
                    ImageLoadUtil.loadImage(holder.getView<ImageView>(R.id.iv_avatar),it.avatar.toString())
                }?:also{
                    holder.setBackgroundResource(R.id.iv_avatar,R.drawable.icon_pk_avatar_def)
                }
                item?.user?.headwear?.pic?.also{
                    ImageLoadUtil.loadImage(holder.getView<ImageView>(R.id.iv_head),it)
                }
            }
        }
    }

    override fun getViewGravity(): Int = Gravity.CENTER

    /**
     * Rebuilds the team views under a lock
     */
    override fun updateUI() {
        // Locks on this view, so rebuilds requested from different threads run one at a time.
        synchronized(this){
            createViews()
        }
    }

    /**
     * time is the remaining seconds. The text turns #FF7878 below 30 and is white otherwise.
     */
    override fun updateCountDown(time: Long) {
        binding?.layoutPkTime?.also {
            when {
                time < 30 -> {
                    it.setTextColor(Color.parseColor("#FF7878"))
                }
                else -> {
                    it.setTextColor(Color.WHITE)
                }
            }
        }
        // Splits the time into minutes and seconds. For example, 125 becomes 2 and 5, shown as
        // "02:05".
        val timeS = (time % 60).toString()
        val timeM = (time / 60).toString()

        // Only single-character parts get a leading zero. So 600 gives "10:00", and 6000 gives
        // "100:00" with three minute digits.
        binding?.layoutPkTime?.text = ((if(timeM.length == 1){
            "0$timeM"
        }else{
            timeM
        }) +":"+
            if(timeS.length == 1){
            "0$timeS"
        }else{
            timeS
        })
    }
}
