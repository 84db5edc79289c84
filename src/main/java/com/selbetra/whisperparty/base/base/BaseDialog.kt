/*
 * Base for dialog fragments built on a data-binding layout. onCreateView makes the dialog
 * non-cancelable, including by an outside touch, and sets its gravity from getGravity and a
 * transparent window background. It then inflates the layout and calls initView before initData.
 * onResume widens the window to match the parent when isFullWidth or isFullHeight is set, so
 * subclasses must set those flags before the dialog resumes.
 */
package com.selbetra.whisperparty.base.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<VDB : ViewDataBinding> : DialogFragment() {
    protected var isFullWidth = false // 是否铺满宽度
    protected var isFullHeight = false // 是否铺满高度

    val binding: VDB
        get() = _binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    private var _binding: VDB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            val windowParams = window?.attributes
            if (windowParams != null)
                windowParams.gravity = getGravity()
            // The attributes are written back so the gravity change takes effect on the window.
            dialog.window?.attributes = windowParams
            dialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        }

        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle owner ties binding observers to the view, which can be recreated
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isFullWidth) {
            // Runs on every resume. Each flag replaces one dimension of the current attributes and
            // writes them back to the window.
            dialog?.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog!!.window!!.attributes = this
            }
        }
        if (isFullHeight) {
            dialog?.window?.attributes?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                dialog!!.window!!.attributes = this
            }
        }
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * 获取layout
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化界面
     */
    protected abstract fun initView()

    /**
     * 设置布局位置
     */
    protected abstract fun getGravity(): Int

    /**
     * 加载数据
     */
    protected abstract fun initData()
}
