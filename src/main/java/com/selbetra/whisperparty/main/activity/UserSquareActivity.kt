/*
 * Hosts a single list fragment under a title bar whose left icon closes the screen; start()
 * launches it from any context.
 */
package com.selbetra.whisperparty.main.activity

import android.content.Context
import android.content.Intent
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityUserSquareBinding
import com.selbetra.whisperparty.main.fragment.UserSquareListFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 用户广场：底部 "广场" Tab 打开，列表由 UserSquareListFragment 展示
 */
class UserSquareActivity : BaseActivity<ActivityUserSquareBinding>() {

    override fun getLayoutId() = R.layout.activity_user_square

    override fun initCreate() {
        binding.userSquareBar.title = "广场"
        binding.userSquareBar.setLeftIcon(R.drawable.icon_left_back)
        binding.userSquareBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Adds the fragment only when the container is empty; after recreation, the fragment
        // manager restores the earlier instance, and adding another would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.user_square_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.user_square_container, UserSquareListFragment.newInstance(0))
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserSquareActivity::class.java))
        }
    }
}
