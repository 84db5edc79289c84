package com.selbetra.whisperparty.room.fragment.other

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.base.ISimpleListModule
import com.selbetra.whisperparty.databinding.FragmentRecordBinding
import com.selbetra.whisperparty.room.adapter.RecordAdapter
import com.selbetra.whisperparty.room.net.RoomRepository

/**
 * 房间 -- 全部开箱记录
 *  */
class RecordAllFragment : BaseFragment<FragmentRecordBinding>(),
    ISimpleListModule {
    override val mAdapter = RecordAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.fragment_record

    override fun initView() {
        // Inflated without a parent, so root layout_* attributes from the XML are dropped.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
            .apply {
                // Transparent so the page background shows through.
                setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.ic_play_empty)
                findViewById<TextView>(R.id.tv_empty).text ="暂时没有数据哦"
                findViewById<TextView>(R.id.tv_empty).setTextColor(Color.parseColor("#FFFADD"))
            }
        mAdapter.apply {
            setEmptyView(emptyView)
            isUseEmpty = false//方便initView初始化不使用空布局
        }
        binding.rv.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        initSingleList()
    }

    override fun initData() {
    }

    override fun getRefreshView() = binding.srl

    override suspend fun getDataSource(page: Int, pageSize: Int): Any {
        // Switched on only here, so the empty view cannot show before the first request.
        mAdapter.isUseEmpty = true
        // The second argument is left out and takes its default, so page and pageSize must be
        // passed by name; RecordRareFragment passes 2 in that slot.
        return RoomRepository.boxMeRecord(1, pageNumber = page, pageSize = pageSize)
    }
}
