/*
 * Shows whether WeChat and QQ are bound and lets the user bind or unbind each. The starting state
 * comes from two boolean extras and lives in two local flags, which the click handlers and
 * observers share through their closures. Binding runs a login through UmHelper and sends the
 * returned tokens to SettingVM. Unbinding asks for confirmation, removes the authorisation through
 * UmHelper and then calls SettingVM. Four LiveData observers flip the flags and labels when a
 * request succeeds, and activity results are passed on to UmHelper.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.databinding.ActivityThirdBindBinding
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

private const val ENTRY_WX = "ENTRY_WX"
private const val ENTRY_QQ = "ENTRY_QQ"

class ThirdBindActivity : BaseActivity<ActivityThirdBindBinding>() {

    private val viewModel by viewModels<SettingVM>()

    override fun getLayoutId() = R.layout.activity_third_bind

    override fun initCreate() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(binding.thirdBindBar)
        bar.statusBarDarkFont(true)
        bar.init()
        binding.thirdBindBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // These local flags are captured by the listeners and observers below; each click reads
        // them to choose between bind and unbind.
        var isBindWX = false
        var isBindQQ = false

        // Extras are read with literal keys that must match those written in start; a missing
        // extra counts as unbound. Only the bound case sets the blue colour, and the unbound case
        // keeps the layout's colour.
        intent?.let {
            if (it.getBooleanExtra("ENTRY_WX", false)) {
                isBindWX = true
                binding.thirdBindWxTv.text = "更换绑定"
                binding.thirdBindWxTv.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            } else {
                isBindWX = false
                binding.thirdBindWxTv.text = "未绑定"
            }
            if (it.getBooleanExtra("ENTRY_QQ", false)) {
                isBindQQ = true
                binding.thirdBindQqTv.text = "更换绑定"
                binding.thirdBindQqTv.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            } else {
                isBindQQ = false
                binding.thirdBindQqTv.text = "未绑定"
            }
        }

        // Unbinding needs three steps to pass: the dialog's confirm, UmHelper reporting the
        // deletion, and then unbindWx, whose success arrives through unWxState.
        binding.thirdBindWx.setOnClickListener {
            if (isBindWX) {
                BaseMessageDialog.show(supportFragmentManager, "取消", "确定", null, null, "确定要删除微信绑定？"){
                    if(it){
                        UmHelper.deleteWx(this){ isDelete ->
                            if(isDelete){
                                viewModel.unbindWx()
                            }
                        }
                    }
                }
            } else {
                // The login callback yields a token, unionid and openid, all passed to bindWx. The
                // label changes only when wxState reports success.
                UmHelper.wxLogin(this){ third_token, unionid, openid ->
                    viewModel.bindWx(third_token, unionid,openid)
                }
            }
        }
        // Same flow as the WeChat row, using the QQ calls, qqState and unQqState.
        binding.thirdBindQq.setOnClickListener {
            if (isBindQQ) {
                BaseMessageDialog.show(supportFragmentManager, "取消", "确定", null, null, "确定要删除QQ绑定？"){
                    if(it){
                        UmHelper.deleteQQ(this){ isDelete ->
                            if(isDelete){
                                viewModel.unbindQQ()
                            }
                        }
                    }
                }
            } else {
                UmHelper.qqLogin(this){ third_token, unionid, openid ->
                    viewModel.bindQQ(third_token, unionid,openid)
                }
            }
        }

        // Each observer ignores false, so a failed request leaves the flag and label unchanged. On
        // true it sets the flag, so the next click takes the other branch.
        viewModel.qqState.observe(this){
            if(it){
                isBindQQ = true
                binding.thirdBindQqTv.text = "更换绑定"
                binding.thirdBindQqTv.setTextColor(ColorUtils.getColor(R.color.c_007fff))
                Toaster.show("绑定成功")
            }
        }
        viewModel.wxState.observe(this){
            if(it){
                isBindWX = true
                binding.thirdBindWxTv.text = "更换绑定"
                binding.thirdBindWxTv.setTextColor(ColorUtils.getColor(R.color.c_007fff))
                Toaster.show("绑定成功")
            }
        }
        viewModel.unQqState.observe(this){
            if(it){
                isBindQQ = false
                binding.thirdBindQqTv.text = "未绑定"
                // Unbinding sets grey text explicitly, undoing the blue set while bound.
                binding.thirdBindQqTv.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                Toaster.show("解绑成功")
            }
        }
        viewModel.unWxState.observe(this){
            if(it){
                isBindWX = false
                binding.thirdBindWxTv.text = "未绑定"
                binding.thirdBindWxTv.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                Toaster.show("解绑成功")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the result is passed on to UmHelper together with this activity.
        UmHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        /**
         * bindWx and bindQQ give the starting state shown on each row; this screen does not check
         * them against the server.
         */
        fun start(context: Context, bindWx: Boolean, bindQQ: Boolean) {
            val intent = Intent(context, ThirdBindActivity::class.java)
            intent.putExtra("ENTRY_WX", bindWx)
            intent.putExtra("ENTRY_QQ", bindQQ)
            context.startActivity(intent)
        }
    }
}
