/*
 * Shows a privacy settings screen whose switches read and write values stored in MMKVHelper.user
 * and a location-display status held by SettingVM. The caller passes the current location flag in
 * the "location" extra and registers a callback through the companion's start. That callback runs
 * whenever the view model emits a new status or a CloseCityShowEvent arrives. EventBus
 * registration in initCreate is paired with unregistration in onDestroy, which also clears the
 * stored callback.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.databinding.ActivityPrivacyBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.event.CloseCityShowEvent
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>() {

    private val vm by viewModels<SettingVM>()

    /**
     * Holds the last confirmed location-display state: it starts from the intent extra and is
     * updated only by view model results and close events.
     */
    private var isShowLocation = false

    override fun getLayoutId(): Int = R.layout.activity_privacy

    override fun initCreate() {

        ImmersionBar.with(this, false).titleBar(binding.privacyBar).statusBarDarkFont(true).init()

        EventBus.getDefault().register(this)

        isShowLocation = intent.getBooleanExtra("location", false)

        binding.privacyBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })

        /*今日推荐*/
        if (MMKVHelper.user.msgToday == 0L) {
            // A stored value of 0 means the switch is off; otherwise it shows on only while the
            // stored timestamp falls on today, so it reads as off again on a later day.
            binding.privacySwitchToday.isOpened = false
        } else {
            binding.privacySwitchToday.isOpened = TimeUtil.isToday(MMKVHelper.user.msgToday)
        }

        /*陌生人*/
        var msgStrangeMap = hashMapOf<String, Boolean>()
        // The stranger setting is a JSON map from a uid string to a Boolean, so empty JSON or a
        // missing entry for the current uid shows the switch on. When userInfo is null, the key
        // becomes the string "null".
        val msgStrangerJson = MMKVHelper.user.msgStranger
        if (StringUtils.isEmpty(msgStrangerJson)) {
            binding.privacySwitchStranger.isOpened = true
        } else {
            msgStrangeMap =
                GsonUtils.fromJson(msgStrangerJson, HashMap::class.java) as HashMap<String, Boolean>
            if (msgStrangeMap[LoginModuleProvider.userInfo?.uid.toString()] == null) {
                binding.privacySwitchStranger.isOpened = true
            } else {
                binding.privacySwitchStranger.isOpened =
                    msgStrangeMap[LoginModuleProvider.userInfo?.uid.toString()] ?: true
            }
        }

        /*今日推荐*/
        binding.privacySwitchToday.clickWithTrigger {
            // Storing the current time makes the isToday check in initCreate show the switch on
            // for the rest of the day.
            if (binding.privacySwitchToday.isOpened) {
                //显示
                MMKVHelper.user.msgToday = System.currentTimeMillis()
            } else {
                //不显示
                MMKVHelper.user.msgToday = 0L
            }
        }

        /*陌生人*/
        binding.privacySwitchStranger.clickWithTrigger {
            // The new value is true only when the stored value is exactly false, so a missing
            // entry, which shows as on, becomes false. The whole map is then serialized again.
            msgStrangeMap[LoginModuleProvider.userInfo?.uid.toString()] =
                msgStrangeMap[LoginModuleProvider.userInfo?.uid.toString()] == false
            MMKVHelper.user.msgStranger = GsonUtils.toJson(msgStrangeMap)
        }

        /*权限管理*/
        binding.privacyPower.clickWithTrigger {
            PrivacyPowerActivity.start(this)
        }

        /*推荐*/
        binding.settingLockSwitch.setOpened(MMKVHelper.user.recommend)
        binding.settingLockSwitch.setOnClickListener {
            // Flips the stored flag based on its own saved value, not on the switch's visual
            // state.
            if (MMKVHelper.user.recommend) {
                //关闭推荐
                MMKVHelper.user.recommend = false
            } else {
                //开启推荐
                MMKVHelper.user.recommend = true
            }
        }

        /*控制ip显示*/
        binding.privacySwitchIp.clickWithTrigger {
            // Requests the opposite of the last confirmed state; the switch changes only when
            // locationStatus emits.
            vm.setLocationStatus(!isShowLocation)
        }

        /*是否控制ip显示*/
        binding.privacySwitchIp.isOpened = isShowLocation
        vm.locationStatus.observe(this) {
            // Forwards each emitted status to the caller's callback before updating local state
            // and the switch.
            block?.invoke(it)
            isShowLocation = it
            binding.privacySwitchIp.isOpened = it
        }
    }

    companion object {

        /**
         * A single static slot, so a later start call replaces the earlier callback.
         */
        private var block: ((Boolean) -> Unit)? = null

        fun start(context: Context, isShowLocation: Boolean, block: ((Boolean) -> Unit)) {
            this.block = block
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra("location", isShowLocation)
            context.startActivity(intent)
        }
    }

    /**
     * Only CloseCityShowEvent is acted on; it turns location display off and notifies the callback
     * with false directly, without going through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: Any) {
        when (event) {
            is CloseCityShowEvent -> {
                block?.invoke(false)
                isShowLocation = false
                binding.privacySwitchIp.isOpened = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback so it does not outlive this screen.
        block = null
        EventBus.getDefault().unregister(this)
    }
}
