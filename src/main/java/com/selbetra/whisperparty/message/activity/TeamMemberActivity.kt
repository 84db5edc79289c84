/*
 * Shows a paged, pull-to-refresh list of the members of the team whose id arrives in the intent.
 * Requests go out through MessageVM.teamMemberPage, and results come back through the
 * teamMemberData LiveData observed in initCreate. mPageNum is the state shared between the request
 * and result sides: a refresh resets it to 1, a load-more asks for its current value, and only a
 * non-empty result moves it forward. The observer decides whether to replace the list, append to
 * it, show the empty view or show an end-of-list footer. Tapping a member opens that user's home
 * page through MeModuleProvider.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityTeamMemberBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.adapter.TeamMemberAdapter
import com.selbetra.whisperparty.message.bean.TeamMemberBean
import com.selbetra.whisperparty.message.vm.MessageVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class TeamMemberActivity : BaseActivity<ActivityTeamMemberBinding>() {

    private val vm: MessageVM by viewModels()
    /**
     * Holds the next page to request, starting at 1.
     */
    private var mPageNum = 1
    private val mTeamMemberAdapter: TeamMemberAdapter = TeamMemberAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.activity_team_member
    }

    override fun initCreate() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.teamMemberBar).statusBarDarkFont(true)
        immersionBar.init()
        binding.teamMemberBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        val mTeamId: String = intent.getStringExtra(TEAM_ID).toString()
        if (StringUtils.isEmpty(mTeamId)) {
            finish()
        }

        val view: View = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mTeamMemberAdapter.setEmptyView(view)
        // The empty view stays hidden during the first load and is switched on only when page 1
        // comes back empty.
        mTeamMemberAdapter.isUseEmpty = false
        // A null bean, a null uid or a uid of 0 opens nothing.
        mTeamMemberAdapter.setOnItemClickListener { adapter, _, position ->
            val teamMemberBean:TeamMemberBean? = adapter.data[position] as? TeamMemberBean
            teamMemberBean?.uid?.toLong()?.let {
                if(it!=0L){
                    MeModuleProvider.startHomePage(this,it)
                }
            }
        }
        binding.teamMemberRv.adapter = mTeamMemberAdapter

        vm.teamMemberData.observe(this, Observer{
            // Both spinners are stopped on every result, because the observer does not track
            // whether a refresh or a load-more asked for it.
            binding.teamMemberSrl.finishRefresh()
            binding.teamMemberSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                // Page 1 replaces the list, turns load-more back on and removes any end-of-list
                // footer. For example, after the footer appears following page 3, a refresh sets
                // mPageNum to 1, and the new data clears that footer.
                if (mPageNum == 1) {
                    mTeamMemberAdapter.setList(it)
                    binding.teamMemberSrl.setEnableLoadMore(true)
                    mTeamMemberAdapter.removeAllFooterView()
                } else { //不是第一页，直接添加数据
                    mTeamMemberAdapter.addData(it)
                }
                // After page 1 arrives, mPageNum becomes 2, so the next load-more requests page 2.
                ++mPageNum
            } else {
                //没有数据
                if (mPageNum == 1) { //加载第一页数据时为空的情况
                    mTeamMemberAdapter.isUseEmpty = true
                    mTeamMemberAdapter.setList(ArrayList())
                } else { //没有更多数据
                    // The footer marks the end of the list, and mPageNum stays unchanged, so a
                    // later load-more asks for the same page again.
                    val view = layoutInflater.inflate(R.layout.view_list_footer, null)
                    mTeamMemberAdapter.setFooterView(view)
                }
            }
        })

        binding.teamMemberSrl.setOnRefreshListener {
            // mPageNum is reset to 1 before the request, so the observer treats the result as a
            // first page.
            mPageNum = 1
            vm.teamMemberPage(mTeamId, mPageNum)
        }
        binding.teamMemberSrl.setOnLoadMoreListener {
            vm.teamMemberPage(mTeamId, mPageNum)
        }
        // Starts the first load with mPageNum at 1, without waiting for a pull gesture.
        vm.teamMemberPage(mTeamId, mPageNum)
    }

    companion object {
        private const val TEAM_ID = "TEAM_ID"
        /**
         * Passes the team id under TEAM_ID, the key initCreate reads it back from.
         */
        fun start(context: Context, teamId: String) {
            val starter = Intent(context, TeamMemberActivity::class.java)
            starter.putExtra(TEAM_ID, teamId)
            context.startActivity(starter)
        }
    }
}
