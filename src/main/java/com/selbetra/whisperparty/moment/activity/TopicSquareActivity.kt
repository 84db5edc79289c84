/*
 * Shows a paged list of square topics from MomentVM, with pull-to-refresh and load-more.
 * initCreate sets up the title bar and adapter, starts the observer and requests page 1. Refresh
 * and load-more both call squareTopic, and one observer handles every result, using the shared
 * mPage to choose between replacing the list and appending to it. Tapping a row opens
 * TopicDetailsActivity with that topic's id.
 */
package com.selbetra.whisperparty.moment.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityTopicSquareBinding
import com.selbetra.whisperparty.moment.adapter.TopicSquareAdapter
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class TopicSquareActivity : BaseActivity<ActivityTopicSquareBinding>() {

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, TopicSquareActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Holds the next page to request. Refresh resets it to 1, and only a non-empty result advances
     * it, so an empty load-more leaves it on the same page.
     */
    private var mPage = 1
    private val mSize = 20

    private val momentVm: MomentVM by viewModels()

    private val mTopicSquareAdapter = TopicSquareAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_square
    }

    override fun initCreate() {
        //状态栏
        binding.topicSquareBar.let {
            ImmersionBar.with(this, false).apply {
                titleBar(binding.topicSquareBar)
                statusBarDarkFont(true)
                init()
            }

            //关闭页面
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: TitleBar?) {
                    finish()
                }
            })
        }

        initObserve()

        momentVm.squareTopic(mPage, mSize)

        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mTopicSquareAdapter.setEmptyView(emptyView)
        // The empty view stays off until a first page with data arrives, so an empty first load
        // shows a blank list instead of the empty layout.
        mTopicSquareAdapter.isUseEmpty = false
        mTopicSquareAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SquareTopicItem
            TopicDetailsActivity.start(this, item.id)
        }
        binding.topicSquareRv.adapter = mTopicSquareAdapter

        binding.topicSquareSrl.setOnRefreshListener {
            mPage = 1
            momentVm.squareTopic(mPage, mSize)
        }
        binding.topicSquareSrl.setOnLoadMoreListener {
            momentVm.squareTopic(mPage, mSize)
        }
    }

    private fun initObserve() {
        val footerView =
            layoutInflater.inflate(R.layout.view_list_footer, null).apply {
                setBackgroundColor(
                    ColorUtils.getColor(R.color.transparent))
            }

        // Both finish calls run on every result, so whichever gesture is pending stops.
        momentVm.squareTopicData.observe(this) { data ->
            binding.topicSquareSrl.finishRefresh()
            binding.topicSquareSrl.finishLoadMore()

            if (CollectionUtils.isNotEmpty(data)) {
                if (mPage == 1) {
                    mTopicSquareAdapter.isUseEmpty = true
                    mTopicSquareAdapter.setList(data)
                    // Removes the end-of-list footer left from an earlier cycle once a refresh
                    // brings data again.
                    mTopicSquareAdapter.removeAllFooterView()
                    binding.topicSquareSrl.setEnableLoadMore(true)
                } else {
                    mTopicSquareAdapter.addData(data!!)
                }
                mPage++
            } else {
                // Example: pages 1 and 2 return 20 items each, then page 3 comes back empty. mPage
                // stays 3 and the footer marks the end of the list.
                if (mPage == 1) {
                    mTopicSquareAdapter.setList(arrayListOf())
                    binding.topicSquareSrl.setEnableLoadMore(false)
                } else {
                    mTopicSquareAdapter.setFooterView(footerView)
                }
            }
        }
    }

}
