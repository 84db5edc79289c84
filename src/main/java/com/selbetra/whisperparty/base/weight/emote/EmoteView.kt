/*
 * A tab strip of icons sits above a ViewPager2 of emote pages. Index 0 of both is always the emoji
 * page, and later indexes are gif categories. iconList is handed to iconAdapter as its data, so
 * the tabs and the pages share one index space. A tap on a tab moves the pager, and a swipe moves
 * the highlight. Both post EmoteLastEvent when the index differs from mLastIndex. setLast applies
 * a remembered index from outside.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.ViewEmoteBinding
import com.selbetra.whisperparty.message.event.EmoteLastEvent
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.greenrobot.eventbus.EventBus

class EmoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: IEmojiSelectedListener? = null

    /**
     * Hands the listener to the emoji page at once if that page was created in init.
     */
    fun setEmojiListener(listener: IEmojiSelectedListener) {
        this.listener = listener
        emoteEmojiFragment?.setEmojiListener(listener)
    }

    /**
     * Rebuilds the tabs with the emoji tab first and selected. A category gets a tab and a gif
     * page only if it has children, so tab n matches page n. For example, categories with 3, 0 and
     * 5 children give the tabs emoji, first and third.
     */
    fun setTabGif(tabGifList: List<ChatMsgEmotion>, sessionTypeEnum: SessionTypeEnum) {
        iconList.clear()
        iconList.add(ViewEmoteBean(isSelected = true))
        tabGifList.forEach {
            if (CollectionUtils.isNotEmpty(it.childEmoticonDTOs)) {
                iconList.add(ViewEmoteBean(false, it))
                vpAdapter?.add(EmoteGifFragment.install(it.childEmoticonDTOs, sessionTypeEnum))
            }
        }
        iconAdapter.setList(iconList)
    }

    private var mLastIndex = 0 //上次点击的emote分类下标

    /**
     * mLastIndex is stored before the range check. An index at or beyond the tab count is
     * remembered, while the highlight and the pager stay put.
     */
    fun setLast(lastIndex: Int) { //上次点击的emote分类下标
        if (mLastIndex == lastIndex) { //点击相同标签
            return
        }
        mLastIndex = lastIndex
        if (lastIndex < iconList.size) {
            if (iconList.isNotEmpty()) {
                iconList.forEach { it.isSelected = false }
                if (iconList.size > lastIndex) {
                    iconList[lastIndex].isSelected = true
                    iconAdapter.setList(iconList)
                }
            }
            binding?.viewEmoteVp?.currentItem = lastIndex
        }
    }

    /**
     * This list is handed to iconAdapter as its data, and setList re-renders the tabs from it.
     */
    private val iconList = arrayListOf<ViewEmoteBean>()
    private val iconAdapter = ViewEmoteAdapter(iconList)

    private var binding: ViewEmoteBinding? = null
    private var emoteEmojiFragment: EmoteEmojiFragment? = null
    private var vpAdapter: EmoteVpAdapter? = null

    init {
        // Passing true attaches the inflated layout as this view's children.
        binding = ViewEmoteBinding.inflate(LayoutInflater.from(context), this, true)
        var isEmojiGoneSend = false
        attrs?.let {
            // is_gone_send is read only when attributes are given and defaults to false. The typed
            // array is recycled after the read.
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.EmoteView)
            isEmojiGoneSend = typedArray.getBoolean(R.styleable.EmoteView_is_gone_send, false)
            typedArray.recycle()
        }
        binding?.run {
            emoteEmojiFragment = EmoteEmojiFragment.install(isEmojiGoneSend)
            (ActivityUtils.getTopActivity() as? AppCompatActivity)?.let {
                vpAdapter = EmoteVpAdapter(it.supportFragmentManager, it.lifecycle)
                emoteEmojiFragment?.let { fragment ->
                    vpAdapter?.add(fragment)
                }
                viewEmoteVp.adapter = vpAdapter
            }
            // Only one tab is highlighted at a time. The event fires only when the tapped index
            // differs from the last stored one.
            iconAdapter.setOnItemClickListener { adapter, view, position ->
                if (iconList.isNotEmpty()) {
                    iconList.forEach { it.isSelected = false }
                    if (iconList.size > position) {
                        iconList[position].isSelected = true
                        iconAdapter.setList(iconList)
                    }
                }
                viewEmoteVp.currentItem = position
                if (mLastIndex != position) {
                    EventBus.getDefault().post(EmoteLastEvent(position))
                }
            }
            viewEmoteRv.adapter = iconAdapter
            // Seeds the selected emoji tab so the strip shows it before setTabGif runs.
            iconAdapter.addData(ViewEmoteBean(true))
            viewEmoteVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps the highlight in step with swipes. The event is posted only when the page
                // has a matching tab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (iconList.isNotEmpty()) {
                        iconList.forEach { it.isSelected = false }
                        if (iconList.size > position) {
                            iconList[position].isSelected = true
                            iconAdapter.setList(iconList)
                            if (mLastIndex != position) {
                                EventBus.getDefault().post(EmoteLastEvent(position))
                            }
                        }
                    }
                }
            })
        }
    }
}
