/*
 * Provides a shared base for gift list adapters: a lazily built scale animator and a selected
 * index with the item at that index. A partial refresh that carries a payload retargets the
 * animator to the bound holder's icon and plays a bounce, and a payload whose first element is 0
 * stops there without rebinding. Subclasses compare selected with each holder's position to draw
 * their selection marker.
 */
package com.selbetra.whisperparty.room.widget.giftpanel.adapter

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.bean.GiftPanelItem

/**
 * 礼物Adapter基类
 * 用于处理通用的动画效果和刷新逻辑
 */
abstract class BaseGiftAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<GiftPanelItem?, BaseViewHolder>(layoutResId) {


    /*----------------------礼物点击缩放动画---------------------------*/
    /**
     * 礼物动画关键帧数组
     */
    private val giftAnimationKeys = arrayOf(
        Keyframe.ofFloat(0f, 1.0f),
        Keyframe.ofFloat(0.25f, 0.6f),
        Keyframe.ofFloat(0.5f, 1.1f),
        Keyframe.ofFloat(0.75f, 0.9f),
        Keyframe.ofFloat(1.0f, 1.0f)
    )

    /**
     * 礼物动画控制器
     */
    private val objectAnimator by lazy {
        // One animator is shared by every holder and retargeted on each start, so only one icon
        // plays the bounce at a time.
        ObjectAnimator().apply {
            setValues(
                PropertyValuesHolder.ofKeyframe("scaleX", *giftAnimationKeys),
                PropertyValuesHolder.ofKeyframe("scaleY", *giftAnimationKeys)
            )
            // Over 800 ms the icon scales to 0.6 at 200 ms, 1.1 at 400 ms, 0.9 at 600 ms and back
            // to 1.0 at 800 ms.
            duration = 800L
            setAutoCancel(true)
        }
    }

    /**
     * 设置部分刷新
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload bounces the icon; other payloads then go on to the base adapter's
        // payload binding.
        if (payloads.isNotEmpty()) {
            objectAnimator.apply {
                setTarget(holder.getView(R.id.iv_icon))
                start()
            }
            if (payloads.first() == 0) return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /*----------------------礼物选中状态---------------------------*/

    var selected = 0

    /**
     * getItemOrNull yields null when selected is out of range, for example 0 on an empty list;
     * entries may also be null themselves.
     */
    val selectGift
        get() = getItemOrNull(selected)
}
