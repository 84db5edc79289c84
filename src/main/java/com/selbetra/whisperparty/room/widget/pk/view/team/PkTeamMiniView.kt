/*
 * Shows a compact bottom-end PK panel for red-versus-blue team matches: up to four avatars per
 * side, both team scores, a seek bar placed by red's share of the total, and a mm:ss countdown.
 * updateViews reads RoomManager.roomPkInfo once the constructor has filled the binding and slot
 * lists, and it runs again on each updateUI. Touches and clicks are forwarded to the AbsBasePkView
 * base.
 */
package com.selbetra.whisperparty.room.widget.pk.view.team

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.LayoutPkTeamMiniBinding
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.TeamType
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView

class PkTeamMiniView(context: Context) : AbsBasePkView(context) {

    private var binding: LayoutPkTeamMiniBinding? = null
    override fun getViewGravity(): Int = Gravity.BOTTOM or Gravity.END

    /**
     * Filled in the constructor with slots 0 to 3 per side. updateViews writes avatars by these
     * indices, so the list order decides the seat order.
     */
    private val redTeamViews = mutableListOf<ImageView?>()
    private val blueTeamViews = mutableListOf<ImageView?>()

    init {
        val inflater = LayoutInflater.from(context)
        val view = DataBindingUtil.inflate<LayoutPkTeamMiniBinding>(
            inflater,
            R.layout.layout_pk_team_mini,
            null,
            false
        )
        binding = view
        addView(binding?.root)

        // Disabled so the user cannot drag it; only setProgress moves it.
        binding?.layoutPkSeekbar?.isEnabled = false
        binding?.layoutRoot?.setOnTouchListener { v, event -> setTouchEvent(v!!, event) }
        binding?.layoutRoot?.setOnClickListener { block?.invoke(PkClickEvent.Max) }

        redTeamViews.run {
            add(binding?.layoutTeamRed0)
            add(binding?.layoutTeamRed1)
            add(binding?.layoutTeamRed2)
            add(binding?.layoutTeamRed3)
        }

        blueTeamViews.run {
            add(binding?.layoutTeamBlue0)
            add(binding?.layoutTeamBlue1)
            add(binding?.layoutTeamBlue2)
            add(binding?.layoutTeamBlue3)
        }

        updateViews()
    }

    private fun updateViews() {
        var redScore = 0L
        var blueScore = 0L
        RoomManager.roomPkInfo?.pkTeams?.let {
            it.forEach { team ->
                when (TeamType.values().find { t -> t.type == team.teamType }) {
                    TeamType.Red -> {
                        redScore = team.score
                        // Members are seated in ascending uid order. A fifth member finds no slot,
                        // because getOrNull returns null for that index.
                        team.teamMembers.sortedBy { m -> m.uid }.forEachIndexed { index, m ->
                            ImageLoadUtil.loadImage(redTeamViews.getOrNull(index), ImageLoadUtil.urlTransform(m.user?.avatar.toString()))
                        }
                        // Slots from the member count onward are cleared, so a team that shrinks
                        // from four members to two blanks slots 2 and 3.
                        redTeamViews.drop(team.teamMembers.size).forEach { v -> v?.setImageDrawable(null) }
                    }
                    TeamType.Blue -> {
                        blueScore = team.score
                        team.teamMembers.sortedBy { m -> m.uid }.forEachIndexed { index, m ->
                            ImageLoadUtil.loadImage(blueTeamViews.getOrNull(index), ImageLoadUtil.urlTransform(m.user?.avatar.toString()))
                        }
                        blueTeamViews.drop(team.teamMembers.size).forEach { v -> v?.setImageDrawable(null) }
                    }
                    else -> {}
                }
            }
        }
        binding?.layoutPkTvScoreRed?.text = AppUtil.getNumericAbbreviationFormat(redScore)
        binding?.layoutPkTvScoreBlue?.text = AppUtil.getNumericAbbreviationFormat(blueScore)

        setProgress(redScore.toDouble(), blueScore.toDouble())
    }

    private fun setProgress(redScore: Double, blueScore: Double) {
        val maxScore = (redScore + blueScore)
        // 进度条百分比展示 如果10%-90%之间，则正常展示进度。 10%以内和90%以外只展示10%-90%
        binding?.layoutPkSeekbar?.let { seekBar ->
            seekBar.max = 100
            // With no points on either side the bar sits in the middle instead of dividing by
            // zero.
            if (maxScore == 0.0) {
                seekBar.progress = 50
            } else {
                // Red's share as a percentage, with both clamp bounds inclusive. Red 5 and blue 95
                // gives 5, shown as 10. Red 1 and blue 2 gives 33.3, shown as 33 because toInt
                // truncates. Red 999 and blue 1 gives 99.9, shown as 90.
                var progress = ((redScore / maxScore) * 100)
                if (progress in 0.0..10.0) {
                    progress = 10.0
                } else if (progress in 90.0..100.0) {
                    progress = 90.0
                }
                seekBar.progress = progress.toInt()
            }
        }
    }

    override fun updateUI() {
        updateViews()
    }

    override fun updateCountDown(time: Long) {
        // Seconds are split into zero-padded minutes and seconds, and the text turns red below 30
        // seconds.
        binding?.layoutPkTime?.setTextColor(if (time < 30) Color.parseColor("#FF7878") else Color.WHITE)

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
