/*
 * Bottom dialog with two record lists in a ViewPager2 and a TabLayout of custom tab views.
 * initView() builds the adapter and titles and lets TabLayoutMediator inflate and first style each
 * tab. On each selection, updateTab() restyles every tab while the listener switches between the
 * recordTabLeft and recordTabRight views.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.DialogPlayRecordBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.room.fragment.other.RecordAllFragment
import com.selbetra.whisperparty.room.fragment.other.RecordRareFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PlayRecordDialog : BaseDialog<DialogPlayRecordBinding>() {

    companion object {
        fun show(manager: FragmentManager) {
            PlayRecordDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_play_record

    override fun initView() {
        // Dismissible by back press and by touching outside the dialog.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
        isFullHeight = true

        binding.run {

            recordClose.setOnClickListener {
                dismiss()
            }

            // Page count 2 must agree with the factory's branches and the titles list; a position
            // outside 0..1 throws IllegalArgumentException.
            val fragments = BaseViewPager2FragmentAdapter(this@PlayRecordDialog, 2, {
                when (it) {
                    0 -> RecordAllFragment()
                    1 -> RecordRareFragment()
                    else -> throw IllegalArgumentException()
                }
            })

            recordVp2.setAdapter(fragments)

            val titles = arrayListOf(
                "所有记录",
                "稀有记录"
            )

            TabLayoutMediator(
                recordTl, recordVp2
            ) { tab, position ->
                tab.setCustomView(R.layout.view_tab_record)

                val customView = tab.customView
                val tvTab = customView?.findViewById<TextView>(R.id.tv_tab)

                // Starting tab 0 gets the selected style, 16sp bold; the other gets 13sp plain.
                // This tab layout has no indicator view to toggle.
                if (position == 0) {
                    tvTab?.run {
                        textSize = 16f
                        text = titles[0]
                        paint.isFakeBoldText = true
                    }
                } else {
                    tvTab?.run {
                        textSize = 13f
                        text = titles[position]
                        paint.isFakeBoldText = false
                    }
                }
            }.attach()

            recordTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTab(titles)

                    // One of the two side views is shown, the left for tab 0 and the right for tab
                    // 1; the listener is added after attach(), so until the first selection event
                    // both keep the visibility the layout gives them.
                    if (recordTl.selectedTabPosition == 0) {
                        recordTabLeft.visible()
                        recordTabRight.gone()
                    } else {
                        recordTabLeft.gone()
                        recordTabRight.visible()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    override fun initData() {
    }

    /**
     * Restyles all tabs against selectedTabPosition: with tab 0 selected, tab 0 shows 16sp bold
     * and tab 1 13sp plain; tabs whose custom view is missing are skipped by the null-safe calls.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, title ->
            val tab = binding.recordTl.getTabAt(index)
            val customView = tab?.customView
            val tvTab = customView?.findViewById<TextView>(R.id.tv_tab)
            tvTab?.text = title
            if (index == binding.recordTl.selectedTabPosition) {
                tvTab?.run {
                    textSize = 16f
                    paint.isFakeBoldText = true
                }
            } else {
                tvTab?.run {
                    textSize = 13f
                    paint.isFakeBoldText = false
                }
            }
        }
    }
}
