/*
 * Shows a list of text options in a popup and reports which one the user tapped. build stores the
 * options and callback in companion fields before constructing the popup. The new instance
 * captures the callback when it is constructed and reads the options in onCreate. onCreate binds
 * the layout and fills the adapter. Item taps send their position, and cancel sends -1, through
 * doInvoke, which calls the callback and then dismisses.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupBaseOptionBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class BaseOptionPopup(context: Context) : BasePopupView(context) {

    companion object {

        private var block: ((Int) -> Unit)? = null

        private lateinit var options: List<String>

        fun build(context: Context, options: List<String>, block: (Int) -> Unit) {
            this.block = block
            this.options = options

            XPopup.Builder(context).run {
                animationDuration(0)
                isDestroyOnDismiss(true)
                isViewMode(true)
                asCustom(BaseOptionPopup(context)).show()
            }
        }

    }

    private var binding: PopupBaseOptionBinding? = null

    /**
     * Holds the callback set by the build call that created this instance, so onDestroy can tell
     * whether a later build has replaced it.
     */
    private val ownBlock = block

    private val adapter by lazy {
        BaseOptionAdapter(R.layout.item_popup_base_option)
    }

    override fun getInnerLayoutId(): Int = R.layout.popup_base_option

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupContentView)

        binding?.run {
            // Cancel reports -1, a value no list position can take.
            this.popupBaseCancel.setOnClickListener { doInvoke(-1) }

            this.popupBaseRecycler.run {
                layoutManager = LinearLayoutManager(this@BaseOptionPopup.context)
                adapter = this@BaseOptionPopup.adapter
            }

            adapter.setOnItemClickListener { _, _, position ->
                doInvoke(position)
            }

            adapter.setNewInstance(options.toMutableList())
        }
    }

    override fun onDestroy() {
        // Clearing the static callback on destroy, while it is still this popup's, keeps the
        // caller's lambda from outliving the popup.
        if (block === ownBlock) block = null
        super.onDestroy()
    }

    private fun doInvoke(position: Int) {
        block?.invoke(position)
        dismiss()
    }


}
