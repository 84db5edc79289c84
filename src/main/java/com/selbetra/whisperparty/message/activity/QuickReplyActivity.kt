/*
 * Shows two lists of quick-reply phrases: a user-editable list stored as JSON in MMKV, and a fixed
 * built-in list. Tapping any phrase posts it in a MsgQuickEvent over EventBus and closes the
 * screen. The custom list is reloaded from storage in onResume, so phrases added in
 * QuickAddActivity appear on return. That list is written back after each delete and again in
 * onDestroy.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.ActivityQuickReplyBinding
import com.selbetra.whisperparty.message.adapter.QuickMsgAdapter
import com.selbetra.whisperparty.message.bean.QuickListBean
import com.selbetra.whisperparty.message.event.MsgQuickEvent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class QuickReplyActivity : BaseActivity<ActivityQuickReplyBinding>() {
    /**
     * Holds the custom phrases, filled from storage in onResume; its item count gates the add
     * button.
     */
    private val customQuickAdapter = QuickMsgAdapter(mutableListOf())
    /**
     * Holds the built-in phrases; its child-click handler refuses deletion.
     */
    private val sysQuickAdapter = QuickMsgAdapter(arrayListOf(
            "想把自己介绍给你~",
            "初次相遇，请多指教",
            "甜甜的恋爱要来了吗？",
            "来猜猜我是哪的~",
            "我超有趣，确定不聊聊吗？",
            "有个很可爱的人在读我写的字",
            "今天的好运气都拿来遇见你了",
            "星星点亮了黑夜，你点亮了我的心",
            "鸡蛋鸭蛋荷包蛋不如你做我的小笨蛋",
            "我是九你是三，除了你还是你",
            "你三秒钟的语音，我能反复听一个月",
            "去见你的路上，风是暖的",
            "当微风吹过，那是我想你的温柔",
            "遇到你才发现，天再冷，想到你也是暖暖的",
            "越过山丘，是否有人等候",
            "请保持网络畅通，及时接收我的思念",
            "别人的心都在左边，我的心在你那边",
            "嗨~愿意与我分享一些最近的开心事吗？",
            "嘘~我偷偷看到！你在偷偷看我",
            "不忙的话，你就出现吧，我等太久了"))
    /**
     * Backing list for the stored JSON; it is replaced by the decoded list in onResume and cleared
     * in onDestroy after saving.
     */
    private var mQuickList: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_quick_reply
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.quickBar)
            statusBarDarkFont(true)
            init()
        }
        binding.quickBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // The cap is checked against the adapter's data, so with 50 custom items the add
                // screen is not opened.
                if (customQuickAdapter.data.size >= 50) {
                    Toaster.show("自定义快捷语不能超过50条哦~")
                    return
                }
                QuickAddActivity.start(this@QuickReplyActivity)
            }
        })
        customQuickAdapter.addChildClickViewIds(R.id.item_quick_del)
        // A delete removes the same position from mQuickList and from the adapter, then re-saves
        // the whole list so storage matches the screen.
        customQuickAdapter.setOnItemChildClickListener { adapter, _, position ->
            mQuickList.removeAt(position)
            adapter.removeAt(position)
            Toaster.show("删除成功~")
            val localData = QuickListBean().apply {
                quickList = mQuickList
            }
            MMKVHelper.quickMsgData.quickList = GsonUtils.toJson(localData)
            // Once the last custom phrase is deleted, the empty-state views are shown again.
            if (CollectionUtils.isEmpty(mQuickList)) {
                binding.quickCustom.visible()
                binding.quickTip.visible()
            }
        }
        customQuickAdapter.setOnItemClickListener { adapter, _, position ->
            val customMsg = adapter.data[position]
            // Hands the tapped phrase to whichever EventBus subscriber handles MsgQuickEvent, then
            // closes the screen.
            EventBus.getDefault().post(MsgQuickEvent(customMsg.toString()))
            finish()
        }
        binding.quickCustomRv.adapter = customQuickAdapter
        sysQuickAdapter.addChildClickViewIds(R.id.item_quick_del)
        sysQuickAdapter.setOnItemChildClickListener { _, _, _ ->
            Toaster.show("系统快捷语不能删除")
        }
        sysQuickAdapter.setOnItemClickListener { adapter, _, position ->
            val sysMsg = adapter.data[position]
            EventBus.getDefault().post(MsgQuickEvent(sysMsg.toString()))
            finish()
        }
        binding.quickSysRv.adapter = sysQuickAdapter

    }

    override fun onResume() {
        super.onResume()
        val quickJson = MMKVHelper.quickMsgData.quickList
        // An empty stored string means nothing was saved yet, so only the tip is shown.
        if (!StringUtils.isEmpty(quickJson)) {
            val localQuick = GsonUtils.fromJson(
                quickJson,
                QuickListBean::class.java
            )
            // mQuickList becomes the decoded list, and it is passed to the adapter only when it
            // has items.
            mQuickList = localQuick.quickList
            if (CollectionUtils.isNotEmpty(mQuickList)) {
                customQuickAdapter.setList(mQuickList)
                binding.quickTip.gone()
            } else {
                binding.quickTip.visible()
            }
        } else {
            binding.quickTip.visible()
        }

    }

    override fun onDestroy() {
        val localData = QuickListBean().apply {
            quickList = mQuickList
        }
        // The JSON string is built before clear() runs, so clearing the list afterward does not
        // change what was saved.
        MMKVHelper.quickMsgData.quickList = GsonUtils.toJson(localData)
        mQuickList.clear()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuickReplyActivity::class.java))
        }
    }
}
