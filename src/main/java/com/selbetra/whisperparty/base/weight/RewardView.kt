/*
 * Compound view that shows a reward as a background, an icon and a name. The constructor inflates
 * view_reward into itself and binds the three children. Each setter then updates one child, so the
 * setters work right after construction.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil

class RewardView@JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) :
        RelativeLayout(context, attrs) {
    private lateinit var rewardBg: ImageView
    private lateinit var rewardIv: ImageView
    private lateinit var rewardTv: TextView

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_reward, this, true)
        rewardBg = view.findViewById(R.id.reward_bg)
        rewardIv = view.findViewById(R.id.reward_iv)
        rewardTv = view.findViewById(R.id.reward_tv)
    }

    /**
     * res is a drawable resource id shown as the background.
     */
    fun setRewardBg(res: Int) {
        rewardBg.setImageResource(res)
    }

    fun setRewardIv(rewardUrl: String) {
        // Passes 36f for both size arguments of the loader.
        ImageLoadUtil.loadParamsNoImage(rewardUrl,rewardIv,36f,36f)
    }

    fun setRewardTv(name: String) {
        rewardTv.text = name
    }
}
