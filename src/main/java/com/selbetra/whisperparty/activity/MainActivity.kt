/*
 * MainActivity hosts the bottom-tab home screen and reacts to app-wide ModuleEvents. initCreate
 * registers with EventBus, may gray out the window, follows a splash-ad click, selects the home
 * tab and sets up IM and room handling; onDestroy undoes the registration and releases the
 * helpers. Tab clicks reach switchFragment, which reuses fragments found by their class-name tag
 * and hides or shows them in one transaction. Events delivered on the main thread drive logout,
 * room dialogs, the mini-room float window, the unread badge, tab selection and the first-run
 * intercept chain. The float window state is shared through MainModuleProvider.isMiniShowing and
 * the EasyFloat tags "IS_SYSTEM_MIN" and "NO_SYSTEM_MIN".
 */
package com.selbetra.whisperparty.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.data.SplashPageBean
import com.selbetra.whisperparty.databinding.ActivityMainBinding
import com.selbetra.whisperparty.databinding.LayoutRoomMiniBinding
import com.selbetra.whisperparty.intercept.InterceptChain
import com.selbetra.whisperparty.interceptImpl.ActiveIntercept
import com.selbetra.whisperparty.interceptImpl.GiftPackIntercept
import com.selbetra.whisperparty.interceptImpl.GuideIntercept
import com.selbetra.whisperparty.interceptImpl.LocationIntercept
import com.selbetra.whisperparty.interceptImpl.SignIntercept
import com.selbetra.whisperparty.interceptImpl.TeenagerIntercept
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.main.bean.GuideRoomData
import com.selbetra.whisperparty.main.bean.TagBean
import com.selbetra.whisperparty.main.provider.HomeModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomBgPreviewActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.activity.RoomInfoSettingActivity
import com.selbetra.whisperparty.room.activity.RoomManagerActivity
import com.selbetra.whisperparty.room.activity.RoomModifyBgActivity
import com.selbetra.whisperparty.room.activity.RoomModifyExplainActivity
import com.selbetra.whisperparty.room.activity.RoomModifyInputActivity
import com.selbetra.whisperparty.room.activity.RoomMusicActivity
import com.selbetra.whisperparty.room.activity.RoomMusicScanActivity
import com.selbetra.whisperparty.room.activity.RoomOnlineActivity
import com.selbetra.whisperparty.room.activity.RoomVisitorActivity
import com.selbetra.whisperparty.room.attach.attachment.PrizePackPushMsg
import com.selbetra.whisperparty.room.attach.attachment.RoomBlock
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.weight.MainTabContainer
import com.hjq.toast.Toaster
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

