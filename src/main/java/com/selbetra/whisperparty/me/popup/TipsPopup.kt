/*
 * Bottom sheet that lists tags for the user to select, with a title counter out of 7 that updates
 * whenever the adapter reports a change. Unlike the other popups, it takes its data and callback
 * through the constructor. The latest selection from the adapter is kept in callList and passed to
 * callBack only when save is tapped; closing discards it.
 */
package com.selbetra.whisperparty.me.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupTipsBinding
import com.selbetra.whisperparty.me.adapter.TipsListAdapter
import com.selbetra.whisperparty.me.bean.TipsBean
import com.lxj.xpopup.core.BottomPopupView

class TipsPopup(
    context: Context,
     var list: List<TipsBean>,
     var selectList: List<Int>,
     var callBack: ((List<Int>) -> Unit)?
) : BottomPopupView(context) {

    internal var binding: PopupTipsBinding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_tips

    override fun onCreate() {
        super.onCreate()
        // Starts as the incoming selection, so saving without any change returns it unchanged.
        var callList = selectList
        binding = DataBindingUtil.bind(popupImplView)
        binding?.popupTipsTitle?.text = "我的个性标签${selectList.size}/7"
        // 关闭
        binding?.popupTipsClose?.setOnClickListener {
            dismiss()
        }
        val adapter = TipsListAdapter(list.toMutableList(),selectList.toMutableList()) { num, newSelect ->
            callList = newSelect
            binding?.popupTipsTitle?.text = "我的个性标签$num/7"
        }
        // Gives the adapter the same starting count that the title already shows.
        adapter.mSelectNum = selectList.size
        binding?.popupTipsRv?.adapter = adapter

        // 保存
        binding?.popupTipsSave?.setOnClickListener {
            callBack?.invoke(callList)
            dismiss()
        }
    }
}
