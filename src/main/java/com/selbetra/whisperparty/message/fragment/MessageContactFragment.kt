/*
 * Shows a contact pager of three ContactListFragment pages under a TabLayout whose titles carry
 * counts from MessageVM. initView fills the pager and hooks tab selection to updateTab. initData
 * observes counterData, rewrites mTitles in place and rebuilds the TabLayoutMediator so the tabs
 * show the new text, then requests the counts. Both the mediator's tab builder and updateTab read
 * mTitles, so its order must match the page order.
 */
package com.selbetra.whisperparty.message.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.FragmentMessageContactBinding
import com.selbetra.whisperparty.message.vm.MessageVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MessageContactFragment : BaseFragment<FragmentMessageContactBinding>() {

  override fun getLayoutId(): Int {
    return R.layout.fragment_message_contact
  }

  private val viewModel: MessageVM by viewModels()

  /**
   * Index i titles page i; initData overwrites entries in place, so the list always holds exactly
   * three titles.
   */
  private val mTitles = mutableListOf("关注", "好友", "粉丝")

  private val vp2Adapter: FragmentPagerAdapter by lazy {
    FragmentPagerAdapter(childFragmentManager, lifecycle)
  }

  private var tabMediator: TabLayoutMediator? = null

  override fun initView() {
    // The install arguments 0 to 2 line up with the mTitles indexes.
    vp2Adapter.add(ContactListFragment.install(0))
    vp2Adapter.add(ContactListFragment.install(1))
    vp2Adapter.add(ContactListFragment.install(2))
    binding.contactVp2.apply {
      adapter = vp2Adapter
    }

    binding.contactTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTab(mTitles)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {}

      override fun onTabReselected(tab: TabLayout.Tab?) {
        updateTab(mTitles)
      }
    })
  }

  override fun initData() {
    viewModel.counterData.observe(this) {
      // A null counter keeps the previous titles but still rebuilds the tabs below.
      it?.let {
        mTitles[0] = "关注(${it.focusCount})"
        mTitles[1] = "好友(${it.friendCount})"
        mTitles[2] = "粉丝(${it.fansCount})"
      }

      // The old mediator is detached before the new one is attached, so only one drives the tabs,
      // and attaching rebuilds every tab from the current mTitles.
      tabMediator?.detach()
      tabMediator = TabLayoutMediator(
        binding.contactTabLayout, binding.contactVp2
      ) { tab, position ->
        tab.setCustomView(R.layout.view_tab_search)
        val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
        val vTab = tab.customView?.findViewById<View>(R.id.v_tab)
        // Position 0 is styled as selected when the tabs are built; later selection changes are
        // restyled by updateTab.
        if (position == 0) {
          tvTab?.setTextSize(14F)
          tvTab?.text = mTitles[0]
          tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
          vTab?.visible()
        } else {
          tvTab?.setTextSize(14F)
          tvTab?.text = mTitles[position]
          tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
          vTab?.gone()
        }
      }.also { it.attach() }
    }
    // Called after observe is registered, so the observer receives the result.
    viewModel.getCounter()
  }

  // Refreshes every tab's title and highlights the selected one.
  private fun updateTab(titles: List<String>) {
    // With selectedTabPosition 1, tab 1 gets c_000000 text and a visible v_tab, while tabs 0 and 2
    // get c_8d8d8d text and a gone v_tab.
    titles.forEachIndexed { i, title ->
      val tab = binding.contactTabLayout.getTabAt(i)
      val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
      val vTab = tab?.customView?.findViewById<View>(R.id.v_tab)
      tvTab?.text = title
      if (i == binding.contactTabLayout.selectedTabPosition) {
        tvTab?.setTextSize(14F)
        tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
        vTab?.visible()
      } else {
        tvTab?.setTextSize(14F)
        tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
        vTab?.gone()
      }
    }
  }
}
