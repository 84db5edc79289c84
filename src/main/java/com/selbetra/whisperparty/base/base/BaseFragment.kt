/*
 * Base for fragments that inflate a data-binding layout in onCreateView and call initView, then
 * initData, once the view exists. The binding is tied to the view lifecycle and is unbound in
 * onDestroyView, each time the view is recreated.
 */
package com.selbetra.whisperparty.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {

    val binding: VDB
        get() = _binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    /**
     * Assigned on each onCreateView. Reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private var _binding: VDB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can use binding here because onCreateView has already assigned it.
        initView()
        initData()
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
     * 初始化数据
     */
    protected abstract fun initData()
}
