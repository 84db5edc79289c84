/*
 * Shows room messages with one page per RoomMessageType, in the enum's order, and a tab strip
 * above the pager. The page fragments are built once, together with the view. createTabView then
 * wires their clicks, the pager adapter and the indicator, and pages appear only after it runs.
 * Incoming messages and clear requests go only to pages whose view already exists.
 */
package com.selbetra.whisperparty.room.widget.screen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.LayoutMultiMsgBinding
import com.selbetra.whisperparty.room.enums.RoomMessageType
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.selbetra.whisperparty.room.widget.screen.fragment.MsgFragment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.LinkedList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 公屏：按消息分类（全部/房间/世界）分页显示消息列表
 */
class RoomMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LayoutMultiMsgBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_multi_msg, this, true
    )
    private val types = RoomMessageType.values()
    /**
     * Index i of fragments matches types[i]; the pager and the tab titles both rely on that.
     */
    private val fragments = types.map { MsgFragment.install(it.type) }
    private var clickBlock: ((MsgClickEnum, Any?) -> Unit)? = null

    fun createTabView(fragmentManager: FragmentManager) {
        // Each page forwards clicks through clickBlock as it stands at click time, so
        // setClickBlock may be called before or after this.
        fragments.forEach { it.block = { type, data -> clickBlock?.invoke(type, data) } }
        // A limit equal to the page count lets every page be created and kept once laid out, so
        // the view checks below reach all of them.
        binding.msgViewPager.offscreenPageLimit = types.size
        binding.msgViewPager.adapter = object :
            FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.msgMagicIndicator.navigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = types.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = types[index].des
                        setNormalColor(Color.LTGRAY)
                        setSelectedColor(Color.WHITE)
                        // Tapping a title switches the pager; the bind call below syncs the
                        // indicator back when pages are swiped.
                        setOnClickListener { binding.msgViewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
            }
        }
        ViewPagerHelper.bind(binding.msgMagicIndicator, binding.msgViewPager)
    }

    fun setClickBlock(block: (MsgClickEnum, Any?) -> Unit) {
        clickBlock = block
    }

    /**
     * 新消息交给已显示的列表；尚未创建的列表创建时从 RoomMessageManager 取全部消息
     */
    fun addMessage(message: Pair<Int, ChatRoomMessage>) {
        // Each page gets its own one-item LinkedList, so one page changing its list leaves the
        // others untouched.
        fragments.filter { it.view != null }.forEach { it.classifyMessage(LinkedList(listOf(message))) }
    }

    fun clearMessage() {
        // Pages without a view are skipped here, and the same check applies in
        // clearHistoryMessage.
        fragments.filter { it.view != null }.forEach { it.clearMessage() }
    }

    fun clearHistoryMessage() {
        fragments.filter { it.view != null }.forEach { it.clearHistoryMessage() }
    }
}
