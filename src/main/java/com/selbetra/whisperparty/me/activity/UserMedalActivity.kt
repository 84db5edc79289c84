/*
 * Shows a user's medal wall from a profile bean handed over through a companion field. start
 * stores the bean and launches the screen. initCreate fills the header from that bean, asks
 * HomepageVM for the medal list, and observes the result to build two three-column grids split by
 * classType. Tapping a medal opens a web detail page, with the profile's uid added only when it is
 * not the signed-in user's own. onDestroy clears the shared bean.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityUserMedalBinding
import com.selbetra.whisperparty.me.adapter.UserMedalAdapter
import com.selbetra.whisperparty.me.bean.HomepageBean
import com.selbetra.whisperparty.me.bean.UserMedal
import com.selbetra.whisperparty.me.enums.UserMedalType
import com.selbetra.whisperparty.me.vm.HomepageVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 用户勋章
 */
class UserMedalActivity : BaseActivity<ActivityUserMedalBinding>() {

    /**
     * Supplies userMedalList, which loads by uid, and the userMedalData LiveData that the observer
     * below renders.
     */
    private val vm: HomepageVM by viewModels()

    companion object {

        // A static field rather than an Intent extra, so it holds only the most recently started
        // bean, and any instance's onDestroy clears it for all.
        private var pageData: HomepageBean? = null

        // Must be used to open this screen, since a plain Intent leaves pageData null and
        // initCreate then finishes.
        fun start(context: Context, pageData: HomepageBean) {
            this.pageData = pageData
            context.startActivity(Intent(context, UserMedalActivity::class.java))
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_user_medal
    }

    override fun initCreate() {
        // finish does not return from initCreate, so the code below still runs; the header and the
        // request are guarded by pageData?.let, while the observer is registered either way.
        if (pageData == null) {
            finish()
        }

        // titleBar makes ImmersionBar offset the title bar below the status bar.
        ImmersionBar.with(this, false)
            .apply {
                titleBar(binding.userMedalBar)
                init()
            }

        binding.userMedalBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

        })

        // The request is sent before the header is filled; the count in the header comes from the
        // bean's medalCount, not from the list that arrives later.
        pageData?.let { pageBean ->
            vm.userMedalList(pageBean.uid)

            binding.userMedalAvatar.setAvatar(pageBean.avatar)
            binding.userMedalAvatar.setHeadWear(pageBean.headwear?.pic, pageBean.headwear?.effect)
            binding.userMedalNike.text = pageBean.nick

            // For example, a medalCount of 5 yields the prefix, a bold 5 in c_ffb265, then the
            // suffix, all in one styled text.
            SpanUtils.with(binding.userMedalShow)
                .append("已点亮 ")
                .append(pageBean.medalCount.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
                .setBold()
                .append(" 枚勋章")
                .create()
        }

        // Runs on every emission and builds new adapters and layout managers each time.
        vm.userMedalData.observe(this) {

            if (CollectionUtils.isNotEmpty(it)) {
                binding.userMedalEmpty.gone()

                val upList = mutableListOf<UserMedal>()
                val markList = mutableListOf<UserMedal>()

                var upNum = 0
                var markNum = 0

                // Items whose classType matches neither enum value land in neither list and are
                // not counted. For example, three UP medals with two lit give the header "(2/3)".
                it.forEach { user ->

                    when (user.classType) {
                        UserMedalType.USER_MEDAL_UP.value -> {
                            upList.add(user)
                            if (user.isLightUp) {
                                upNum += 1
                            }
                        }
                        UserMedalType.USER_MEDAL_MARK.value -> {
                            markList.add(user)
                            if (user.isLightUp) {
                                markNum += 1
                            }
                        }
                    }

                }

                if (CollectionUtils.isNotEmpty(upList)) {
                    binding.userMedalUpTv.visible()
                    binding.userMedalUpTv.text = "成长勋章(${upNum}/${upList.size})"

                    val upAdapter = UserMedalAdapter(upList)

                    // If the viewed uid equals the stored user id, the detail URL is built from
                    // classId alone; otherwise the uid is converted to a string and passed as
                    // well.
                    upAdapter.setOnItemClickListener { adapter, view, position ->
                        val item = adapter.getItem(position) as UserMedal

                        val homeData = pageData
                        if (homeData != null && homeData.uid == MMKVHelper.user.getUserId()) {
                            AppWebActivity.openUrl(this, H5UrlHelper.getMedalDetail(item.classId))
                        } else {
                            AppWebActivity.openUrl(
                                this,
                                H5UrlHelper.getMedalDetail(
                                    item.classId,
                                    pageData?.uid.toString()
                                )
                            )
                        }
                    }

                    // Three columns, with both scroll directions switched off, so the grid never
                    // scrolls by itself.
                    binding.userMedalUpRv.layoutManager = object : GridLayoutManager(this, 3) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }

                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }

                    binding.userMedalUpRv.adapter = upAdapter

                } else {
                    binding.userMedalUpTv.gone()
                }

                // Same handling as the growth group, using the mark list and its lit count.
                if (CollectionUtils.isNotEmpty(markList)) {
                    binding.userMedalMarkTv.visible()
                    binding.userMedalMarkTv.text = "纪念勋章(${markNum}/${markList.size})"

                    val markAdapter = UserMedalAdapter(markList)

                    markAdapter.setOnItemClickListener { adapter, view, position ->
                        val item = adapter.getItem(position) as UserMedal

                        val homeData = pageData
                        if (homeData != null && homeData.uid == MMKVHelper.user.getUserId()) {
                            AppWebActivity.openUrl(this, H5UrlHelper.getMedalDetail(item.classId))
                        } else {
                            AppWebActivity.openUrl(
                                this,
                                H5UrlHelper.getMedalDetail(
                                    item.classId,
                                    pageData?.uid.toString()
                                )
                            )
                        }
                    }

                    binding.userMedalMarkRv.layoutManager = object : GridLayoutManager(this, 3) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }

                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }

                    binding.userMedalMarkRv.adapter = markAdapter

                } else {
                    binding.userMedalMarkTv.gone()
                }

                // The safe cast gives null when the parent's params are not LinearLayout params,
                // and in that case no height is set.
                val params = binding.userMedalBottom.layoutParams as? LinearLayout.LayoutParams

                // Sizes the bottom spacer to the status bar height.
                params?.height = BarUtils.getStatusBarHeight()

                binding.userMedalBottom.layoutParams = params

            } else {

                // Only the empty view is changed here; the headers and grids keep whatever state
                // they had.
                binding.userMedalEmpty.visible()
            }

        }

    }

    override fun onDestroy() {
        // Drops the static reference when the screen closes, so the bean is not kept for the next
        // launch.
        pageData = null
        super.onDestroy()
    }


}
