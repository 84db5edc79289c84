/*
 * Searches rooms by keyword, with pull-to-refresh and paged load-more, all through
 * MainVM.searchRoom; results come back on searchRoomData. mPageNum is shared state: refresh,
 * search and onResume reset it to 1, and the observer raises it after each result so the next
 * load-more asks for the following page. lastKey holds the last keyword requested by search or
 * onResume, so repeating that keyword is skipped. currentKey, set by setCurrentKey, is what
 * refresh, load-more and onResume query. Tapping a valid result enters the room; any other result
 * opens the user's home page when a uid is present.
 */
package com.selbetra.whisperparty.main.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentBaseRecyclerViewBinding
import com.selbetra.whisperparty.main.adapter.SearchRoomAdapter
import com.selbetra.whisperparty.main.bean.SearchRoomBean
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider

class SearchRoomFragment : BaseFragment<FragmentBaseRecyclerViewBinding>() {

    private val viewModel: MainVM by viewModels()
    private var lastKey: String = ""//上次搜索关键字
    private var currentKey: String = ""//当前搜素关键字
    
    private var mPageNum = 1

    private val adapter = SearchRoomAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler_view
    }

    override fun initView() {
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency,null)
        adapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first result arrives, so an unsearched list shows
        // nothing.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener{ adapter, _, position ->
            val room = adapter.data[position] as SearchRoomBean
            //根据valid字段判断是进入房间还是跳转用户主页
            if (room.valid) {
                RoomModuleProvider.entryRoom(
                    activity,
                    room.roomId,
                    EntryRoomType.SEARCH.type,
                    -1
                )
            } else {
                //跳转用户主页
                room.uid?.let {
                    MeModuleProvider.startHomePage(requireContext(), room.uid)
                }
            }
        }
        binding.fragmentBaseRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.fragmentBaseRecyclerView.setAdapter(adapter)

        //下拉刷新
        binding.fragmentSrl.setOnRefreshListener{
            mPageNum = 1
            // The request is posted to the main looper 100 ms after the refresh gesture.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.searchRoom(currentKey,mPageNum)
            },100)
        }

        //上拉加载
        binding.fragmentSrl.setOnLoadMoreListener{
            // mPageNum was already raised by the observer, so after page 1 loads this asks for
            // page 2.
            viewModel.searchRoom(currentKey,mPageNum)
        }
    }


    override fun initData() {
        viewModel.searchRoomData.observe(this) { searchRoomList ->
            //结束刷新加载
            binding.fragmentSrl.finishRefresh()
            binding.fragmentSrl.finishLoadMore()
            adapter.isUseEmpty = true
            // Page 1 means the list is replaced. This works only because mPageNum is raised after
            // each result, not before each request.
            if (mPageNum == 1) {
                //下拉刷新
                adapter.setList(searchRoomList)
                // Fewer than 20 items is taken as the last page. For example, 15 results turn
                // load-more off, while exactly 20 keep it on.
                if (searchRoomList.size < 20) {
                    binding.fragmentSrl.setEnableLoadMore(false)
                } else {
                    binding.fragmentSrl.setEnableLoadMore(true)
                }
            } else {
                //上拉加载
                adapter.addData(searchRoomList)
                if (searchRoomList.size < 20) {
                    binding.fragmentSrl.setEnableLoadMore(false)
                }
            }
            // The page number rises after every delivery, including an empty one.
            mPageNum++
        }
    }

    /**
     * This only stores the key and starts no request. Refresh, load-more and the next onResume
     * pick it up.
     */
    fun setCurrentKey(key: String) {
        currentKey = key
    }

    fun search(key: String) {
        // A key equal to lastKey is ignored. lastKey changes only when the delayed task runs, so
        // two calls with the same new key within 100 ms both post a request.
        if (lastKey != key) {
            Handler(Looper.getMainLooper()).postDelayed({
                mPageNum = 1
                viewModel.searchRoom(key,mPageNum)
                lastKey = key
            },100)
        }
    }

    //当前关键字与上次搜索的不同时重新加载，保持数据同步
    override fun onResume() {
        super.onResume()
        // The search is fetched again only when a current key exists and differs from the last
        // searched one.
        if (!StringUtils.isEmpty(currentKey)) {
            if (lastKey != currentKey) {
                mPageNum = 1
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.searchRoom(currentKey,mPageNum)
                    lastKey = currentKey
                },100)
            }
        }
    }
}
