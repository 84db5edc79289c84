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
import com.selbetra.whisperparty.play.adapter.PlayBillboardAdapter
import com.selbetra.whisperparty.room.net.RoomRepository

/**
 * 房间 -- 神箱墙
 *  */
class BillboardGodFragment: BaseFragment<FragmentRecordBinding>(),
    ISimpleListModule {
    override val mAdapter = PlayBillboardAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.fragment_record

    override fun initView() {
        // Inflated with no parent, so layout_* attributes on the root of view_empty_currency are
        // not applied.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
            .apply {
                // Transparent, so the fragment's own background shows behind the empty state.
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
        // Turned on before the request, so an empty first page shows the empty view instead of a
        // blank list.
        mAdapter.isUseEmpty = true
        // Same call as BillboardLuckyFragment except for the second argument, which is 3 here and
        // 2 there.
        return RoomRepository.boxRecordList(1, 3, page, pageSize)
    }
}
