/*
 * Shows a compact bottom-end PK panel for individual matches: three avatar and score slots filled
 * from the first member of each team in RoomManager.roomPkInfo, plus a mm:ss countdown. The
 * constructor inflates and attaches the binding before the first updateViews call, because every
 * slot write goes through binding. After that, the host refreshes the panel through updateUI and
 * updateCountDown. Touches and clicks are forwarded to the AbsBasePkView base.
 */
package com.selbetra.whisperparty.room.widget.pk.view.individual

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.LayoutPkIndividualMiniBinding
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.TeamMember
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView

class PkIndividualMiniView(context: Context) : AbsBasePkView(context) {

    override fun getViewGravity(): Int = Gravity.BOTTOM or Gravity.END

    /**
     * Rebuilt on every refresh with at most one member per team, in pkTeams order, so indices 0, 1
     * and 2 map to the left, center and right slots.
     */
    private val members: MutableList<TeamMember> = mutableListOf()
    private var binding: LayoutPkIndividualMiniBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = DataBindingUtil.inflate<LayoutPkIndividualMiniBinding>(
            inflater,
            R.layout.layout_pk_individual_mini,
            null,
            false
        )
        binding = view
        addView(binding?.root)
        updateViews()

        // Touches go to the base class's setTouchEvent, while a click reports PkClickEvent.Max
        // through block.
        binding?.layoutRoot?.setOnTouchListener { v, event -> setTouchEvent(v!!, event) }
        binding?.layoutRoot?.setOnClickListener { block?.invoke(PkClickEvent.Max) }
    }

    private fun updateViews() {
        members.clear()
        // A team with no members adds nothing, so later teams shift left: with teams [empty, B, C]
        // the left slot shows B's first member and the right slot stays empty. Teams past the
        // third are collected but never shown.
        RoomManager.roomPkInfo?.pkTeams?.let {
            it.forEach { team ->
                team.teamMembers.getOrNull(0)?.let { member ->
                    members.add(member)
                }
            }
        }
        val memberLeft = members.getOrNull(0)
        val memberCenter = members.getOrNull(1)
        val memberRight = members.getOrNull(2)

        if (memberLeft != null) {
            ImageLoadUtil.loadImage(binding?.popMiniAvatar1, ImageLoadUtil.urlTransform(memberLeft.user?.avatar.toString()))
            binding?.popMiniGiftValue1?.text = AppUtil.getNumericAbbreviationFormat(memberLeft.score)
        } else {
            binding?.popMiniAvatar1?.setBackgroundResource(R.drawable.icon_mic_status_def)
            binding?.popMiniGiftValue1?.text = "0"
        }

        if (memberCenter != null) {
            ImageLoadUtil.loadImage(binding?.popMiniAvatar2, ImageLoadUtil.urlTransform(memberCenter.user?.avatar.toString()))
            binding?.popMiniGiftValue2?.text = AppUtil.getNumericAbbreviationFormat(memberCenter.score)
        } else {
            binding?.popMiniAvatar2?.setBackgroundResource(R.drawable.icon_mic_status_def)
            binding?.popMiniGiftValue2?.text = "0"
        }

        if (memberRight != null) {
            ImageLoadUtil.loadImage(binding?.popMiniAvatar3, ImageLoadUtil.urlTransform(memberRight.user?.avatar.toString()))
            binding?.popMiniGiftValue3?.text = AppUtil.getNumericAbbreviationFormat(memberRight.score)
        } else {
            binding?.popMiniAvatar3?.setBackgroundResource(R.drawable.icon_mic_status_def)
            binding?.popMiniGiftValue3?.text = "0"
        }
    }

    override fun updateUI() {
        updateViews()
    }

    override fun updateCountDown(time: Long) {
        // The text switches to the reddish highlight once fewer than 30 seconds remain and is
        // white otherwise.
        binding?.layoutPkTime?.setTextColor(if (time < 30) Color.parseColor("#FF7878") else Color.WHITE)

        // time is in seconds and minutes are not capped at 59, so 75 gives "01:15" and 3725 gives
        // "62:05".
        var mins = (time / 60).toString()
        var sec = (time % 60).toString()
        if (mins.length == 1) {
            mins = "0$mins"
        }
        if (sec.length == 1) {
            sec = "0$sec"
        }
        binding?.layoutPkTime?.text = "${mins}:${sec}"
    }
}
