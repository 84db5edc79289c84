/*
 * Shows a bottom-sheet dialog that lists a team's members one page at a time. `build` stores the
 * team id in the companion and then shows a new instance. `initView` wires the adapter and the
 * refresh and load-more callbacks, then requests the first page. `initData` observes
 * `vm.teamMemberData` and, depending on `mPageNum`, replaces the list, appends to it, shows the
 * empty view or adds an end footer. A refresh resets `mPageNum` to 1, so the next result replaces
 * the list instead of appending.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.DialogTeamMemberRoomBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.adapter.TeamMemberAdapter
import com.selbetra.whisperparty.message.bean.TeamMemberBean
import com.selbetra.whisperparty.message.vm.MessageVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class RoomTeamMemberDialog : BaseDialog<DialogTeamMemberRoomBinding>() {

    companion object {
        /**
         * Held in the companion rather than in fragment arguments, so each new dialog reads
         * whatever the latest `build` call stored, and every instance shares it.
         */
        private var teamId = ""
        fun build(fragmentManager: FragmentManager, teamId: String) {
            this.teamId = teamId
            RoomTeamMemberDialog().show(fragmentManager, null)
        }
    }

    private val vm: MessageVM by viewModels()

    override fun getGravity() = Gravity.BOTTOM

    private var mPageNum: Int = 1
    private val mTeamMemberAdapter = TeamMemberAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.dialog_team_member_room

    override fun onStart() {
        super.onStart()


        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim);
        // The height is 60% of the screen, so a 2000 px tall screen gives a 1200 px dialog.
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.6).toInt()
        )
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        // An empty team id means there is nothing to load, so the dialog closes itself.
        if (StringUtils.isEmpty(teamId)) {
            dismiss()
        }

        binding.teamMemberBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                dismiss()
            }
        })

        mTeamMemberAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_currency, null))
        // The empty view stays hidden until the first page comes back empty, so it is not shown
        // while the first request is still running.
        mTeamMemberAdapter.isUseEmpty = false
        mTeamMemberAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as? TeamMemberBean
            bean?.let {
                bean.uid?.let {
                    // A uid of 0 is not treated as a user, so only a nonzero uid opens a home
                    // page.
                    if (it != 0L) {
                        MeModuleProvider.startHomePage(requireContext(), it)
                    }
                }
            }
        }
        binding.teamMemberRv.adapter = mTeamMemberAdapter

        binding.teamMemberSrl.setOnRefreshListener {
            mPageNum = 1
            vm.teamMemberPage(teamId, mPageNum)
        }
        // Uses the current `mPageNum`, which the observer has already moved past the last loaded
        // page.
        binding.teamMemberSrl.setOnLoadMoreListener {
            vm.teamMemberPage(teamId, mPageNum)
        }
        vm.teamMemberPage(teamId, mPageNum)
    }

    override fun initData() {
        vm.teamMemberData.observe(this) {
            binding.teamMemberSrl.finishRefresh()
            binding.teamMemberSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                // A value of 1 means this result answers the first request or a refresh.
                if (mPageNum == 1) {
                    mTeamMemberAdapter.setList(it)
                    binding.teamMemberSrl.setEnableLoadMore(true)
                    mTeamMemberAdapter.removeAllFooterView()
                } else {
                    mTeamMemberAdapter.addData(it)
                }
                // Advanced only after a non-empty result: once page 1 loads, `mPageNum` becomes 2,
                // so the next load-more asks for page 2.
                mPageNum++
            } else {
                if (mPageNum == 1) {
                    mTeamMemberAdapter.isUseEmpty = true
                    mTeamMemberAdapter.setList(arrayListOf())
                } else {
                    // An empty later page marks the end of the list with a footer instead of
                    // clearing the rows already shown.
                    mTeamMemberAdapter.setFooterView(
                        layoutInflater.inflate(
                            R.layout.view_list_footer, null
                        )
                    )
                }
            }
        }
    }
}
