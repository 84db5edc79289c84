/*
 * Shows a centered grid of sign-in days, four per row, and reports one chosen day id to the caller
 * when the dialog goes away. show() resets the id to 0 and stores the list and callback in the
 * companion. initView then preselects the first day not yet signed and shows at most seven items.
 * The sign button keeps that id, while a tap on the root resets it to 0, so the caller gets 0 for
 * a plain close. onDismiss delivers the id, and onDestroy drops the stored list and callback.
 */
package com.selbetra.whisperparty.main.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogSignListBinding
import com.selbetra.whisperparty.main.adapter.SignListAdapter
import com.selbetra.whisperparty.main.bean.SignItemBean
import java.lang.ref.SoftReference
import android.content.DialogInterface

class SignListDialog : BaseDialog<DialogSignListBinding>() {

    companion object {
        private var block: SoftReference<((Long?) -> Unit)>? = null
        private var signList: MutableList<SignItemBean>? = arrayListOf()
        /**
         * Kept in the companion across instances. It is reset on each show and set by the
         * preselection loop or the backdrop tap.
         */
        private var signId: Long? = 0
        fun show(
            manager: FragmentManager,
            list: MutableList<SignItemBean>,
            block: ((Long?) -> Unit)?
        ) {
            signId = 0
            signList = list
            this.block = SoftReference(block)
            SignListDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_list
    }

    override fun initView() {
        isFullWidth = true
        isFullHeight = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        val gridLayoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        binding.signRv.layoutManager = gridLayoutManager
        if (CollectionUtils.isNotEmpty(signList)) {
            signList?.let { it ->
                // Preselect the first day that has not been signed in yet
                for (item in it) {
                    // Comparing with false skips both signed days and days whose isSignIn is null.
                    // If every day is signed, signId stays 0 and nothing is selected.
                    if (item.isSignIn == false) {
                        item.isSelect = true
                        signId = item.id
                        break
                    }
                }
                // A list of, say, nine days is shown through subList(0, 7), a view over the first
                // seven entries of the same list.
                if (it.size >7 ) {
                    binding.signRv.adapter = SignListAdapter(it.subList(0, 7))
                } else {
                    binding.signRv.adapter = SignListAdapter(it)
                }
            }
            binding.signBtn.clickWithTrigger {
                dismiss()
            }
        }
        binding.root.clickWithTrigger {
            signId = 0
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        val l = block?.get()
        // Placed in onDismiss rather than dismiss(), this runs on every close route, including a
        // tap outside the dialog.
        l?.invoke(signId)
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        signList?.clear()
        signList=null
        block = null
        super.onDestroy()
    }
}
