/*
 * Shows a bottom-sheet dialog that lists the custom-attachment messages of one IM conversation and
 * routes taps on them to pages, rooms or web links. The caller passes the conversation through the
 * companion's build, which stores it in a shared static before showing the dialog, and initView
 * reads it back. initView clears the unread count, loads the first page and wires pull-to-refresh
 * and load-more, which both go through requestData. requestData pages backwards through history
 * from an anchor message and converts recognised attachments into list items. Item clicks go
 * through skipInterface, which acts on a numeric jump type and a string value.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityRoomSysChatBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.adapter.SysChatAdapter
import com.selbetra.whisperparty.message.bean.SessionBean
import com.selbetra.whisperparty.message.bean.SysChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.ContentMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftSecretaryMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgTxtMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.LevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.PrizePackAttachment
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.greenrobot.eventbus.EventBus

/**
 * Reads its conversation from the companion's static field, so build must be called before the
 * dialog is shown.
 */
class RoomSysChatDialog:BaseDialog<ActivityRoomSysChatBinding>() {

    /**
     * Equals 1 until a page of items has loaded, and requestData only moves it past 1 after adding
     * non-empty results, so higher values always have an adapter item to use as the next anchor.
     */
    private var mPageNum = 1

    companion object{
        /**
         * Holds one conversation for the whole process, so the latest build call decides what any
         * new instance shows.
         */
        private var sessionBean:SessionBean?=null

        fun build(fragmentManager: FragmentManager,sessionBean:SessionBean) {
            this.sessionBean = sessionBean
            RoomSysChatDialog().show(fragmentManager,null)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        // Sets full width and 60% of the screen height, so a 2000 px screen gives a 1200 px
        // dialog.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.6).toInt()
        )
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_sys_chat
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        binding.sysChatBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                dismiss()
            }
        }
        // With no stored conversation the dialog opens empty: no data request, no refresh wiring
        // and no adapter attached.
        val helpBean=sessionBean?:return
        helpBean.recentContact?.run {
            IMMessageHelper.clearUnreadCount(helpBean.id, sessionType)
        }
        binding.sysChatBar.setTitle(helpBean.serverData?.nick.toString())
        requestData(mPageNum,helpBean)
        // Refresh starts again from page 1 and turns load-more back on, since an earlier empty
        // page may have turned it off.
        binding.sysChatSrl.setOnRefreshListener {
            mPageNum = 1
            binding.sysChatSrl.setEnableLoadMore(true)
            requestData(mPageNum,helpBean)
        }
        // Load-more passes the current page counter, which is above 1 after a successful load, so
        // the query anchors on the last item already shown.
        binding.sysChatSrl.setOnLoadMoreListener {
            requestData(mPageNum,helpBean)
        }
        // This is the adapter's first use, so the lazy adapter is created here.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item:SysChatBean = adapter.data[position] as SysChatBean
            when(item.itemType){
                NewAttachment.LEVEL_UP -> AppWebActivity.openUrl(requireContext(), H5UrlHelper.myLevel)

                NewAttachment.GIFT_SECRETARY_MSG->{
                    // 需要跳转房间时进入对应房间
                    val attachment=(item.message.attachment as GiftSecretaryMsgAttachment)
                    // Enters the room only when the extra config exists and asks for a room jump;
                    // otherwise the tap does nothing.
                    if(attachment.giftPrivateChatMsg?.additionalConfig!=null && attachment.giftPrivateChatMsg?.additionalConfig?.isSkipRoom == true){
                        skipInterface(2, attachment.giftPrivateChatMsg?.roomId.toString(),helpBean)
                    }
                }

                NewAttachment.CONTENT_MSG->{
                    // 自定义文本消息
                    (item.message.attachment as ContentMsgAttachment).contentMsg?.let {
                        skipInterface(it.skipType, it.skipValue.toString(),helpBean)
                    }
                }

                NewAttachment.IMAGE_MSG->{
                    // 自定义图片消息
                    (item.message.attachment as ImgMsgAttachment).imgMsg?.let {
                        skipInterface(it.skipType, it.skipValue.toString(),helpBean)
                    }
                }

                NewAttachment.IMAGE_TEXT_MSG->{
                    // 自定义图文消息
                    (item.message.attachment as ImgTxtMsgAttachment).imgTxtMsg?.let {
                        skipInterface(it.skipType, it.skipValue.toString(),helpBean)
                    }
                }

                NewAttachment.PRIZE_PACK_PUSH->{
                    // 礼包提醒跳转到我的礼包h5页面
                    AppWebActivity.openUrl(requireContext(), H5UrlHelper.giftBagMy)
                }

                NewAttachment.DRAW_ASSISTANT_MSG->{
                    // 抽奖消息
                    (item.message.attachment as DrawMsgAttachment).message?.roomId?.let {
                        // 跳转房间
                        skipInterface(2, it.toString(),helpBean)
                    }
                }
            }
        }
        initPage()
    }

    override fun initData() {
    }

    /**
     * Type 1 opens an app page chosen by the value, type 2 enters the room whose id is the value,
     * and type 3 opens the value as a web URL; other types are ignored.
     */
    private fun skipInterface(skipType: Int,skipValue:String,helpBean:SessionBean){
        when(skipType){
            1 ->{
                // 页面
                if(skipValue == "4"){
                    // 去装扮商城页面
                    MeModuleProvider.startAdorn(requireContext())
                }else if(skipValue == "5"){
                    // 主页 返回之前的页面
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 1))
                    // The main-index event is posted before the room activity is closed.
                    ActivityUtils.finishActivity(RoomActivity::class.java)
                }
            }

            2 ->{
                // 房间
                if(RoomManager.roomInitData?.roomId.toString() == skipValue){
                    Toaster.show("您已在此房间中!")
                }else{
                    // 跳转
                    RoomModuleProvider.entryRoom(this.requireContext(), JavaUtil.str2long(skipValue),EntryRoomType.DEFULT.type, -1)
                }
            }

            3 ->{
                // 链接
                if(helpBean.recentContact?.fromNick == "家族助手"){
                    AppWebActivity.openUrl(requireContext(), skipValue)
                }else{
                    AppWebActivity.openUrl(requireContext(), skipValue)
                }
            }
        }
    }

    /**
     * Built on first use so the same instance backs the click listener, the list view and every
     * page of data.
     */
    private val adapter: SysChatAdapter by lazy {
        SysChatAdapter()
    }

    private fun initPage() {
        val view = layoutInflater.inflate(R.layout.view_empty_currency, null)
        view.findViewById<TextView>(R.id.tv_empty).text = "暂无消息"
        adapter.setEmptyView(view)
        // Keeps the empty view hidden until the first query replies, so it does not appear while
        // loading.
        adapter.isUseEmpty = false
        binding.sysChatRv.adapter = adapter
    }

    /**
     * Page 1 anchors on a blank message stamped with the current time so the query starts from the
     * newest history; other pages anchor on the last message in the list.
     */
    private fun requestData(pageNum: Int,helpBean:SessionBean){
        val anchor = when (pageNum) {
            1-> MessageBuilder.createEmptyMessage(helpBean.id, SessionTypeEnum.P2P, System.currentTimeMillis())
            else -> adapter.data[adapter.data.lastIndex].message
        }
        // Asks for up to 20 messages older than the anchor.
        IMMessageHelper.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20,false) { data ->
            binding.sysChatSrl.finishRefresh()
            binding.sysChatSrl.finishLoadMore()
            adapter.isUseEmpty = true
            val bean = arrayListOf<SysChatBean>()
            // Keeps only the recognised attachment types and drops the rest. The two reversals
            // cancel out, so items are added in the order the query returned them.
            data?.reversed()?.forEach {
                when (it.attachment) {
                    is PrizePackAttachment -> bean.add(SysChatBean(it, NewAttachment.PRIZE_PACK_PUSH))
                    is LevelUpAttachment -> bean.add(SysChatBean(it, NewAttachment.LEVEL_UP))
                    is ContentMsgAttachment -> bean.add(SysChatBean(it, NewAttachment.CONTENT_MSG))
                    is ImgMsgAttachment -> bean.add(SysChatBean(it, NewAttachment.IMAGE_MSG))
                    is ImgTxtMsgAttachment -> bean.add(SysChatBean(it, NewAttachment.IMAGE_TEXT_MSG))
                    is GiftSecretaryMsgAttachment -> bean.add(SysChatBean(it, NewAttachment.GIFT_SECRETARY_MSG))
                    is DrawMsgAttachment -> bean.add(SysChatBean(it, NewAttachment.DRAW_ASSISTANT_MSG))
                }
            }
            // Only recognised items count here, so a page holding only other message types is
            // treated as the end of history.
            if (CollectionUtils.isNotEmpty(bean)) {
                if (pageNum == 1) {
                    adapter.setList(bean.reversed())
                    // A fresh first page clears any end-of-list footer left from an earlier load.
                    adapter.removeAllFooterView()
                } else {
                    adapter.addData(bean.reversed())
                }
                // Counts pages loaded. Only the step from 1 to a higher value changes behaviour,
                // by switching the next anchor to the last shown item.
                mPageNum++
            } else {
                // An empty result ends paging until the next refresh turns load-more back on.
                binding.sysChatSrl.setEnableLoadMore(false)
                if (mPageNum == 1) {
                    // An empty first page clears the list, so the empty view turned on above is
                    // shown.
                    adapter.setList(arrayListOf())
                } else {
                    // An empty later page keeps the loaded items and adds a footer to mark the end
                    // of the list.
                    val viewFooter = layoutInflater.inflate(R.layout.view_list_footer, null)
                    adapter.setFooterView(viewFooter)
                }
            }
        }
    }
}
