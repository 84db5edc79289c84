/*
 * Shows the details of the current room and lets the user act on it according to their role in
 * that room. The room comes from RoomManager.roomInitData instead of the launching intent: its
 * roomId drives the RoomVM detail load, favorite, share, operate and stream calls. initData
 * registers observers on the view model's LiveData before initCreate starts the detail request,
 * and each observer fills in part of the screen. Share, guild and favorite flows each take two
 * steps: a click asks the view model for data, and the matching observer opens the next screen or
 * share sheet. UmHelper is released in onDestroy and receives activity results.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityRoomDetailsBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.bean.RoomDetailsBean
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.popup.RoomSharePopup
import com.selbetra.whisperparty.room.vm.RoomVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.gyf.immersionbar.ImmersionBar
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * 房间详情
 */
class RoomDetailsActivity : BaseActivity<ActivityRoomDetailsBinding>() {

    /**
     * Latest detail from viewModel.roomDetail, or null until the first load arrives; the report
     * click and the guild routing read it, so both do nothing useful before then.
     */
    private var roomDetail: RoomDetailsBean? = null
    /*友盟 分享平台*/
    var mShareType = SHARE_MEDIA.WEIXIN
    /**
     * Holds roomDetail, roomShare, roomFavoriteResult and guildMemberData, which initData
     * observes.
     */
    val viewModel: RoomVM by viewModels()

