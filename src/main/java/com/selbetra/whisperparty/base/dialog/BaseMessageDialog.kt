/*
 * Shows a centered message dialog with up to three buttons, where show() sets the texts and then
 * adds a fresh instance in a transaction. initView() applies only the texts that are non-null.
 * Every button passes a boolean to the block callback before dismissing: left passes false, and
 * right and center pass true. The callback is cleared when the view is destroyed.
 */
package com.selbetra.whisperparty.base.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager

import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.DialogBaseMessageBinding

class BaseMessageDialog(
    private var block: ((Boolean) -> Unit)? = null,
) : BaseDialog<DialogBaseMessageBinding>() {
    private val left: String? = BaseMessageDialog.left
    private val right: String? = BaseMessageDialog.right
    private val title: String? = BaseMessageDialog.title
    private val content: String = BaseMessageDialog.content
    private val center: String? = BaseMessageDialog.center

    override fun getLayoutId(): Int = R.layout.dialog_base_message

    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {

    }

    override fun initView() {
        // A null left or right label leaves the view's existing text untouched.
        if (left != null) {
            binding.dialogBaseLeft.text = left
        }
        if (right != null) {
            binding.dialogBaseRight.text = right
        }
        if (title != null) {
            binding.dialogBaseTitle.text = title
            binding.dialogBaseTitle.visibility = View.VISIBLE
        }
        // A non-null center hides the two-button row and shows the single-button row. show()
        // defaults center to null, so callers get the two-button layout unless they pass it.
        if (center != null) {
            binding.dialogBaseCenter.text = center
            binding.dialogBaseTwo.visibility = View.GONE
            binding.dialogBaseOne.visibility = View.VISIBLE
        }
        binding.dialogBaseContent.text = content
        binding.dialogBaseLeft.setOnClickListener {
            block?.invoke(false)
            dismiss()
        }
        binding.dialogBaseRight.setOnClickListener {
            block?.invoke(true)
            dismiss()
        }
        // Center confirms the same way right does.
        binding.dialogBaseCenter.setOnClickListener {
            block?.invoke(true)
            dismiss()
        }
    }

    /**
     * Dialog text lives in static fields rather than arguments; each instance copies them when
     * it is constructed and reads its own copy in initView().
     */
    companion object {

        private var left: String? = null
        private var right: String? = null
        private var title: String? = null
        private var content: String = ""
        private var center: String? = ""

        fun show(
            manager: FragmentManager,
            left: String? = null,
            right: String? = null,
            center: String? = null,
            title: String? = null,
            content: String,
            block: ((Boolean) -> Unit)? = null,
        ) {
            // let always assigns here, nulls included, so each call resets any text the caller
            // omits; e.g. show(content = "x") after a call that gave a title leaves title null.
            left.let { BaseMessageDialog.left = it }
            right.let { BaseMessageDialog.right = it }
            content.let { BaseMessageDialog.content = it }
            title.let { BaseMessageDialog.title = it }
            center.let { BaseMessageDialog.center = it }
            // The fragment is added without a tag, and the commit allows state loss, so showing
            // after state is saved does not throw but the dialog may not survive a restore.
            manager.beginTransaction().apply {
                setReorderingAllowed(true)
                add(BaseMessageDialog(block), null)
            }.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Dropping the callback releases whatever the lambda captured once the view is gone.
        block = null
        super.onDestroyView()
    }
}
