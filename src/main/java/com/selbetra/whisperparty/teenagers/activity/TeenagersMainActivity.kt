/*
 * Runs the teen-mode main screen: a two-tab bottom bar (home and me) drives a ViewPager2 that
 * cannot be swiped, and both are built from one ordered list of NavigationStatus entries.
 * initCreate fills that list and the tab views first, then links tab clicks to page changes and
 * page changes back to icon updates, so a selection flows tab → pager → selectionPager. The
 * starting tab comes from an intent extra. A LOG_OUT event from EventBus runs the logout chain,
 * and the back key must be pressed twice within two seconds to exit.
 */
package com.selbetra.whisperparty.teenagers.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.adapter.NavigationFragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.data.NavigationStatus
import com.selbetra.whisperparty.databinding.ActivityTeenagersMainBinding
import com.selbetra.whisperparty.databinding.ItemNavigationBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.teenagers.fragment.TeenagersHomeFragment
import com.selbetra.whisperparty.teenagers.fragment.TeenagersMeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Intent extra key written by start and read back in initCreate.
 */
private const val TEENAGERS_MAIN_INDEX = "TEENAGERS_MAIN_INDEX"

class TeenagersMainActivity : BaseActivity<ActivityTeenagersMainBinding>() {

    /**
     * Index i here is both tab i and page i, so the order of entries is the order of the bar and
     * the pager.
     */
    private val navigationList: MutableList<NavigationStatus> by lazy {
        mutableListOf()
    }

    private val adapter: NavigationFragmentPagerAdapter by lazy {
        NavigationFragmentPagerAdapter(this)
    }

    /**
     * initNavigation reads this before the intent is read, so the first tab is drawn selected at
     * first and selectionPager later corrects it.
     */
    private var currentIndex = 0

    companion object {

        /**
         * 开启主页面
         */
        fun start(context: Context, index: Int? = 0) {
            val intent = Intent(context, TeenagersMainActivity::class.java)
            intent.putExtra(TEENAGERS_MAIN_INDEX, index)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_main
    }

    override fun initCreate() {
        //登录回调
        EventBus.getDefault().register(this)
        //底部导航栏
        initNavigation()
        // With no indicator, only the icon swap shows which tab is selected.
        binding.mainTableLayout.setSelectedTabIndicator(null)
        //点击事件
        binding.mainTableLayout.addOnTabSelectedListener(handlerTabSelection())
        adapter.setData(navigationList)
        //监听页面变化
        binding.mainViewPage.registerOnPageChangeCallback(handlerPagerChange())
        // The page callback is registered before the adapter is set.
        binding.mainViewPage.adapter = adapter
        //设置ViewPager不可滑动
        binding.mainViewPage.isUserInputEnabled = false
        //获取传递数据
        val intent = intent
        intent?.apply {
            // A missing extra gives 0. Tab 0 is already selected once tabs are added, so for 0
            // select() only reaches onTabReselected, which does nothing.
            currentIndex = getIntExtra(TEENAGERS_MAIN_INDEX, 0)
            selectionPager(currentIndex)
            val tab = binding.mainTableLayout.getTabAt(currentIndex)
            tab?.select()
            // ViewPager2 clamps the item into range. For example, an extra of 5 gives page 1:
            // selectionPager(5) first highlights no icon, then onPageSelected(1) highlights the
            // second one.
            binding.mainViewPage.setCurrentItem(getIntExtra(TEENAGERS_MAIN_INDEX, 0))
        }
    }

    private var currentBackPressedTime: Long = 0

    private val backPressedInterval: Long = 2000 // 两次返回按钮点击的最大时间间隔，单位为毫秒

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // currentBackPressedTime starts at 0, so the first press always shows the toast. A
            // later press 1500 ms afterwards exits because 1500 ≤ 2000, while one 2500 ms
            // afterwards just restarts the window.
            if (System.currentTimeMillis() - currentBackPressedTime > backPressedInterval) {
                // 超出时间间隔，提醒用户再次点击退出
                currentBackPressedTime = System.currentTimeMillis()
                Toaster.show("再按一次返回键退出程序")
                return true
            } else {
                // 在时间间隔内，执行退出操作
                ActivityUtil.finishAllActivity()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every parameter defaults to null, and the only caller passes just the activity. The four
     * steps run in order in one coroutine, so ActivityUtil.finishAllActivity is called only after
     * startLogin has been called.
     */
    private fun doLogout(
        activity: Activity? = null,
        state: ModuleEventType? = null,
        map: Map<String, Any>? = null
    ) {
        lifecycleScope.launch {
            LoginModuleProvider.logoutClear()
            RoomManager.exitRoom()
            LoginModuleProvider.startLogin(this@TeenagersMainActivity, state, map, activity)
            ActivityUtil.finishAllActivity()
        }
    }


    /**
     * 设置当前被选中的底部navigation
     */
    private fun selectionPager(selectIndex: Int) {
        // Also keeps currentIndex in step with whatever page is shown.
        currentIndex = selectIndex
        navigationList.forEachIndexed { index, navigationStatus ->
            (navigationStatus.navigationBinding as ItemNavigationBinding).apply {
                if (index == selectIndex) {
                    itemNavigationIcon.setBackgroundResource(navigationStatus.selectedIcon)
                } else {
                    itemNavigationIcon.setBackgroundResource(navigationStatus.unSelectIcon)
                }
            }
        }
    }

    /**
     * 监听页面变化重置按钮状态
     */
    private fun handlerPagerChange(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectionPager(position)
            }
        }
    }

    /**
     * 点击事件切换页面
     */
    private fun handlerTabSelection(): OnTabSelectedListener {
        return object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // false switches pages without animation. onPageSelected then updates the
                    // icons.
                    binding.mainViewPage.setCurrentItem(it.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
    }

    /**
     *  初始化底部栏
     */
    private fun initNavigation() {
        navigationList.add(
            NavigationStatus(
                TeenagersHomeFragment(),
                titleName = "首页",
                unSelectIcon = R.drawable.icon_tab_home_un,
                selectedIcon = R.drawable.icon_tab_home
            )
        )
        navigationList.add(
            NavigationStatus(
                TeenagersMeFragment(),
                titleName = "我的",
                unSelectIcon = R.drawable.icon_tab_me_un,
                selectedIcon = R.drawable.icon_tab_me
            )
        )
        // Each entry gets its own tab, and entry i's inflated item view becomes the custom view of
        // tab i.
        navigationList.forEachIndexed { index, navigationStatus ->
            binding.mainTableLayout.addTab(binding.mainTableLayout.newTab())
            navigationStatus.navigationBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_navigation,
                    null,
                    false
                ) as ItemNavigationBinding
            (navigationStatus.navigationBinding as ItemNavigationBinding).apply {
                itemNavigationTitle.text = navigationStatus.titleName
                if (index == currentIndex) {
                    itemNavigationIcon.setBackgroundResource(navigationStatus.selectedIcon)
                } else {
                    itemNavigationIcon.setBackgroundResource(navigationStatus.unSelectIcon)
                }
                val tab = binding.mainTableLayout.getTabAt(index)
                tab?.customView = this.root
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initCreate, so this activity stops getting events once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        when (event.eventType) {
            ModuleEventType.LOG_OUT -> {
                // The lambda passes this activity to doLogout. Every other event type is ignored.
                LoginModuleProvider.logout(lifecycleScope) {
                    doLogout(this)
                }
            }

            else -> {}
        }
    }

}
