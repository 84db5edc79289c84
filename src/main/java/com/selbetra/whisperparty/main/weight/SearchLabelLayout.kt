/*
 * Shows the cached search history as clickable labels and stores it in MMKV as a JSON array of
 * strings under SEARCH_HISTORY. The list is read once when the view is built. After that it is
 * changed in memory by insertData and cleanData, and each of them writes the store and redraws
 * through refreshHistory. Label clicks report (text, false) and the confirmed clear-all reports
 * (null, true), both through the callback from setLabelClickListener.
 */
package com.selbetra.whisperparty.main.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup

// 搜索记录缓存的 key
const val SEARCH_HISTORY = "search_history"

class SearchLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var labelsView: LabelsView
    /**
     * Read from MMKV during construction, before init runs. It is null when nothing is stored and
     * stays null until insertData builds a new list.
     */
    private var searchHistoryList = this.getSearchHistoryInfo()


    private var block:((String?, Boolean) -> Unit)? = null

    fun setLabelClickListener(block:(String?, Boolean) -> Unit){
        this.block = block
    }

    /**
     * 本页面用于显示历史记录，点击时将数据返回给外部显示
     */
    init {
        val label = inflate(context, R.layout.layout_search_label_page, this)

        labelsView = label.findViewById(R.id.layout_search_labels_view)
        // Handles clicks before any history is drawn. refreshHistory replaces this listener with
        // one that also moves the clicked text to the front.
        labelsView.setOnLabelClickListener { _, data, _ ->
            // show message when click label
            block?.invoke (data.toString(), false)
        }

        val cleanAll = label.findViewById<TextView>(R.id.layout_search_clean_all)
        cleanAll.setOnClickListener {
            XPopup.Builder(context)
                .asConfirm("", "确定清除搜索记录？", "取消", "确定", {
                    this.cleanData()
                    refreshHistory()
                    block?.invoke (null, true)
                }, {

                }, false, com.selbetra.whisperparty.R.layout.popup_confirm)
                .show()
        }

        // 处理搜索记录显示
        if (searchHistoryList != null) {
            refreshHistory()
        }
    }

    // 刷新历史记录
    private fun refreshHistory(){
        labelsView.setLabels(searchHistoryList) { _, _, data -> data }
        // A click calls insertData, which calls this method again and sets the listener anew.
        labelsView.setOnLabelClickListener { _, data, _ ->
            // show message when click label
            block?.invoke (data.toString(), false)
            this.insertData(data.toString())
        }
    }

    // 是否有搜索记录缓存
    fun hasSearchHistoryInfo():Boolean = MMKVHelper.search.getString(SEARCH_HISTORY).isNotEmpty()

    private fun getSearchHistoryInfo():ArrayList<String>? {
        return if (hasSearchHistoryInfo()){
            Gson().fromJson(MMKVHelper.search.getString(SEARCH_HISTORY), object : TypeToken<ArrayList<String>>() {}.type)
        } else{
            null
        }
    }

    /**
     * Puts the text at the front and drops any earlier copy, so re-inserting an entry at index 3
     * keeps the size. A new entry added to a full list of 10 makes 11, and the oldest at the end
     * is removed.
     */
    fun insertData(content:String?){
        if (content == null){
            return
        }
        val list = searchHistoryList?.apply {
            // 去掉重复的，并让他最新
            if (this.contains(content)) {
                remove(content)
            }
            add(0,content)
            // 超出 10 个
            if (size > 10){
                removeLast()
            }
        } ?: run {
            arrayListOf(content)
        }
        searchHistoryList = list

        MMKVHelper.search.put(SEARCH_HISTORY, Gson().toJson(searchHistoryList))
        refreshHistory()
    }

    private fun cleanData() {
        MMKVHelper.search.put(SEARCH_HISTORY, "")
        // The list is cleared rather than set to null, so later inserts keep adding to this same
        // list.
        searchHistoryList?.clear()
        refreshHistory()
    }
}
