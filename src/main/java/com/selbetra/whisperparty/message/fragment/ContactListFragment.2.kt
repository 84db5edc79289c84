/*
 * Shows a paged, searchable contact list in one of three modes picked by the "type" argument, and
 * lets the user follow or unfollow, enter a contact's room or profile, or open a private chat.
 * Pull-to-refresh, load-more, each search edit and every onResume all go through requestData,
 * which cancels pending view-model jobs and asks for page mPageNum of the current mode. The
 * matching LiveData observer then replaces or extends the adapter's list and advances mPageNum. So
 * mPageNum and mSearch are state shared by every request path, and any path that starts the list
 * over sets mPageNum to 1 before requesting.
 */
package com.selbetra.whisperparty.message.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.FragmentMessageListBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.adapter.MessageContactAdapter
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.message.vm.MessageVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.cancelChildren

class ContactListFragment : BaseFragment<FragmentMessageListBinding>() {

    // 0 关注，1 好友，2 粉丝
    var mFragmentType: Int? = 0
    private val viewModel: MessageVM by viewModels()
    private var mSearch: String? = null
    /**
     * Next page to request. A fresh load sets it to 1, and each observer adds one after applying a
     * page. For example, once refresh's page 1 is shown it is 2, so load-more asks for page 2.
     */
    private var mPageNum = 1
    val mAdapter = MessageContactAdapter(arrayListOf())

    companion object {
        // Stores the mode under "type"; initView reads it back, falling back to 0 when the key is
        // absent.
        fun install(type: Int): ContactListFragment {
            return ContactListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    override fun initView() {
        arguments?.let {
            mFragmentType = it.getInt("type", 0)
            mAdapter.mType = mFragmentType
        }
        binding.messageSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.messageSrl.setOnLoadMoreListener {
            requestData()
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mAdapter.setEmptyView(emptyView)
        // Keeps the empty placeholder hidden until the first answer arrives; the observers switch
        // it on, so it cannot show before any data has loaded.
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(R.id.item_avatar, R.id.item_focus)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val messageContactBean = adapter.data[position] as MessageContactBean
            when (view.id) {
                R.id.item_avatar -> {
                    if (messageContactBean.existsRoom != null) {
                        // When the contact's room is the one already joined, a toast is shown
                        // instead of entering the room again.
                        if (RoomManager.roomInitData?.roomId == messageContactBean.existsRoom.roomId) {
                            Toaster.show("你已在此房中！")
                        } else {
                            RoomModuleProvider.entryRoom(
                                requireActivity(),
                                messageContactBean.existsRoom.roomId,
                                EntryRoomType.FOLLOW.type,
                                -1,
                                messageContactBean.uid.toString(),
                                messageContactBean.nick
                            )
                        }
                    } else {
                        MeModuleProvider.startHomePage(requireContext(), messageContactBean.uid)
                    }
                }

                R.id.item_focus -> {
                    // relation 为 0 或 3 时直接关注，否则确认后取消关注
                    if (messageContactBean.relation == 3 || messageContactBean.relation == 0) {
                        // The new relation depends on the mode: a successful follow sets 1 in mode
                        // 0 and 2 in mode 2, while in mode 1 the row is left unchanged.
                        MeModuleProvider.addFocus(messageContactBean.uid) {
                            if (it) {
                                if (mFragmentType == 0) {
                                    messageContactBean.relation = 1
                                    mAdapter.notifyItemChanged(position)
                                } else if (mFragmentType == 2) {
                                    messageContactBean.relation = 2
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    } else {
                        // Unfollowing needs confirmation. Only the confirm lambda calls
                        // removeFocus; the cancel lambda does nothing.
                        XPopup.Builder(requireContext()).asConfirm("温馨提示", "确定取消关注该用户？",
                            "取消", "确定",
                            {
                                MeModuleProvider.removeFocus(messageContactBean.uid) {
                                    if (it) {
                                        // Mode 0 goes back to 0 and mode 2 goes back to 3. Both
                                        // are values the branch above treats as "not followed", so
                                        // the next tap follows again.
                                        if (mFragmentType == 0) {
                                            messageContactBean.relation = 0
                                            mAdapter.notifyItemChanged(position)
                                        } else if (mFragmentType == 2) {
                                            messageContactBean.relation = 3
                                            mAdapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }, { }, false, R.layout.popup_confirm
                        ).show()
                    }
                }
                else -> {}
            }
        }
        // A tap on the row itself, rather than on the avatar or follow child views, opens a
        // private chat with that uid.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            if (item is MessageContactBean) {
                MessageModuleProvider.skipP2P(requireContext(), item.uid)
            }
        }
        binding.messageRv.adapter = mAdapter
        binding.messageSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit restarts at page 1 and requests at once. The cancelChildren call in
            // requestData drops the request sent for the previous keystroke.
            override fun afterTextChanged(s: Editable?) {
                mSearch = s.toString()
                mPageNum = 1
                requestData()
                binding.messageClean.visible()
            }
        })
        binding.messageClean.setOnClickListener {
            mPageNum = 1
            // setText fires afterTextChanged, which already clears the search, requests page 1 and
            // shows the clear button. The gone() call below is what leaves the button hidden.
            binding.messageSearch.setText("")
            mSearch = ""
            binding.messageClean.gone()
        }
    }

    override fun initData() {
        // All three observers are registered in every mode and handle data the same way. Page 1
        // replaces the list through setList, later pages are appended, and the page counter then
        // moves on.
        viewModel.focusData.observe(this) {
            binding.messageSrl.finishRefresh()
            binding.messageSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it!!)
            }
            mPageNum++
        }
        viewModel.friendData.observe(this) {
            binding.messageSrl.finishRefresh()
            binding.messageSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it!!)
            }
            mPageNum++
        }
        viewModel.fansData.observe(this) {
            binding.messageSrl.finishRefresh()
            binding.messageSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it!!)
            }
            mPageNum++
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so the list is replaced, not appended to.
        mPageNum = 1
        requestData()
    }

    private fun requestData() {
        // Stops any running refresh or load-more indicator before the new request. The observer
        // closes them again when data arrives.
        binding.messageSrl.finishRefresh()
        binding.messageSrl.finishLoadMore()
        // A request still in flight was sent for an older page or search, so it is cancelled and
        // its answer is never applied to the list.
        viewModel.viewModelScope.coroutineContext.cancelChildren()
        // A mode other than 0, 1 or 2 sends no request, so the list stays as it is.
        if (mFragmentType == 0) {
            viewModel.getFocus(mSearch, mPageNum)
        } else if (mFragmentType == 1) {
            viewModel.getFriend(mSearch, mPageNum)
        } else if (mFragmentType == 2) {
            viewModel.getFans(mSearch, mPageNum)
        }
    }
}
