/*
 * Builds the live-room message screen, a ViewPager2 holding RoomMessageChatFragment and
 * MessageContactFragment, linked to a Material TabLayout through TabLayoutMediator. Each tab gets
 * a custom view made of a title and an underline view. The mediator sets each tab's first style,
 * and updateTab restyles every tab whenever a tab is selected or reselected. A page-change
 * callback shows the mark-all-read button only on the chat page. The customer-service and
 * mark-all-read buttons behave the same way as in MessageFragment.
 */
package com.selbetra.whisperparty.message.fragment

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.FragmentRoomMessageBinding
import com.selbetra.whisperparty.message.event.MsgClearAllEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 *  @Title: RoomMessageFragment 直播页消息
 *  @Description:
 */
class RoomMessageFragment : BaseFragment<FragmentRoomMessageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_room_message

    override fun initView() {
        initTab()
        binding.fragmentMessageCs.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.appCustomerService())
        }
        binding.fragmentMessageClean.setOnClickListener {
            IMMessageHelper.clearAllUnreadCount()
            Toaster.show("一键已读成功~")
            EventBus.getDefault().post(MsgClearAllEvent())
        }
    }

    override fun initData() {
    }

    private fun initTab() {
        // Pages are owned by this fragment's child fragment manager and view lifecycle, not by the
        // host activity.
        val adapter = FragmentPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The order of add() calls sets the page positions, and the titles list below must follow
        // it: 0 is chat and 1 is contacts.
        adapter.add(RoomMessageChatFragment())
        adapter.add(MessageContactFragment())
        binding.fragmentMessageVp2.adapter = adapter
        //顶部tab title
        val titles = listOf("消息", "联系人")
        // attach() runs this lambda once for each page position when it creates the tabs. Position
        // 0 is styled as selected because the pager starts on page 0.
        TabLayoutMediator(binding.fragmentMessageTabLayout,
            binding.fragmentMessageVp2,
            { tab, position ->
                tab.setCustomView(R.layout.view_tab_search)
                val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                val vTab = tab.customView?.findViewById<View>(R.id.v_tab)
                vTab?.setBackgroundResource(R.drawable.shape_bg_black_2)
                if (position == 0) {
                    tvTab?.textSize = 20f
                    tvTab?.text = titles[0]
                    tvTab?.paint?.isFakeBoldText = true
                    tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                    vTab?.visible()
                } else {
                    tvTab?.textSize = 20f
                    tvTab?.text = titles[position]
                    tvTab?.paint?.isFakeBoldText = false
                    tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    vTab?.gone()
                }
            }).attach()
        // This listener is added after attach(), so it does not receive the initial selection, and
        // the first styling comes only from the mediator lambda.
        binding.fragmentMessageTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }
        })
        // The clean button is shown only on the chat page. For example, swiping to position 1
        // (contacts) hides it, and swiping back to 0 shows it again.
        binding.fragmentMessageVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.fragmentMessageClean.visible()
                } else {
                    binding.fragmentMessageClean.gone()
                }
            }
        })
    }

    /**
     * Restyles every tab from scratch. The selected tab is black and bold with its underline
     * visible, and all others are grey and regular with the underline gone. Both use 20sp, so only
     * weight and color differ. For example, selecting tab 1 greys tab 0 and hides its underline.
     */
    private fun updateTab(titles: List<String>) {
        for ((index, value) in titles.withIndex()) {
            val tab = binding.fragmentMessageTabLayout.getTabAt(index)
            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab?.customView?.findViewById<View>(R.id.v_tab)
            tvTab?.text = value
            vTab?.setBackgroundResource(R.drawable.shape_bg_black_2)
            // If no tab is selected, selectedTabPosition is -1, which matches no index, so every
            // tab gets the unselected style.
            if (index.equals(binding.fragmentMessageTabLayout.selectedTabPosition)) {
                tvTab?.textSize = 20f
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTab?.visible()
            } else {
                tvTab?.textSize = 20f
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTab?.gone()
            }
        }
    }
}
