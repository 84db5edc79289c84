/*
 * Shows the anthology list on the teenager-mode home screen and routes taps to the matching
 * screens. initView sets up the status bar and click handlers, and attaches the adapter. initData
 * then connects the adapter to TeenagersVM.anthologyList and asks the view model to load the list.
 * Tapping a row opens AnthologyActivity for that item, and the settings view opens
 * TeenagersSetActivity.
 */
package com.selbetra.whisperparty.teenagers.fragment

import androidx.fragment.app.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentTeenagersHomeBinding
import com.selbetra.whisperparty.teenagers.activity.AnthologyActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersSetActivity
import com.selbetra.whisperparty.teenagers.adapter.AnthologyAdapter
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean
import com.selbetra.whisperparty.teenagers.vm.TeenagersVM
import com.gyf.immersionbar.ImmersionBar

class TeenagersHomeFragment :
    BaseFragment<FragmentTeenagersHomeBinding>() {

    /**获取viewmodel*/
    private val viewModel: TeenagersVM by viewModels()

    /**
     * Starts empty; its contents are replaced only by the observer in initData.
     */
    private val mAdapter = AnthologyAdapter(arrayListOf())

    override fun getLayoutId(): Int {
        return R.layout.fragment_teenagers_home
    }

    override fun initView() {

        ImmersionBar.with(this, false)
            .titleBar(binding.teenagersTop)
            .statusBarDarkFont(true)
            .init()

        binding.teenagersSet.setOnClickListener {
            TeenagersSetActivity.start(requireContext())
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val anthologyBean = adapter.data[position] as AnthologyBean
            AnthologyActivity.start(requireContext(), anthologyBean)
        }
        binding.teenagersRv.adapter = mAdapter
    }

    override fun initData() {
        viewModel.anthologyList.observe(this) {
            // Each emission replaces the whole list rather than appending to it.
            mAdapter.setList(it)
        }
        // The result is not returned here; it reaches the adapter through the anthologyList
        // observer registered above.
        viewModel.getAnthologyList()
    }


}
