/*
 * Base for activities built on a data-binding layout. onCreate applies a light status bar, binds
 * getLayoutId, registers the activity with ActivityUtil and then calls initCreate. When
 * initCreateBefore returns true, none of that happens, so binding stays unset and reading it
 * throws.
 */
package com.selbetra.whisperparty.base.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.StatusBarUtil

abstract class BaseActivity<VDB : ViewDataBinding> : AppCompatActivity() {
    val binding: VDB
        get() = _binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    /**
     * Stays null until onCreate binds the layout. onDestroy checks it, so an activity that stopped
     * early can still be destroyed.
     */
    private var _binding: VDB? = null

    /***
     * 是否阻止重复创建Activity
     */
    protected open fun initCreateBefore(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass may stop its own creation here (e.g. a duplicate launcher splash finishes).
        if (initCreateBefore()) {
            return
        }
        // 浅色状态栏
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true)
        _binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in layout expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        ActivityUtil.addActivity(this)
        initCreate()
    }

    override fun onDestroy() {
        if (_binding != null)
            binding.unbind()
        ActivityUtil.removeActivity(this)
        super.onDestroy()
    }

    /**
     * 获取layout
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化数据
     */
    protected abstract fun initCreate()
}
