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
 * 房间 -- 幸运神箱
 *  */
class BillboardLuckyFragment : BaseFragment<FragmentRecordBinding>(),
    ISimpleListModule {
    override val mAdapter = PlayBillboardAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.fragment_record

    override fun initView() {
        // With a null root, layout_* attributes on the root of view_empty_currency are ignored.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
            .apply {
                // Transparent so the page background stays visible when the list is empty.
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
        // Undoes the false set in initView, so once loading starts an empty result shows the empty
        // view.
        mAdapter.isUseEmpty = true
        // Matches BillboardGodFragment except for the second argument, which is 2 here and 3
        // there.
        return RoomRepository.boxRecordList(1, 2, page, pageSize)
    }
}
