package com.selbetra.whisperparty.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.MainTabContainerBinding
import com.selbetra.whisperparty.main.activity.UserSquareActivity
import com.selbetra.whisperparty.main.event.HomeTabEvent
import com.selbetra.whisperparty.moment.event.MomentStopEvent
import org.greenrobot.eventbus.EventBus

/**
 * 主页Tab的容器类
 */
class MainTabContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var mOnTabClickListener: OnTabClickListener? = null
    private var mLastPosition = -1

    private var binding: MainTabContainerBinding? = null

    init {
        binding = MainTabContainerBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.run {
            mainHomeTab.setOnClickListener {
                EventBus.getDefault().post(HomeTabEvent())
                EventBus.getDefault().post(MomentStopEvent())
                select(MainActivity.MAIN_TAB_HOME_POSITION)
            }

            mainSquareTab.setOnClickListener {
                // 广场
                UserSquareActivity.start(context)
            }

            mainMomentTab.setOnClickListener {
                select(MainActivity.MAIN_TAB_MOMENT_POSITION)
            }

            mainMsgTab.setOnClickListener {
                EventBus.getDefault().post(MomentStopEvent())
                select(MainActivity.MAIN_TAB_MSG_POSITION)
            }

            mainMeTab.setOnClickListener {
                EventBus.getDefault().post(MomentStopEvent())
                select(MainActivity.MAIN_TAB_ME_POSITION)
            }
        }
    }

    /**
     * 外部点击的监听器
     */
    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        mOnTabClickListener = onTabClickListener
    }

    /**
     * 根据索引切换相应的View的选中状态
     */
    fun select(position: Int) {
        if (mOnTabClickListener != null) {
            // 点击的监听回调
            mOnTabClickListener!!.onTabClick(position)
        }
        if (mLastPosition == position) { // 相同的就不选中了
            return
        }
        binding?.run {
            mainHomeTab.select(position == MainActivity.MAIN_TAB_HOME_POSITION)
            mainSquareTab.select(false)
            mainMomentTab.select(position == MainActivity.MAIN_TAB_MOMENT_POSITION)
            mainMsgTab.select(position == MainActivity.MAIN_TAB_MSG_POSITION)
            mainMeTab.select(position == MainActivity.MAIN_TAB_ME_POSITION)
            mLastPosition = position
        }
    }

    /**
     * Tab点击的监听器
     */
    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    /**
     * 显示消息条数
     */
    fun setMsgNum(num: Int) {
        if (num == 0) { // 不显示了
            binding?.mainMsgNum?.let { it.gone() }
        } else {
            if (num < 99) { // 显示条数
                val lp = binding?.mainMsgNum?.layoutParams
                if (num > 10) {
                    lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    lp?.width = SizeUtils.dp2px(16F)
                    lp?.height = SizeUtils.dp2px(16F)
                }
                binding?.mainMsgNum?.layoutParams = lp
                binding?.mainMsgNum?.text = num.toString()
            } else {
                binding?.mainMsgNum?.text = "99+"
            }
            binding?.mainMsgNum?.let {
                it.visible()
            }
        }
    }
}
