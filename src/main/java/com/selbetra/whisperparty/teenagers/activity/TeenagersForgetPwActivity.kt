/*
 * Lets a user switch off teenager mode by face check instead of a password. It loads the stored
 * real name and ID number into the screen, and a button tap passes them to the view model to start
 * a face check. The certify ID that comes back goes to the face verification SDK. A result code of
 * 1000 clears the teenager flag on the cached user info, finishes activities and opens settings.
 */
package com.selbetra.whisperparty.teenagers.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.alipay.face.api.ZIMFacadeBuilder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.databinding.ActivityTeenagersForgetPwBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.teenagers.vm.TeenagersVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

class TeenagersForgetPwActivity : BaseActivity<ActivityTeenagersForgetPwBinding>() {

    private val viewModel by viewModels<TeenagersVM>()

    /**
     * Filled only by the certificationData observer, so a tap before that data arrives sends empty
     * strings.
     */
    private var mRealName = ""
    private var mIdCardNum = ""
    private var mCertifyId = ""

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TeenagersForgetPwActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_teenagers_forget_pw

    override fun initCreate() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).apply {
            //设置标题栏
            titleBar(binding.forgotBar)
            //设置状态栏字体为深色
            statusBarDarkFont(true)
            //初始化
            init()
        }

        binding.forgotBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        viewModel.certificationData.observe(this) {
            mRealName = it.realName
            mIdCardNum = it.idCardNum
            binding.forgotName.text = "真实姓名 ${it.realName}"
            binding.forgotId.text = "身份证号 ${it.idCardNum}"
        }

        // Starts the load that the observer above shows on screen.
        viewModel.getCertificationInfo()

        viewModel.faceData.observe(this) {
            mCertifyId = it.certifyId
            val zimFacade = ZIMFacadeBuilder.create(this)
            // The callback returns true for every result. Only code 1000 changes state, so a null
            // response or any other code leaves this screen open.
            zimFacade.verify(it.certifyId, true) { response ->
                if (response != null) {
                    when (response.code) {
                        // 人脸认证通过，关闭青少年模式
                        1000 -> {
                            // If userInfo is null the flags are skipped, but the toast and
                            // navigation still run.
                            LoginModuleProvider.userInfo?.apply {
                                isUpdateInfo = true
                                isAdolescentMode = false
                            }
                            Toaster.show("已关闭青少年模式")
                            ActivityUtil.finishAllActivity()
                            MeModuleProvider.startSetting(this)
                        }
                    }
                }
                true
            }
        }


        // Each tap sends a new face check request, and its faceData result starts a new
        // verification.
        binding.forgotBtn.setOnClickListener {
            viewModel.initFace(mRealName, mIdCardNum)
        }
    }
}
