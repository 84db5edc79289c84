/*
 * Shows a centered, full-screen reward popup built from the SignRewardBean handed to show(), which
 * the companion keeps together with a callback. initView picks the content by type. Type 1 shows a
 * single reward with a plain acknowledge button. Type 2 shows the first prize from a list, with a
 * button that leads on to another screen. Any dismiss() call runs the callback, and onDestroy
 * clears the stored bean.
 */
package com.selbetra.whisperparty.main.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.DialogSignRewardBinding
import com.selbetra.whisperparty.main.bean.SignRewardBean
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import java.lang.ref.SoftReference

/**
 * @Description : 签到有奖
 */
class SignRewardDialog : BaseDialog<DialogSignRewardBinding>() {

    companion object {
        private var block: SoftReference<(() -> Unit)>? = null
        private var data: SignRewardBean? = null
        fun show(manager: FragmentManager, data: SignRewardBean, block: (() -> Unit)?) {
            this.data = data
            this.block = SoftReference(block)
            SignRewardDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_reward
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        isFullWidth = true
        isFullHeight = true
        data?.apply {
            // For any type other than 1 or 2, the image, text and button stay as the layout
            // defines them, and the root tap still closes the dialog.
            when(this.type){
                1->{
                    var receiveAwardDTO = this.receiveAwardDTO
                    ImageLoadUtil.loadParamsImage(
                        receiveAwardDTO?.referencePic.toString(),
                        binding.signRewardIv,
                        imgParams = 136f
                    )
                    binding.signRewardMark.text = "获得签到奖励“" +
                            receiveAwardDTO?.referenceName + "”" +
                            " 可前往背包查看"
                    binding.signRewardBtn.text="我知道了"
                    binding.signRewardBtn.clickWithTrigger {
                        dismiss()
                    }
                }
                2->{
                    var receiveAwardDTO = this.receiveAwardDTO
                    // The image loads only when the prize list has entries, so an empty list keeps
                    // whatever the view already shows. The text below reads index 0 through
                    // getOrNull.
                    if (CollectionUtils.isNotEmpty(receiveAwardDTO?.list))
                        ImageLoadUtil.loadParamsImage(
                            receiveAwardDTO?.list?.get(0)?.prizeImgUrl.toString(),
                            binding.signRewardIv,
                            imgParams = 136f
                        )
                    binding.signRewardMark.text = "在”" +
                            receiveAwardDTO?.referenceName +
                            "”中开出 " + "“" + receiveAwardDTO?.list?.getOrNull(0)?.prizeName + "“ x" + receiveAwardDTO?.list?.getOrNull(
                        0
                    )?.prizeCount
                    binding.signRewardBtn.text="去看看"
                    binding.signRewardBtn.clickWithTrigger {
                        // skipUrl decides the target: null or empty opens the adorn screen through
                        // MeModuleProvider, and any other value opens in AppWebActivity. Both
                        // paths then close the dialog.
                        val referenceName = this.receiveAwardDTO?.skipUrl
                        if (StringUtils.isEmpty(referenceName)) {
                            MeModuleProvider.startAdorn(requireActivity())
                        } else {
                            AppWebActivity.openUrl(requireActivity(), this.receiveAwardDTO?.skipUrl)
                        }
                        dismiss()
                    }
                }
            }
        }
        binding.root.clickWithTrigger {
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun dismiss() {
        // Runs the stored callback, if the SoftReference still holds it, before the base
        // dismissal. This applies to the button and root taps alike.
        block?.get()?.invoke()
        super.dismiss()
    }

    override fun onDestroy() {
        data = null
        super.onDestroy()
    }
}