import java.io.Serializable

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), MainTabContainer.OnTabClickListener {

    /**
     * 记录上次按返回键时的系统时间
     */
    private var currentBackPressedTime: Long = 0

    /**
     * Inflated once with no parent and reused in both float modes. Because a view can have only
     * one parent, code that moves it to another EasyFloat window first removes it from its current
     * parent.
     */
    private val floatView by lazy {
        DataBindingUtil.inflate<LayoutRoomMiniBinding>(
            LayoutInflater.from(this),
            R.layout.layout_room_mini,
            null,
            false
        )
    }

    /**
     * Loaded once and attached to the avatar each time initFloatView runs. The linear interpolator
     * keeps the speed constant instead of easing in and out.
     */
    private val loadAnimator by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.image_animation
        ).apply {
            this.interpolator = LinearInterpolator()
        }
    }

    /**
     * Tab that switchFragment last committed. The start value of -1 never equals a real position,
     * so the first switch always builds a transaction, including after the activity is recreated.
     */
    private var mCurrentMainPosition = -1

    override fun getLayoutId() = R.layout.activity_main

    override fun initCreate() {

        // onDestroy unregisters this same instance, so each registration is matched.
        EventBus.getDefault().register(this@MainActivity)

        // Only the exact string "1" enables gray mode. A saturation of 0 maps every color to gray,
        // and because the paint sits on the decor view's hardware layer, the whole window is
        // grayed, every fragment included.
        if (mainPagePaleSwitch == "1") { // 打开灰色主题
            val paint = Paint()
            val cm = ColorMatrix().apply { setSaturation(0F) }
            paint.setColorFilter(ColorMatrixColorFilter(cm))
            window.decorView
                .setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                )

        }
        // start() writes these extras. A null or absent CLICK_AD reads as false. skipType 1 opens
        // a local page, 3 opens AppWebActivity and 4 opens PopWebActivity; any other value does
        // nothing.
        if (intent.getBooleanExtra(CLICK_AD, false)) {
            val splashData: SplashPageBean? = intent.getParcelableExtra(SKIP_DATA)
            splashData?.apply {
                when (skipType) {
                    1 -> BannerSkipUtil.skipLocalPage(this@MainActivity, detailSkipType, referenceValue)
                    3 -> AppWebActivity.openUrl(this@MainActivity, referenceValue)
                    4 -> PopWebActivity.openUrl(this@MainActivity, referenceValue)
                    else -> {}
                }
            }
        }

        binding.mainTableLayout.run {
            setOnTabClickListener(this@MainActivity)
            // The listener is attached before select, so if the container reports this selection,
            // it reaches switchFragment.
            select(MAIN_TAB_HOME_POSITION)
        }

        // The IM SDK is initialised before this activity is registered as its observer; the
        // pending share link is handled last.
        IMHelper.initSDK()
        IMHelper.observeNIMCallback(this@MainActivity)
        RoomManager.doInit(this)
        handlerActivity()
    }

    /**
     * LOG_OUT passes only the activity, so state and map stay null. The steps run in order inside
     * lifecycleScope: clear login data, leave the room, start the login screen, and only then
     * finish every activity.
     */
    private fun doLogout(
        mActivity: Activity? = null,
        state: ModuleEventType? = null,
        map: Map<*, *>? = null
    ) {
        lifecycleScope.launch {
            LoginModuleProvider.logoutClear()
            RoomManager.exitRoom() //退出房间
            LoginModuleProvider.startLogin(this@MainActivity, state, map, mActivity)
            ActivityUtil.finishAllActivity()
        }
    }

    /**
     * 处理分享进入的活动页面
     */
    private fun handlerActivity() {
        // Nothing happens on the first launch. The share link is not released in that case, so it
        // stays stored for a later call.
        if (MMKVHelper.init.isFirst) return
        // 存在分享链接时打开对应的H5活动页面
        if (!StringUtils.isEmpty(UmHelper.mShareWeb)) {
            // The link is cleared right after it is opened, so recreating this activity does not
            // open the page again.
            AppWebActivity.openUrl(this, H5UrlHelper.getMomentActivity(UmHelper.mShareWeb))
            UmHelper.releaseShareRes()
        }
    }

    /**
     * Double-back exit. The first press stores the time and shows a toast. A second press within
     * backPressedInterval exits. Example: a press at t=10000 and another at 11500 gives 1500 ≤
     * 2000, so the app exits; a press at 12500 instead gives 2500, which resets the timer and
     * shows the toast again. Returning true consumes the key in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键事件
            if (System.currentTimeMillis() - currentBackPressedTime <= backPressedInterval) {
                ActivityUtil.finishAllActivity()
                System.exit(0)
            } else {
                currentBackPressedTime = System.currentTimeMillis()
                Toaster.show("再按一次返回键退出程序")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * tab切换
     */
    private fun switchFragment(position: Int) {
        // The static mPosition is set before the early return, so it holds the requested tab even
        // when no transaction follows.
        mPosition = position
        val fragmentManager = supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        // 容错处理，销毁重建的时候防止重叠
        var homeFragment: Fragment? = fragmentManager.findFragmentByTag(HomeModuleProvider.getFragment().javaClass.name)
        var momentFragment: Fragment? = fragmentManager.findFragmentByTag(MomentModuleProvider.getFragment().javaClass.name)
        var msgFragment: Fragment? = fragmentManager.findFragmentByTag(MessageModuleProvider.getFragment().javaClass.name)
        var meFragment: Fragment? = fragmentManager.findFragmentByTag(MeModuleProvider.getFragment().javaClass.name)
        // This returns early only for a repeat of the committed tab while at least one fragment
        // exists.
        if (mCurrentMainPosition == position && (homeFragment != null || momentFragment != null || msgFragment != null || meFragment != null)) {
            return
        }
        // Every visible fragment is hidden first and the target is shown afterwards, so only one
        // tab is visible after the commit.
        homeFragment?.let { if (it.isVisible) beginTransaction.hide(it) }
        momentFragment?.let {
            if (it.isVisible) {
                beginTransaction.hide(it)
                // A hidden moment fragment is capped at STARTED, which pauses it. The moment
                // branch raises it back to RESUMED when it is shown again.
                beginTransaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }
        // The message fragment is added, hidden, on the first switch whatever the tab. From then
        // on it always exists, which is why the MSG branch shows it without a null check.
        if (msgFragment == null) {
            msgFragment = MessageModuleProvider.getFragment()
            beginTransaction.add(R.id.main_view_page, msgFragment!!, MessageModuleProvider.getFragment().javaClass.name)
            beginTransaction.hide(msgFragment!!)
        } else if (msgFragment.isVisible) beginTransaction.hide(msgFragment)
        meFragment?.let { if (it.isVisible) beginTransaction.hide(it) }
        when (position) {
            MAIN_TAB_HOME_POSITION -> {
                if (homeFragment == null) {
                    homeFragment = HomeModuleProvider.getFragment()
                    beginTransaction.add(R.id.main_view_page, homeFragment!!, HomeModuleProvider.getFragment().javaClass.name)
                }
                beginTransaction.show(homeFragment!!)

            }
            MAIN_TAB_MOMENT_POSITION -> {
                if (momentFragment == null) {
                    momentFragment = MomentModuleProvider.getFragment()
                    beginTransaction.add(
                        R.id.main_view_page,
                        momentFragment!!,
                        MomentModuleProvider.getFragment().javaClass.name
                    )
                }
                beginTransaction.show(momentFragment!!)
                beginTransaction.setMaxLifecycle(momentFragment!!, Lifecycle.State.RESUMED)
            }
            MAIN_TAB_MSG_POSITION -> {
                FloatWindowHelper.releaseMsg()
                beginTransaction.show(msgFragment!!)
            }
            MAIN_TAB_ME_POSITION -> {
                if (meFragment == null) {
                    meFragment = MeModuleProvider.getFragment()
                    beginTransaction.add(R.id.main_view_page, meFragment!!, MeModuleProvider.getFragment().javaClass.name)
                }
                beginTransaction.show(meFragment!!)
            }
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through instead of
        // throwing, at the cost that the change may not be saved.
        beginTransaction.addToBackStack(null)
        beginTransaction.commitAllowingStateLoss()
        // The position is recorded only after the commit, so the early-return check compares
        // against what is actually shown.
        mCurrentMainPosition = position
    }

    /**
     * The companion fields outlive this instance, so they are reset here. Float windows are closed
     * before the helpers are released, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        mPosition = MAIN_TAB_HOME_POSITION
        MainActivity.giftPackData = null
        closeAllSuspendWindow()
        EventBus.getDefault().unregister(this)
        IMMessageHelper.release()
        FloatWindowHelper.release()
        IMHelper.release()

        super.onDestroy()
    }

    /**
     * This runs on the main thread because every branch touches views, dialogs or fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: ModuleEvent) {
        when (event.eventType) {
            //退出登入
            ModuleEventType.LOG_OUT -> {
                // doLogout is the callback passed to logout. IMHelper.logoutNIM is called outside
                // that callback, directly after logout is invoked.
                LoginModuleProvider.apply { logout(lifecycleScope) { doLogout(this@MainActivity) } }
                IMHelper.logoutNIM()
            }
            // The event type and its map are passed on to startLogin, so the login screen receives
            // the reason for the kick or ban.
            ModuleEventType.LOGIN_KICK_OUT, ModuleEventType.LOGIN_BAN -> {
                (event.data as? Map<*, *>)?.apply {
                    // A kick-out or ban only logs out when its data is a Map; any other payload is
                    // ignored.
                    doLogout(this@MainActivity, event.eventType, this)
                }
            }
            //房间踢人
            ModuleEventType.ROOM_KICK -> {
                // Float windows are closed before the dialog is shown. A missing "message" key
                // becomes the text "null" through toString().
                closeAllSuspendWindow()
                (event.data as? Map<*, *>)?.apply { val message = get("message").toString()
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        null,
                        null,
                        "我知道了",
                        null,
                        message,
                        null
                    )
                }
            }
            // 房间封禁
            ModuleEventType.ROOM_BLOCK -> {
                (event.data as? RoomBlock)?.apply {
                    // roomId and blockEndTime are inserted into the message as they are, without
                    // formatting.
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        null, null,
                        "我知道了", null,
                        "官方已对 房间：$roomId 进行封禁处理 \n 解封时间：$blockEndTime", null
                    )
                }
            }
            //房间悬浮
            ModuleEventType.MINI_ROOM -> showRoomMin(event.data as? Boolean)

            //房间悬浮窗关闭
            ModuleEventType.MINI_ROOM_CLOSE -> if (MainModuleProvider.isMiniShowing.get()) {
                // This runs only while the flag is set. It refreshes the avatar, clears the flag
                // and hides the view, but it leaves the EasyFloat window itself in place.
                RoomManager.roomInitData?.apply {
                    ImageLoadUtil.loadImage(floatView?.roomMiniImage, avatar)
                }
                MainModuleProvider.isMiniShowing.set(false)
                floatView.root.gone()
            }
            ModuleEventType.IM_NUM -> {
                // The badge is refreshed on every IM_NUM event. A stored splash room is entered
                // only once IM is logged in, and it is cleared afterwards so later events do not
                // enter it again.
                binding.mainTableLayout.setMsgNum(IMMessageHelper.getTotalUnreadCount())
                // 开屏广告的房间：云信登录后如横幅的房间一样进入，并清除
                if (MMKVHelper.init.splashRoom.isNotEmpty() && !IMHelper.isImNoLogin()) {
                    RoomModuleProvider.entryRoom(this, JavaUtil.str2long(MMKVHelper.init.splashRoom), EntryRoomType.DEFULT.type, -1)
                    MMKVHelper.init.splashRoom = ""
                }
            }
            ModuleEventType.SHOW_GUIDE -> {
                (event.data as? GuideRoomData)?.apply { initGuide(isShowBanner, tagList, position) }
            }

            ModuleEventType.MAIN_INDEX -> {
                (event.data as? Int)?.apply {
                    // On the first app start, selection waits 1000 ms, posted on the root view.
                    // Otherwise the tab is selected immediately.
                    if (isFirstApp) {
                        binding.run { root.postDelayed({ mainTableLayout.select(this@apply) }, 1000L) }
                    } else {
                        binding.mainTableLayout.select(this@apply)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 展示语音房间悬浮窗
     */
    private fun showRoomMin(isSystem: Boolean?) {
        // The flag is set before the window is built, so a second MINI_ROOM event arriving during
        // setup returns here.
        if (MainModuleProvider.isMiniShowing.get()) return   // 已经展示
        MainModuleProvider.isMiniShowing.set(true)
        initFloatView() // 初始化
        floatView?.root?.visible()
        // When true, the view goes into an ALL_TIME window that the listed room activities filter
        // out. When null or false, it goes into an in-app window. Either branch dismisses the
        // other tag's window and detaches the shared root first.
        if (isSystem == true) {
            // 全局悬浮窗
            if (!EasyFloat.isShow("IS_SYSTEM_MIN")) {
                if (EasyFloat.isShow("NO_SYSTEM_MIN")) {
                    EasyFloat.dismiss("NO_SYSTEM_MIN")
                    (floatView.root.parent as? ViewGroup)?.removeView(floatView.root)
                }
                EasyFloat.with(this@MainActivity)
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setLayout(floatView.root)
                    .setTag("IS_SYSTEM_MIN")
                    .setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    .setFilter(
                        BillboardActivity::class.java,
                        RoomActivity::class.java,
                        RoomBgPreviewActivity::class.java,
                        RoomDetailsActivity::class.java,
                        RoomEntryActivity::class.java,
                        RoomInfoSettingActivity::class.java,
                        RoomManagerActivity::class.java,
                        RoomModifyBgActivity::class.java,
                        RoomModifyExplainActivity::class.java,
                        RoomModifyInputActivity::class.java,
                        RoomMusicActivity::class.java,
                        RoomMusicScanActivity::class.java,
                        RoomOnlineActivity::class.java,
                        RoomVisitorActivity::class.java,
                    )
                    .show()
            }
        } else {
            // 普通悬浮窗
            if (!EasyFloat.isShow("NO_SYSTEM_MIN")) {
                if (EasyFloat.isShow("IS_SYSTEM_MIN")) {
                    EasyFloat.dismiss("IS_SYSTEM_MIN")
                    (floatView.root.parent as? ViewGroup)?.removeView(floatView.root)
                }
                EasyFloat.with(this@MainActivity)
                    .setLayout(floatView.root)
                    .setTag("NO_SYSTEM_MIN")
                    .setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    .show()
            }
        }
    }

    /**
     * 布局数据初始化
     */
    private fun initFloatView() {
        // The avatar is reloaded on each call. Reassigning the listeners replaces the old ones
        // instead of stacking them.
        RoomManager.roomInitData?.apply { ImageLoadUtil.loadImage(floatView?.roomMiniImage, avatar) }
        floatView.apply {
            roomMiniImage.run {
                animation = loadAnimator
                // If the app is in the background it is brought forward first, then RoomActivity
                // is started from the view's context.
                setOnClickListener {
                    // 如果APP退到后台
                    if (!AppUtils.isAppForeground()) {
                        AppUtils.launchApp(packageName)
                    }
                    RoomActivity.start(it.context)
                }
            }

            roomMiniMute.run {
                // A true value means the speaker is on. The tag "yes"/"no" on roomMiniRl records
                // that state for its toggle below.
                val roomIsMute = RoomManager.isSpeakerOpenLive.value ?: false
                roomMiniRl.tag = if (roomIsMute) {
                    setImageResource(R.drawable.icon_speaker_on)
                    "yes"
                } else {
                    setImageResource(R.drawable.icon_speaker_off)
                    "no"
                }
            }

            // Turning sound off disables both the speakerphone and the microphone and updates both
            // LiveData values. Turning it back on restores only the speaker; the microphone stays
            // off.
            roomMiniRl.setOnClickListener {
                if (it.tag == "yes") {
                    it.tag = "no"
                    roomMiniMute.setImageResource(R.drawable.icon_speaker_off)
                    RTCStreamManager.setSpeakerphoneState(false)
                    RTCStreamManager.setMicrophoneState(false) //麦克风
                    RoomManager.isMicOpenLive.value = false
                    RoomManager.isSpeakerOpenLive.value = false
                } else {
                    it.tag = "yes"
                    roomMiniMute.setImageResource(R.drawable.icon_speaker_on)
                    RTCStreamManager.setSpeakerphoneState(true)
                    RoomManager.isSpeakerOpenLive.value = true
                }
            }
            // The close button hides the view and exits the room but does not dismiss the
            // EasyFloat window. On the next MINI_ROOM event the flag is false and isShow for the
            // tag is still true, so no new window is built and the existing view is simply made
            // visible again.
            roomMiniCloseRl.setOnClickListener {
                MainModuleProvider.isMiniShowing.set(false)
                root.gone()
                RoomManager.exitRoom()
            }
        }
    }

    /**
     * 关闭所有的悬浮窗
     */
    private fun closeAllSuspendWindow() {
        // If only the flag is set and no window is shown, dismiss falls through to
        // "NO_SYSTEM_MIN". Exceptions are printed and swallowed, so onDestroy continues past this
        // call.
        try {
            if (MainModuleProvider.isMiniShowing.get() || EasyFloat.isShow("IS_SYSTEM_MIN") || EasyFloat.isShow("NO_SYSTEM_MIN")) {
                if (EasyFloat.isShow("IS_SYSTEM_MIN")) {
                    EasyFloat.dismiss("IS_SYSTEM_MIN")
                } else {
                    EasyFloat.dismiss("NO_SYSTEM_MIN")
                }
                (floatView.root.parent as? ViewGroup)?.removeView(floatView.root)
                MainModuleProvider.isMiniShowing.set(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTabClick(position: Int) {
        switchFragment(position)
    }

    /**
     * The chain is built only while isFirstApp is true. Intercepts are added in this order:
     * location, teenager, gift pack, guide, sign, active.
     */
    private fun initGuide(showBanner:Boolean,tagList:MutableList<TagBean>,position: Int) {
        if (isFirstApp) {
            val interceptChain = InterceptChain.create()
                .attach(this@MainActivity)
                .addIntercept(LocationIntercept(this,lifecycleScope,supportFragmentManager))
                .addIntercept(TeenagerIntercept(supportFragmentManager)) // 青少年模式
                .addIntercept(GiftPackIntercept(supportFragmentManager))
                .addIntercept(GuideIntercept(this,supportFragmentManager,showBanner,tagList,position))
                .addIntercept(SignIntercept(lifecycleScope,supportFragmentManager))
                .addIntercept(ActiveIntercept(lifecycleScope,supportFragmentManager))
                .build()
            interceptChain.process()
        }
    }

    /**
     * The fields here are static, so they outlive any MainActivity instance; onDestroy resets
     * mPosition and giftPackData.
     */
    companion object {
        /** 连续两次按返回键退出app的时间间隔 */
        private const val backPressedInterval: Long = 2000

        const val MAIN_TAB_HOME_POSITION = 0
        const val MAIN_TAB_SQUARE_POSITION = 1
        const val MAIN_TAB_MOMENT_POSITION = 2
        const val MAIN_TAB_MSG_POSITION = 3
        const val MAIN_TAB_ME_POSITION = 4

        /**
         * Shared across instances. It is updated on every switch request and reset to home in
         * onDestroy.
         */
        var mPosition: Int = MAIN_TAB_HOME_POSITION

        const val CLICK_AD = "CLICK_AD"
        const val SKIP_DATA = "SKIP_DATA"

        var giftPackData: PrizePackPushMsg? = null

        /** 开关 */
        var mainPagePaleSwitch = "0" // 置灰开关 1 打开置灰效果

        /**
         * Selects both the delayed MAIN_INDEX handling and whether initGuide builds the intercept
         * chain.
         */
        var isFirstApp = true

        /**
         * clickAd is cast to Serializable? so that null can be passed; getBooleanExtra then falls
         * back to false. SplashPageBean is read back with getParcelableExtra, which requires it to
         * be Parcelable.
         */
        fun start(context: Context, clickAd: Boolean?, skipData: SplashPageBean? = null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(CLICK_AD, clickAd as Serializable?)
            intent.putExtra(SKIP_DATA, skipData)
            context.startActivity(intent)
        }
    }
}
