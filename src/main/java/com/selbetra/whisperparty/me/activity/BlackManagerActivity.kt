/*
 * Shows the user's block list page by page through MeVM and lets each entry be removed after a
 * confirmation popup. mPageNum picks the page to fetch. The blackListData observer replaces the
 * list when it is 1, appends otherwise, and then moves to the next page. A removal reports back
 * through blackResult, which resets the page to 1 and fetches again, so the whole list is rebuilt.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityBlackManagerBinding
import com.selbetra.whisperparty.me.adapter.BlackManagerAdapter
import com.selbetra.whisperparty.me.bean.BlackBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup

class BlackManagerActivity : BaseActivity<ActivityBlackManagerBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_black_manager

    private val viewModel by viewModels<MeVM>()
    /**
     * Starts empty and is filled only by the blackListData observer.
     */
    private val mBlackAdapter = BlackManagerAdapter(ArrayList())

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlackManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A value of 1 means the next response replaces the list. After each delivered page it is
     * incremented, so after the first page it is 2.
     */
    private var mPageNum = 1
    override fun initCreate() {
        requestData()
        binding.roomManagerBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        }

        mBlackAdapter.apply {
            addChildClickViewIds(R.id.item_manager_btn)
            setOnItemChildClickListener { adapter, _, position ->
                val bean = adapter.data[position] as BlackBean
                XPopup.Builder(this@BlackManagerActivity)
                    .asConfirm(
                        "",
                        "确定要将${bean.nick}从黑名单列表移除吗？",
                        "取消",
                        "确定",
                        {
                            // The outcome arrives through blackResult, whose observer reloads the
                            // list from page 1.
                            this@BlackManagerActivity.viewModel.removeUserBlock(bean.uid)
                        },
                        {

                        },
                        false,
                        R.layout.popup_confirm
                    ).show()
            }
        }


        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mBlackAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden while the first request is still loading, so a blank list is
        // not shown as "empty" too early.
        mBlackAdapter.isUseEmpty = false

        binding.roomManagerRv.adapter = mBlackAdapter


        viewModel.blackListData.observe(this) {
            mBlackAdapter.isUseEmpty = true
            // For example, the first response arrives with mPageNum 1 and replaces the list, and
            // mPageNum becomes 2. A later response with mPageNum 2 is appended, and mPageNum
            // becomes 3.
            if (mPageNum == 1) {
                mBlackAdapter.setList(it)
            } else {
                mBlackAdapter.addData(it)
            }
            mPageNum++
        }

        // Reload the list from the first page after a user is removed
        viewModel.blackResult.observe(this) {
            mPageNum = 1
            requestData()
        }
    }

    private fun requestData() {
        // Fetches whatever page mPageNum holds and leaves the counter alone, because only the
        // observers change it.
        viewModel.getUserBlockList(mPageNum)
    }
}
