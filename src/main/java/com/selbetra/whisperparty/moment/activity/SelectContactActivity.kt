/*
 * Lets the user pick a contact from two tabbed lists (followed users and fans, each shown by a
 * child fragment) or from a paged search, and on a tap puts the contact's uid and nick in the
 * activity result before finishing. initCreate wires the title bar, search adapter, tab pager and
 * a text watcher, then initObserve reacts to two MomentVM streams. Typing hides the tabs, shows
 * the search list and requests page 1. The search observer fills or extends the adapter and
 * advances mPage. Counter data rebuilds the tab titles with counts.
 */
package com.selbetra.whisperparty.moment.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.ActivitySelectContactBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.moment.adapter.SelectContactAdapter
import com.selbetra.whisperparty.moment.fragment.ContactFansFragment
import com.selbetra.whisperparty.moment.fragment.ContactFollowFragment
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class SelectContactActivity : BaseActivity<ActivitySelectContactBinding>() {

    //------- Fields
    private val momentVm by viewModels<MomentVM>()
    private val searchAdapter = SelectContactAdapter(arrayListOf())
    /**
     * Next search page expected; reset to 1 on each text change and raised only after a non-empty
     * result.
     */
    private var mPage = 1
    /**
     * Number of page-1 searches sent but not yet answered; each result arriving while it is
     * positive consumes one and forces mPage back to 1, so that result replaces the list instead
     * of being appended.
     */
    private var mFirstPagePending = 0
    /**
     * Tab labels indexed like the pager positions 0 and 1; the counter observer overwrites both
     * entries with counts appended.
     */
    private val mTitles = arrayListOf("我的关注", "我的粉丝")
    //------- LifeCycle
    override fun getLayoutId(): Int = R.layout.activity_select_contact

    override fun initCreate() {
        // Pads the title bar under the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this, false).run {
            titleBar(binding.selectContactBar)
            statusBarDarkFont(true)
        }.init()
        //------- Title Bar
        binding.selectContactBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        //------- Init SearchList
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        searchAdapter.run {
            setEmptyView(emptyView)
            // The empty view stays hidden until a first-page search returns nothing (see the
            // search observer).
            isUseEmpty = false
            setOnItemClickListener { adapter, _, position ->
                try {
                    // A failed cast throws into the catch below, which only prints the trace, so
                    // the activity stays open with no result set.
                    val item = adapter.data[position] as MessageContactBean
                    val intent = Intent()
                    // The caller reads these two extras from the RESULT_OK intent.
                    intent.putExtra("MOMENT_AT_ID", item.uid)
                    intent.putExtra("MOMENT_AT_NIKE", item.nick)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.searchContactRv.adapter = searchAdapter

        //------- Observe Data Change
        initObserve()
        //------- Get Data
        momentVm.getCounter()

        //------- Init TabLayout
        binding.selectContactVp2.adapter = BaseViewPager2FragmentAdapter(this, 2) { position ->
            when (position) {
                // The item count 2 passed above must match these branches and the two entries of
                // mTitles.
                0 -> ContactFollowFragment()
                1 -> ContactFansFragment()
                else -> throw IllegalArgumentException()
            }
        }
        binding.selectContactTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Restyles every tab so only the selected one gets the highlight color and a
                // visible underline.
                updateTab(mTitles)
            }

            // Left empty because updateTab on the newly selected tab already resets the others.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(mTitles)
            }
        })
        //------- Select Search Click Listen
        binding.selectSearchClean.setOnClickListener {
            // Clearing the text fires afterTextChanged with length 0, which restores the tab views
            // and still sends a search with an empty string.
            binding.selectSearchEt.setText("")
            binding.searchContactSrl.gone()
        }
        //------- Select Search Listen
        binding.selectSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable yields null here, which is not 0, so it takes the search branch.
                if (s?.length == 0) {
                    binding.selectSearchClean.gone()
                    binding.searchContactSrl.gone()
                    binding.selectContactLately.visible()
                    binding.selectContactTl.visible()
                    binding.selectContactVp2.visible()
                } else {
                    binding.selectContactLately.gone()
                    binding.selectContactTl.gone()
                    binding.selectContactVp2.gone()
                    binding.searchContactSrl.visible()
                    binding.selectSearchClean.visible()
                }
                // Every edit starts over at page 1 and marks one more first-page result as
                // pending.
                mPage = 1
                mFirstPagePending++
                momentVm.searchContact(s.toString(), mPage)
            }
        })
    }
    //------- Update Tab
    private fun updateTab(titles: List<String>) {
        // Only tabs whose custom view is view_tab_adorn (set by the mediator) are changed; a
        // missing tab or view is skipped by the null-safe calls.
        titles.forEachIndexed { index, s ->
            val tab = binding.selectContactTl.getTabAt(index)
            val customView = tab?.customView
            val tv = customView?.findViewById<TextView>(R.id.tv_tab)
            val line = customView?.findViewById<View>(R.id.v_tab)
            tv?.text = s
            if (index == binding.selectContactTl.selectedTabPosition) {
                tv?.apply {
                    textSize = 15f
                    setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                }
                line?.visibility = View.VISIBLE
            } else {
                tv?.apply {
                    textSize = 15f
                    setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                }
                line?.visibility = View.GONE
            }
        }
    }

    private fun initObserve() {
        // Each emission builds and attaches a new TabLayoutMediator; a null bean keeps whatever
        // labels mTitles already holds.
        momentVm.counterData.observe(this) { bean ->
            if (bean != null) {
                mTitles[0] = "我的关注(${bean.focusCount})"
                mTitles[1] = "我的粉丝(${bean.fansCount})"
            }
            TabLayoutMediator(binding.selectContactTl, binding.selectContactVp2) { tab, position ->
                tab.setCustomView(R.layout.view_tab_adorn)
                val customView = tab.customView
                val tab_title = customView?.findViewById<TextView>(R.id.tv_tab)
                val v_tab = customView?.findViewById<View>(R.id.v_tab)
                // Position 0 is drawn as selected at attach time; later selection changes go
                // through updateTab.
                if (position == 0) {
                    tab_title?.textSize = 15f
                    tab_title?.text = mTitles[0]
                    tab_title?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                    v_tab?.visibility = View.VISIBLE
                } else {
                    tab_title?.textSize = 15f
                    tab_title?.text = mTitles[position]
                    tab_title?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    v_tab?.visibility = View.GONE
                }
            }.attach()
        }
        momentVm.searchData.observe(this) { list ->
            if (mFirstPagePending > 0) {
                mFirstPagePending--
                mPage = 1
            }
            binding.searchContactSrl.run {
                // Both spinners are stopped whatever the result, since either a refresh or a
                // load-more may have issued this request.
                finishRefresh()
                finishLoadMore()
            }
            if (CollectionUtils.isEmpty(list)) {
                // Empty on page 1 shows the empty view, clears the list and disables load-more;
                // empty on a later page adds an end-of-list footer instead.
                if (mPage == 1) {
                    searchAdapter.isUseEmpty = true
                    searchAdapter.setList(arrayListOf())
                    binding.searchContactSrl.setEnableLoadMore(false)
                } else {
                    searchAdapter.run {
                        val view = layoutInflater.inflate(R.layout.view_list_footer, null)
                        setFooterView(view)
                    }
                }
            } else {
                // Example: the first result with items sets the list and mPage becomes 2; the next
                // non-empty result is appended and mPage becomes 3.
                if (mPage == 1) {
                    searchAdapter.setList(list)
                    binding.searchContactSrl.setEnableLoadMore(true)
                    // A footer left by an earlier exhausted search is removed when a fresh first
                    // page arrives.
                    searchAdapter.removeAllFooterView()
                } else
                    searchAdapter.addData(list!!)
                mPage++
            }
        }
    }

    companion object {
        /**
         * Plain startActivity, so a caller using this entry point does not receive the result set
         * on item click.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectContactActivity::class.java))
        }
    }
}
