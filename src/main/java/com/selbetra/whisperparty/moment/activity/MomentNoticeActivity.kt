/*
 * Shows two notice pages in a ViewPager2 linked to a TabLayout. The first page is for action types
 * "1,2" and the second for "3", and each is a NoticeFragment built from its type string. Counts
 * passed through start() are appended to the tab titles. Every tab uses a custom view, and
 * updateTab repaints the text, color and indicator of every tab from the current selection. It
 * runs once after the mediator attaches and again on each selection.
 */
package com.selbetra.whisperparty.moment.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityMomentNoticeBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.moment.fragment.NoticeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 动态消息：评论和@ (actionTypes "1,2")、点赞 ("3") 两页，各由一个 NoticeFragment 显示
 */
class MomentNoticeActivity : BaseActivity<ActivityMomentNoticeBinding>() {

    /**
     * Indexes here line up with mTitles and with the pager positions, so adding a page needs an
     * entry in both lists.
     */
    private val mTypes = arrayOf("1,2", "3")
    private val mTitles = arrayListOf("评论", "点赞")

    override fun getLayoutId(): Int = R.layout.activity_moment_notice

    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.momentNoticeBar)
            statusBarDarkFont(true)
        }.init()
        binding.momentNoticeBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // 未读数显示在标题后
        val counts = intArrayOf(intent.getIntExtra(COMMENT_NUM, 0), intent.getIntExtra(THUMB_NUM, 0))
        // Only positive counts change a title: 5 comments turns "评论" into "评论(5)", while 0 leaves
        // it bare.
        counts.forEachIndexed { index, num -> if (num > 0) mTitles[index] = "${mTitles[index]}($num)" }
        binding.momentNoticeVp2.adapter = BaseViewPager2FragmentAdapter(this, mTypes.size) { position ->
            NoticeFragment.install(mTypes[position])
        }
        binding.momentNoticeTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Each tab gets the custom view that updateTab later looks up. The title text is set
        // there, not here.
        TabLayoutMediator(binding.momentNoticeTl, binding.momentNoticeVp2) { tab, _ ->
            tab.setCustomView(R.layout.view_tab_adorn)
        }.attach()
        // Paints the starting state once the tabs and their custom views exist; before attach,
        // getTabAt finds nothing.
        updateTab()
    }

    private fun updateTab() {
        mTitles.forEachIndexed { index, s ->
            val customView = binding.momentNoticeTl.getTabAt(index)?.customView
            // Reads the live selected position, so a call from onTabSelected already sees the new
            // tab.
            val selected = index == binding.momentNoticeTl.selectedTabPosition
            customView?.findViewById<TextView>(R.id.tv_tab)?.apply {
                text = s
                textSize = 15f
                setTextColor(ColorUtils.getColor(if (selected) R.color.c_28d6d0 else R.color.c_8d8d8d))
            }
            customView?.findViewById<View>(R.id.v_tab)?.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val COMMENT_NUM = "COMMENT_NUM"
        private const val THUMB_NUM = "THUMB_NUM"

        /**
         * A null thumbNum is sent as 0, which leaves the second title without a count.
         */
        fun start(context: Context, commentNum: Int, thumbNum: Int?) {
            context.startActivity(
                Intent(context, MomentNoticeActivity::class.java)
                    .putExtra(COMMENT_NUM, commentNum)
                    .putExtra(THUMB_NUM, thumbNum ?: 0)
            )
        }
    }
}
