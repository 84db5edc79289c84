/*
 * Runs a room and user search screen that switches between a default view (recently seen rooms
 * plus search-history labels) and a two-page result pager. transformView is the single switch
 * between these two states. startSearch records the query, hides the keyboard, shows the results
 * and asks only the fragment on the current page to search. One second later it passes the key to
 * both fragments. Recently seen rooms arrive through MainVM.lookRoomData; the result fragments are
 * created in initSearchResult and their references are cleared in onDestroy.
 */
package com.selbetra.whisperparty.main.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.databinding.ActivitySearchBinding
import com.selbetra.whisperparty.main.bean.LookRoomBean
import com.selbetra.whisperparty.main.fragment.SearchRoomFragment
import com.selbetra.whisperparty.main.fragment.SearchUserFragment
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    private var mRoomFragment: SearchRoomFragment? = null
    private var mUserFragment: SearchUserFragment? = null
    private val viewModel: MainVM by viewModels()
    /**
     * Lazily built adapter for the recently seen list. An empty avatar falls back to the default
     * drawable; otherwise the image is loaded through ImageLoadUtil.
     */
    private val seenAdapter by lazy { object : BaseQuickAdapter<LookRoomBean, BaseViewHolder>(R.layout.item_room_list) {
        override fun convert(holder: BaseViewHolder, item: LookRoomBean) {
            if (StringUtils.isEmpty(item.avatar))
                holder.setImageResource(R.id.item_room_list_room_avatar, R.drawable.logo_def_white)
            else
                ImageLoadUtil.loadParamsImage(item.avatar, holder.getView<ImageView>(R.id.item_room_list_room_avatar), 62f)

            holder.setText(R.id.item_room_list_room_title, item.title)
                .setText(R.id.item_room_list_room_id, "ID：${item.userNo}")
                .setText(R.id.item_room_list_room_owner, "房主：${item.nick}")
                .setText(R.id.item_room_list_room_number, item.heatNum)
        }
    } }
    /**
     * Indexes match page order: initSearchResult adds the room fragment first and the user
     * fragment second, so index 0 is the room tab.
     */
    private val titles = listOf("房间", "用户")
    /**
     * Created on first access, which happens in initSearchResult.
     */
    private val searchResultAdapter by lazy { FragmentPagerAdapter(supportFragmentManager, lifecycle) }
    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initCreate() {
        // The text is passed as it stands, including when it is empty.
        binding.activitySearchCommit.setOnClickListener {
            startSearch(binding.activitySearchEtContent.text.toString())
        }
        binding.activitySearchBack.setOnClickListener { finish() }
        // Clearing the text also triggers afterTextChanged, which hides this button. The explicit
        // transformView(true) returns to the default view.
        binding.activitySearchRlClean.setOnClickListener {
            binding.activitySearchEtContent.setText("")
            transformView(true)
        }
        binding.activitySearchEtContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text hides the clean button and restores the default view. Any other text
            // shows the button. A null Editable also takes the else branch.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    binding.activitySearchRlClean.visibility = View.GONE
                    transformView(true)
                } else {
                    binding.activitySearchRlClean.visibility = View.VISIBLE
                }
            }
        })
        // Only IME_ACTION_SEARCH starts a search. The listener always returns false, so the action
        // is not reported as consumed.
        binding.activitySearchEtContent.setOnEditorActionListener { _, actionId, _ ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = binding.activitySearchEtContent.text.toString()
                startSearch(search)
            }
            return@setOnEditorActionListener result
        }
        // History labels and the seen list are set up before transformView(true), which reads the
        // label layout's history state. The fragments exist before any search can reach
        // startSearch.
        initSearchHistoryLabel()
        initSeenList()
        initSearchResult()
        transformView(true)
        viewModel.lookRoomData.observe(this) {
            // An empty or null list hides only the recently-seen section. A non-empty list also
            // calls transformView(true) to show the default view, unless results are showing.
            if (CollectionUtils.isEmpty(it)) {
                binding.activitySearchLlSeen.visibility = View.GONE
            } else {
                if (binding.activitySearchLlResult.visibility != View.VISIBLE) transformView(true)
                seenAdapter.setList(it)
            }
        }
        // The observer is registered above, so the first result of this load is delivered to it.
        viewModel.getLookRoomList()
    }

    /**
     * 显示或隐藏ui
     */
    private fun transformView(def: Boolean) {
        // In the default view, the history labels show only when the label layout reports stored
        // history; results are always hidden.
        if (def) {
            binding.activitySearchLlSeen.visibility = View.VISIBLE
            binding.activitySearchLabelLayout.visibility = if (binding.activitySearchLabelLayout.hasSearchHistoryInfo()) View.VISIBLE else View.GONE
            binding.activitySearchLlResult.visibility = View.GONE
        } else {
            binding.activitySearchLlSeen.visibility = View.GONE
            binding.activitySearchLabelLayout.visibility = View.GONE
            binding.activitySearchLlResult.visibility = View.VISIBLE
        }
    }

    /**
     * For example, searching "abc" while the pager shows page 0 adds "abc" to history, switches to
     * the results and calls search on the room fragment only.
     */
    private fun startSearch(content: String) {
        binding.activitySearchLabelLayout.insertData(content)
        KeyboardUtil.hideKeyboard(binding.activitySearchEtContent)
        transformView(false)
        // The fragment on the other page is not searched here.
        if (binding.activitySearchVp2.currentItem == 0) {
            mRoomFragment?.search(content)
        } else {
            mUserFragment?.search(content)
        }
        // Posted on the main looper, so it runs on the UI thread after 1000 ms. If onDestroy has
        // already nulled the fields, the safe calls skip both fragments.
        Handler(Looper.getMainLooper()).postDelayed({
            mRoomFragment?.setCurrentKey(content)
            mUserFragment?.setCurrentKey(content)
        }, 1000L)
    }

    /**
     * 初始化最近访问
     */
    private fun initSeenList() {
        binding.activitySearchSeenRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // A valid entry opens the room with the SEARCH entry type. Otherwise the user's home page
        // opens, and nothing happens when uid is null.
        seenAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as LookRoomBean
            if (bean.valid) {
                RoomModuleProvider.entryRoom(
                    this,
                    bean.roomId, EntryRoomType.SEARCH.type, -1
                )
            } else {
                bean.uid?.let { MeModuleProvider.startHomePage(this, it) }
            }
        }
        binding.activitySearchSeenRecycler.adapter = seenAdapter
    }

    /**
     * 初始化搜索历史类别
     */
    private fun initSearchHistoryLabel() {
        // hasDelete hides the whole label layout. A non-null label fills the field and puts the
        // cursor at the end. This does not start a search; afterTextChanged only shows the clean
        // button.
        binding.activitySearchLabelLayout.setLabelClickListener {
                label, hasDelete ->
            binding.activitySearchLabelLayout.visibility = if (hasDelete) View.GONE else View.VISIBLE
            label?.let {
                binding.activitySearchEtContent.setText(label)
                binding.activitySearchEtContent.setSelection(label.length)
            }
        }
    }

    /**
     * 初始化搜索结果
     */
    private fun initSearchResult() {
        // Adding room then user fixes page 0 as rooms, matching titles and the currentItem check
        // in startSearch.
        mRoomFragment = SearchRoomFragment()
        mUserFragment = SearchUserFragment()
        mRoomFragment?.let {
            searchResultAdapter.add(it)
        }
        mUserFragment?.let {
            searchResultAdapter.add(it)
        }
        binding.activitySearchVp2.adapter = searchResultAdapter

        // Initial styling assumes page 0 starts selected: tab 0 gets the highlight color and a
        // visible indicator, and the other tab gets black text with no indicator.
        TabLayoutMediator(binding.activitySearchTabLayout, binding.activitySearchVp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_search)
            val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab.customView?.findViewById<View>(R.id.v_tab)
            if (position == 0) {
                tvTab?.textSize = 16f
                tvTab?.text = titles[0]
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_63d5cd))
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.text = titles[position]
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTab?.visibility = View.GONE
            }
        }.attach()
        // Both selection and reselection restyle every tab from selectedTabPosition. Unselection
        // is ignored because the newly selected tab's callback already restyles the old one.
        binding.activitySearchTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }

        })
    }

    /**
     * For example, when tab 1 is selected, tab 0 gets black text and a hidden indicator, and tab 1
     * gets the highlight color and a visible indicator.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { position, title ->
            val tab = binding.activitySearchTabLayout.getTabAt(position)
            val tvTab = if (tab != null && tab.customView != null) tab.customView?.findViewById<TextView>(R.id.tv_tab) else null
            val vTab = tab?.customView?.findViewById<View>(R.id.v_tab)
            tvTab?.text = title
            if (position == binding.activitySearchTabLayout.selectedTabPosition) {
                tvTab?.textSize = 16f
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_63d5cd))
                vTab?.visibility = View.VISIBLE
                // This acts like continue: the selected tab skips the unselected styling below.
                return@forEachIndexed
            }
            tvTab?.textSize = 16f
            tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
            vTab?.visibility = View.GONE

        }
    }

    /**
     * Nulling the fragment fields makes any pending delayed setCurrentKey call from startSearch do
     * nothing.
     */
    override fun onDestroy() {
        mRoomFragment = null
        mUserFragment = null
        super.onDestroy()
    }
}
