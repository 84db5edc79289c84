/*
 * Shows a system assistant's message history as a paged list and sends taps on its messages to the
 * matching page, room or web view. start passes a SessionBean in the intent, and initCreate reads
 * it back, clears the session's unread count, sets the title and starts the first load.
 * requestData asks for 20 messages older than an anchor and keeps only known attachment types as
 * SysChatBean items. It then replaces or appends the adapter data. mPageNum is the cursor shared
 * by refresh, load-more and the query callback, and item clicks cast the attachment by item type
 * and pass the target to skipInterface.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivitySysChatBinding
import com.selbetra.whisperparty.message.adapter.SysChatAdapter
import com.selbetra.whisperparty.message.bean.SessionBean
import com.selbetra.whisperparty.message.bean.SysChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.ContentMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftSecretaryMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgTxtMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.LevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.PrizePackAttachment
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

/**
 * 系统会话列表入参
 */
private const val SYS_RECENT_CONTACT = "SYS_RECENT_CONTACT"

/**
 * 说明：消息管理助手详情界面
 */
class SysChatActivity : BaseActivity<ActivitySysChatBinding>() {

    companion object {
        /**
         * The session travels as a Parcelable extra under SYS_RECENT_CONTACT, and initCreate reads
         * it back with the same key.
         */
        fun start(context: Context, recentContact: SessionBean) {
            val intent = Intent(context, SysChatActivity::class.java)
            intent.putExtra(SYS_RECENT_CONTACT, recentContact)
            context.startActivity(intent)
        }
    }

    private val adapter by lazy { SysChatAdapter() }
    /**
     * Page cursor: 1 means the next query starts from the current time and replaces the list. It
     * goes up only after a page yields at least one kept message, and refresh sets it back to 1.
     */
    private var mPageNum = 1

    override fun getLayoutId(): Int = R.layout.activity_sys_chat