    companion object {
        // Passes no extras, so RoomManager.roomInitData must already describe the room being
        // opened.
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomDetailsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_room_details

    override fun initCreate() {
        ImmersionBar.with(this)
            .titleBar(binding.roomDetailsBar)
            .statusBarDarkFont(false)
            .init()

        // Creator and super manager see stream, visitor and operate entries, manager sees all but
        // stream, and every other role gets only a report action in the title bar.
        when (UserRoleType.getUserRole(RoomManager.roomInitData?.role)) {
            UserRoleType.CREATOR -> {
                binding.roomDetailsBar.setRightTitle("管理")
                binding.roomDetailsStream.visible()
                binding.roomDetailsVisitor.visible()
                binding.roomDetailsVisitorLine.visible()
                binding.roomDetailsOperate.visible()
            }
            UserRoleType.SUPER_MANAGER -> {
                binding.roomDetailsBar.setRightTitle("管理")
                binding.roomDetailsStream.visible()
                binding.roomDetailsVisitor.visible()
                binding.roomDetailsVisitorLine.visible()
                binding.roomDetailsOperate.visible()
            }
            UserRoleType.MANAGER -> {
                binding.roomDetailsBar.setRightTitle("管理")
                binding.roomDetailsStream.gone()
                binding.roomDetailsVisitor.visible()
                binding.roomDetailsVisitorLine.visible()
                binding.roomDetailsOperate.visible()
            }
            else -> {
                binding.roomDetailsBar.setRightTitle("举报")
                binding.roomDetailsStream.gone()
                binding.roomDetailsVisitor.gone()
                binding.roomDetailsVisitorLine.gone()
                binding.roomDetailsOperate.gone()
            }
        }

        binding.roomDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // A missing role counts as 0, and any role above COMMON.type opens the settings
                // screen instead of the report flow.
                val role = RoomManager.roomInitData?.role ?: 0
                if (role > UserRoleType.COMMON.type) {
                    RoomInfoSettingActivity.start(this@RoomDetailsActivity)
                } else {
                    roomDetail?.let {
                        // Reporting needs the owner uid, so nothing happens while the detail is
                        // not loaded or has no uid.
                        it.uid?.let { uid ->
                            MeModuleProvider.startReport(
                                this@RoomDetailsActivity,
                                uid,
                                it.nick.toString(),
                                it.avatar.toString(),
                                1
                            )
                        }
                    }
                }
            }
        })


        // Observers are registered before the detail request starts, so its result is not missed.
        initData()
        RoomManager.roomInitData?.let {
            viewModel.getRoomDetail(it.roomId)
        }
        viewModel.roomFavoriteResult.observe(this) {
            /*更新本地 房间是否被收藏 字段，否则再次进入会重新获取新数据，导致再次收藏的错误*/
            RoomManager.roomInitData?.apply {
                // Marks the cached room as favorited, so the state stays correct when the screen
                // is opened again.
                isFavor = true
            }

            binding.roomDetailsCollectionNo.gone()
            binding.roomDetailsCollectionYes.visible()
        }

        binding.roomDetailsCollectionNo.setOnClickListener {
            RoomManager.roomInitData?.apply {
                // The UI switches to the favorited state only after roomFavoriteResult emits, not
                // on click.
                viewModel.addRoomFavorite(roomId)
            }
        }
        binding.roomDetailsManagerCl.clickWithTrigger {
            RoomManagerActivity.start(this, 0)
        }
        binding.roomDetailsVisitor.clickWithTrigger {
            RoomVisitorActivity.start(this)
        }
        binding.roomDetailsOperate.clickWithTrigger {
            RoomManager.roomInitData?.roomId?.let { AppWebActivity.openUrl(this, H5UrlHelper.getRoomOperate(it.toString())) }
        }

        binding.roomDetailsShare.clickWithTrigger {
            RoomSharePopup.build(this) {
                // The chosen platform is saved first, because the roomShare observer reads
                // mShareType later to pick the share target.
                mShareType = it
                RoomManager.roomInitData?.roomId?.let { roomId ->
                    if (mShareType == SHARE_MEDIA.QQ || it == SHARE_MEDIA.QZONE) {
                        // QQ and QZONE send share type 1 and every other platform sends 2, with
                        // roomId as a string.
                        viewModel.roomShare(1, roomId.toString(), 1)
                    } else {
                        viewModel.roomShare(1, roomId.toString(), 2)
                    }
                }
            }
        }

        /*我的工会 或 房间绑定的公会*/
        binding.roomDetailsGuild.setOnClickListener {
            viewModel.guildMember()
        }
        /*直播*/
        binding.roomDetailsStream.setOnClickListener {
            // roomId is appended as a query parameter; if roomInitData is null the text null is
            // inserted.
            AppWebActivity.openUrl(this, H5UrlHelper.roomStream + "?roomId=${RoomManager.roomInitData?.roomId}")
        }
    }

    private fun initData() {
        viewModel.roomDetail.observe(this) {
            /*房间详情*/
            roomDetail = it
            /*房间信息*/
            ImageLoadUtil.loadParamsImage(it.avatar.toString(), binding.roomDetailsIv, 80f)
            binding.roomDetailsTitle.text = it.title
            binding.roomDetailsId.text = "ID ${it.userNo}"
            binding.roomDetailsCollectionTv.text = "收藏 ${it.favoriteCount}"

            /*房间是否被收藏*/
            if (it.isFavorite) {
                binding.roomDetailsCollectionYes.visible()
            } else {
                binding.roomDetailsCollectionNo.visible()
            }

            if (it.uid == MMKVHelper.user.getUserId()) {
                /*当前用户即房主*/
                binding.roomDetailsCollectionYes.gone()
                binding.roomDetailsCollectionNo.gone()
            }

            /*房间流水*/
            var roomStr = NumberFormat.getInstance().format(it.totalHistoryRoomSerial).toString()
            // Removes the locale's grouping separator, so with a comma separator 1234567 formats
            // as 1,234,567 and is shown as 1234567.
            val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
            if (roomStr.contains(groupingSeparator)) {
                roomStr = roomStr.replace(groupingSeparator, "")
            }
            binding.roomDetailsMoney.text = roomStr

            // Without a guild the whole guild row is hidden instead of showing empty fields.
            it.guild?.let { guild ->
                /*工会信息*/
                ImageLoadUtil.loadParamsImage(guild.icon, binding.roomDetailsGuildIv, 64f)
                binding.roomDetailsGuildName.text = guild.name
                binding.roomDetailsGuildId.text = "ID ${guild.guildNo}"

                binding.roomDetailsGuild.visible()
            } ?: binding.roomDetailsGuild.gone()

            /*房主*/
            binding.roomDetailsOwner.text = it.nick
            // Opens the owner's home page only for a non-null, non-zero uid.
            binding.roomDetailsOwner.clickWithTrigger { _ ->
                it.uid?.let { id -> if (id != 0L) MeModuleProvider.startHomePage(this@RoomDetailsActivity, id) }
            }

            /*管理列表*/
            if (CollectionUtils.isEmpty(it.memberList)) {
                binding.roomDetailsManagerTip.visible()
                binding.roomDetailsManager.gone()
            } else {
                binding.roomDetailsManagerTip.gone()
                binding.roomDetailsManager.visible()
                // Labels are added in memberList order, so the click position below indexes the
                // same member.
                val labels: MutableList<String> = ArrayList()
                it.memberList.forEach { member ->
                    labels.add(member.nick)
                }
                binding.roomDetailsManager.setLabels(labels)
                binding.roomDetailsManager.setOnLabelClickListener { _, _, position ->
                    MeModuleProvider.startHomePage(this@RoomDetailsActivity, it.memberList[position].uid)
                }
            }
        }

        // Fires after the roomShare request started from the share popup and shares a web page on
        // the saved platform, built from the room id, the returned uid and id and the room avatar.
        viewModel.roomShare.observe(this) { roomShare ->
            UmHelper.shareWeb(
                this,
                mShareType,
                RoomManager.roomInitData?.roomId.toString(),
                roomShare.uid.toString(),
                roomShare.id.toString(),
                RoomManager.roomInitData?.avatar.toString(),
                object : UMShareListener {
                    override fun onStart(media: SHARE_MEDIA?) {}
                    override fun onResult(media: SHARE_MEDIA?) {
                        Toaster.show("分享成功")
                        roomShare?.let {
                            // After a successful share, the share id is reported back through
                            // roomShareCall when it is present.
                            it.id?.let { id -> viewModel.roomShareCall(id) }
                        }
                    }

                    override fun onError(media: SHARE_MEDIA?, t: Throwable?) {
                        t?.printStackTrace()
                    }

                    override fun onCancel(media: SHARE_MEDIA?) {}
                })
        }

        // A null userGuild or a different guild id opens the details page of the room's guild, and
        // a match opens the user's own guild page.
        viewModel.guildMemberData.observe(this) { userGuild ->
            /*userGuild为自己公会的数据实体，若是空则是判断出当前房间的公会列表中没有的“我的工会”,还是使用房间显示的公会信息
            * 列表中有，则直接跳转到"我的工会"详情页
            * */
            userGuild?.let {
                if (userGuild.guildId == roomDetail?.guild?.id) {
                    AppWebActivity.openUrl(this@RoomDetailsActivity, H5UrlHelper.getMyGuild(it.guildId.toString()))
                } else {
                    AppWebActivity.openUrl(this@RoomDetailsActivity, H5UrlHelper.getGuildDetails(roomDetail?.guild?.id.toString()))
                }
            } ?: AppWebActivity.openUrl(this@RoomDetailsActivity, H5UrlHelper.getGuildDetails(roomDetail?.guild?.id.toString()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what UmHelper holds for this activity after the base cleanup.
        UmHelper.release(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to UmHelper so the share flow started here can receive them.
        UmHelper.onActivityResult(this, requestCode, resultCode, data)
    }
}
