/*
 * Custom tab view for the main screen that inflates its own layout, reads icon, text and color
 * attributes from XML, and switches between selected and unselected looks. select() drives the
 * state. It sets the text color, plays a bouncing scale on the icon and a short grow on the label
 * when selected, and then calls the private setIcon. That setIcon prefers remote URLs from the
 * MainTabInfo set through setMainTabInfo and falls back to local drawable ids, which setIcon(Int,
 * Int) can replace.
 */
package com.selbetra.whisperparty.weight

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.data.MainTabInfo
import com.selbetra.whisperparty.databinding.MainTabItemBinding

/**
 * 主页Tab的子类
 */
class MainTabItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Used for both text colors when the XML attributes are absent, so without them selected and
     * unselected text look the same.
     */
    private val defaultColor = Color.parseColor("#8d8d8d")
    private var mTabIcon = 0
    private var mTabIconSelect = 0
    private var mTabTextColor = 0
    private var mTabTextSelectColor = 0
    private var mTabText: String? = null
    private var objectAnimator: ObjectAnimator? = null

    private var isSelectedTab = false

    /**
     * Icon scale over the animation: starts at 1, dips to 0.6 at a quarter, overshoots to 1.1 at
     * half, reaches 0.9 at three quarters and settles at 1, giving a bounce.
     */
    private val arrayOfKeyframes = arrayOf(
        Keyframe.ofFloat(0F, 1F), Keyframe.ofFloat(0.25f, 0.6f), Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(
            0.75f, 0.9f
        ), Keyframe.ofFloat(1f, 1f)
    )

    private var binding: MainTabItemBinding? = null
    private var mainTabInfo: MainTabInfo? = null

    init {
        binding = MainTabItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTabItem)
            //获取资源
            mTabIcon = typedArray.getResourceId(R.styleable.MainTabItem_tab_icon, R.drawable.icon_tab_home_un)
            mTabIconSelect = typedArray.getResourceId(R.styleable.MainTabItem_tab_icon_select, R.drawable.icon_tab_home)
            mTabTextColor = typedArray.getColor(R.styleable.MainTabItem_tab_text_color, defaultColor)
            mTabTextSelectColor = typedArray.getColor(R.styleable.MainTabItem_tab_text_color_select, defaultColor)
            mTabText = typedArray.getString(R.styleable.MainTabItem_tab_text)
            typedArray.recycle()
            //主要是设置文字颜色
            select(false)
            mainTabTv.text = mTabText
        }
    }

    /**
     * 设置View的图标
     *
     * @param select 是否选中
     */
    private fun setIcon(select: Boolean) {
        // Remote URL for the current state; null when no MainTabInfo has been set.
        val url = if (select) mainTabInfo?.highlightedUrl else mainTabInfo?.normalUrl
        val resId = if (select) mTabIconSelect else mTabIcon
        // An empty or null URL falls back to the local drawable id for this state.
        if (TextUtils.isEmpty(url)) {
            ImageLoadUtil.clear(binding?.mainTabIv)
            binding?.mainTabIv?.setImageResource(resId)
        } else {
            binding?.mainTabIv?.let {
                // The local drawable also serves as the error image if the URL fails to load.
                Glide.with(context).load(url).error(resId).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
        }
    }


    /**
     * 外部设置Tab的图标
     *
     * @param iconResId       未选中的图标
     * @param selectIconResId 选中的图标
     */
    fun setIcon(iconResId: Int, selectIconResId: Int) {
        // Re-running select with the stored state redraws the icon with the new ids right away.
        mTabIcon = iconResId
        mTabIconSelect = selectIconResId
        // 设置图标
        select(isSelectedTab) // 重新绘制一下
    }

    /**
     * 更改View的选中状态
     */
    fun select(select: Boolean) {
        isSelectedTab = select
        if (select) { //选中
            binding?.mainTabTv?.setTextColor(mTabTextSelectColor)
            // The icon animator is built once, on the first selection, and reused afterwards.
            val animator = objectAnimator ?: run {
                val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", *arrayOfKeyframes)
                val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", *arrayOfKeyframes)
                ObjectAnimator().apply {
                    setValues(scaleX, scaleY)
                    duration = 600
                    setAutoCancel(true)
                }
            }.also { objectAnimator = it }
            // Cancelling before the restart makes a quick reselect begin the bounce from its first
            // keyframe.
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.target = binding?.mainTabIv
            animator.start()

            // The label animators are new on every selection and grow the text from 0.6 to full
            // size in 200 ms, a third of the icon's 600 ms bounce.
            val animatorTvX = ObjectAnimator.ofFloat(binding?.mainTabTv, "scaleX", 0.6f, 1f)
            val animatorTvY = ObjectAnimator.ofFloat(binding?.mainTabTv, "scaleY", 0.6f, 1f)

            val tvSet = AnimatorSet()
            tvSet.duration = 200
            tvSet.playTogether(animatorTvX, animatorTvY)
            tvSet.start()
        } else { //未选中
            binding?.mainTabTv?.setTextColor(mTabTextColor)
        }
        // 选中的时候换成标注的图标
        setIcon(select)
    }

    /**
     * 设置文本内容
     *
     * @param charSequence String
     */
    fun setText(charSequence: CharSequence) {
        binding?.mainTabTv?.text = charSequence
    }

    /**
     * 设置Tab信息
     *
     * @param info MainTabInfo
     */
    fun setMainTabInfo(info: MainTabInfo) {
        mainTabInfo = info
        // Reloads the icon for whichever state the tab is in now.
        setIcon(isSelectedTab)
    }
}