    override fun initCreate() {
        //设置标题栏
        ImmersionBar.with(this, false)
            .titleBar(binding.sysChatBar)
            .statusBarDarkFont(true)
            .init()
        binding.sysChatBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        //取数据
        val recentContact = intent.getParcelableExtra<Parcelable>(SYS_RECENT_CONTACT) as? SessionBean
        if (recentContact == null) {
            finish()
            return
        } else {
            //会话未读数清零
            recentContact.recentContact?.let {
                // The unread count is cleared only when the bean carries an underlying recent
                // contact, because its session type is needed for the call.
                IMMessageHelper.clearUnreadCount(recentContact.id, it.sessionType)
            }
            binding.sysChatBar.setTitle(recentContact.serverData?.nick.toString())
        }
        //初始化加载
        requestData(mPageNum, recentContact)
        //刷新和加载
        binding.sysChatSrl.setOnRefreshListener { mPageNum = 1;requestData(mPageNum, recentContact); }
        // Load-more passes the current cursor without changing it; the query callback is what
        // moves it forward.
        binding.sysChatSrl.setOnLoadMoreListener { requestData(mPageNum, recentContact); }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SysChatBean
            when (bean.itemType) {
                NewAttachment.LEVEL_UP -> {
                    //跳转我的等级
                    AppWebActivity.openUrl(this, H5UrlHelper.myLevel)
                }

                NewAttachment.PRIZE_PACK_PUSH -> {
                    //跳转我的礼包
                    AppWebActivity.openUrl(this, H5UrlHelper.giftBagMy)
                }

                NewAttachment.GIFT_SECRETARY_MSG -> {
                    //跳转房间
                    val msgAttachment = bean.message.attachment as GiftSecretaryMsgAttachment
                    // Gift secretary messages jump only when their config is present and asks to
                    // skip to a room; otherwise the tap does nothing.
                    if (msgAttachment.giftPrivateChatMsg?.additionalConfig != null && msgAttachment.giftPrivateChatMsg?.additionalConfig?.isSkipRoom == true) {
                        skipInterface(2, msgAttachment.giftPrivateChatMsg?.roomId.toString(), recentContact)
                    }
                }

                NewAttachment.CONTENT_MSG -> {
                    //跳转房间或文本详情
                    val msgAttachment = bean.message.attachment as ContentMsgAttachment
                    msgAttachment.contentMsg?.let {
                        // skipType picks the kind of target, and detailSkipType is used only when
                        // skipType is 1.
                        skipInterface(it.skipType, msgAttachment.contentMsg?.skipValue.toString(), recentContact, msgAttachment.contentMsg?.detailSkipType)
                    }
                }

                NewAttachment.IMAGE_MSG -> {
                    //跳转房间或图片详情
                    val msgAttachment = bean.message.attachment as ImgMsgAttachment
                    msgAttachment.imgMsg?.let {
                        skipInterface(it.skipType, msgAttachment.imgMsg?.skipValue.toString(), recentContact, msgAttachment.imgMsg?.detailSkipType)
                    }
                }

                NewAttachment.IMAGE_TEXT_MSG -> {
                    //跳转房间或图文详情
                    val msgAttachment = bean.message.attachment as ImgTxtMsgAttachment
                    msgAttachment.imgTxtMsg?.let {
                        skipInterface(it.skipType, msgAttachment.imgTxtMsg?.skipValue.toString(), recentContact, msgAttachment.imgTxtMsg?.detailSkipType)
                    }
                }

                NewAttachment.DRAW_ASSISTANT_MSG -> {
                    //跳转房间
                    val msgAttachment = bean.message.attachment as DrawMsgAttachment
                    // Draw assistant messages open a room only when they carry a room id.
                    msgAttachment.message?.roomId?.let {
                        skipInterface(2, it.toString(), recentContact)
                    }
                }
            }
        }
        //空view
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无消息"
        adapter.setEmptyView(emptyView)
        //适配器
        adapter.isUseEmpty = false
        binding.sysChatRv.adapter = adapter
    }

    /**
     * 跳转
     * skipType:1：跳转APP指定页面（由detailSkipType指定），2：跳转房间，3：跳转内置WebView
     */
    private fun skipInterface(skipType: Int, skipValue: String, recentContact: SessionBean, detailSkipType: Int? = 0) {
        // Any skipType other than 1, 2 or 3 does nothing. For 2, skipValue goes through
        // JavaUtil.str2long, so "1024" enters room 1024 with the default entry type.
        when (skipType) {
            1 -> {
                BannerSkipUtil.skipLocalPage(this, detailSkipType, skipValue)
            }
            2 -> {
                //房间
                RoomModuleProvider.entryRoom(this, JavaUtil.str2long(skipValue), EntryRoomType.DEFULT.type, -1)
            }
            3 -> {
                //跳转webView
                if (recentContact.recentContact?.fromNick == "家族助手") {
                    // skipValue is opened as a URL in AppWebActivity.
                    AppWebActivity.openUrl(this, skipValue)
                } else {
                    AppWebActivity.openUrl(this, skipValue)
                }
            }
        }
    }

    /**
     * 请求数据
     */
    private fun requestData(pageNum: Int, recentContact: SessionBean) {
        var anchor: IMMessage? = null
        // Page 1 anchors on an empty P2P message stamped with the current time, so QUERY_OLD
        // returns the most recent messages. Later pages anchor on the last adapter item, so the
        // next 20 continue older than it.
        if (pageNum == 1) {
            anchor = MessageBuilder.createEmptyMessage(recentContact.id, SessionTypeEnum.P2P, System.currentTimeMillis())
        } else {
            anchor = adapter.data[adapter.data.lastIndex].message
        }
        IMMessageHelper.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, false) { result ->
            binding.sysChatSrl.finishRefresh()
            binding.sysChatSrl.finishLoadMore()
            //允许显示空界面
            adapter.isUseEmpty = true
            val msgList = arrayListOf<SysChatBean>()
            if (result != null) {
                // Messages are filtered in reverse, and the kept list is reversed back before it
                // reaches the adapter, so the adapter gets them in the query's order. Any
                // attachment type not listed here is dropped.
                for (it in result.reversed()) {
                    val attachment = it.attachment
                    if (attachment is PrizePackAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.PRIZE_PACK_PUSH))
                    } else if (attachment is LevelUpAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.LEVEL_UP))
                    } else if (attachment is ContentMsgAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.CONTENT_MSG))
                    } else if (attachment is ImgMsgAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.IMAGE_MSG))
                    } else if (attachment is ImgTxtMsgAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.IMAGE_TEXT_MSG))
                    } else if (attachment is GiftSecretaryMsgAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.GIFT_SECRETARY_MSG))
                    } else if (attachment is DrawMsgAttachment) {
                        msgList.add(SysChatBean(it, NewAttachment.DRAW_ASSISTANT_MSG))
                    }
                }
            }
            // Example: page 1 keeps 15 of 20 messages. The list is replaced, any end footer is
            // removed, load-more is enabled and mPageNum becomes 2.
            if (CollectionUtils.isNotEmpty(msgList)) {
                if (pageNum == 1) {
                    adapter.setList(msgList.reversed())
                    // 移除脚布局
                    adapter.removeAllFooterView()
                    binding.sysChatSrl.setEnableLoadMore(true)
                } else {
                    adapter.addData(msgList.reversed())
                }
                mPageNum++
            } else {
                // An empty kept list ends paging. On the first page the list is cleared so the
                // empty view shows; otherwise an end-of-list footer is added, which the next
                // non-empty page-1 load removes.
                binding.sysChatSrl.setEnableLoadMore(false)
                if (mPageNum == 1) {
                    adapter.setList(arrayListOf())
                } else {
                    // 添加脚布局
                    val footerView = layoutInflater.inflate(R.layout.view_list_footer, null)
                    adapter.setFooterView(footerView)
                }
            }
        }
    }
}
