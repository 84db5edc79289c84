/*
 * Bottom dialog that pages between two ranking lists with a ViewPager2 and a TabLayout carrying
 * custom tab views. initView() sets the sizing flags, builds the adapter and titles, then lets
 * TabLayoutMediator inflate and first style each tab. After that, every selection change restyles
 * all tabs through updateTab(), so the mediator's styling only decides the first look.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.DialogPlayBillboardBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.room.fragment.other.BillboardGodFragment
import com.selbetra.whisperparty.room.fragment.other.BillboardLuckyFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PlayBillboardDialog : BaseDialog<DialogPlayBillboardBinding>() {

    companion object {
        fun show(manager: FragmentManager) {
            PlayBillboardDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_play_billboard

    override fun initView() {
        // Dismissible by back press and by touching outside the dialog.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
        isFullHeight = true

        binding.run {

            couponClose.setOnClickListener {
                dismiss()
            }

            // The count of 2 must agree with the factory's branches and the titles list; any other
            // position throws IllegalArgumentException.
            val fragments = BaseViewPager2FragmentAdapter(this@PlayBillboardDialog, 2, {
                when (it) {
                    0 -> BillboardGodFragment()
                    1 -> BillboardLuckyFragment()
                    else -> throw IllegalArgumentException()
                }
            })

            billboardVp2.setAdapter(fragments)

            // Index order matches page order: position 0 titles the first fragment, 1 the second.
            val titles = arrayListOf(
                "欧皇榜",
                "幸运榜"
            )

            TabLayoutMediator(
                billboardTl, billboardVp2
            ) { tab, position ->
                tab.setCustomView(R.layout.view_tab_play)

                val customView = tab.customView
                val tvTab = customView?.findViewById<TextView>(R.id.tv_tab)
                val vTab = customView?.findViewById<View>(R.id.v_tab)

                // Position 0 is the tab shown when the pager starts, so it gets the selected look,
                // 16sp bold text with the indicator view shown; other tabs get 15sp plain text and
                // a hidden indicator.
                if (position == 0) {
                    tvTab?.run {
                        textSize = 16f
                        text = titles[0]
                        paint.isFakeBoldText = true
                    }

                    vTab?.visible()
                } else {
                    tvTab?.run {
                        textSize = 15f
                        text = titles[position]
                        paint.isFakeBoldText = false
                    }
                    vTab?.gone()
                }
            }.attach()

            // Only selection matters here, since updateTab() resets every tab and leaves the
            // unselected callback nothing to do.
            billboardTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTab(titles)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    override fun initData() {
    }

    /**
     * Restyles each tab by comparing its index with selectedTabPosition; e.g. with tab 1 selected,
     * tab 0 becomes 15sp plain with its indicator gone and tab 1 16sp bold with it shown. Tabs
     * without a custom view are skipped by the null-safe calls.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, title ->
            val tab = binding.billboardTl.getTabAt(index)
            val customView = tab?.customView
            val tvTab = customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = customView?.findViewById<View>(R.id.v_tab)
            tvTab?.text = title
            if (index == binding.billboardTl.selectedTabPosition) {
                tvTab?.run {
                    textSize = 16f
                    paint.isFakeBoldText = true
                }
                vTab?.visible()
            } else {
                tvTab?.run {
                    textSize = 15f
                    paint.isFakeBoldText = false
                }
                vTab?.gone()
            }
        }
    }
}
