/*
 * Shows a centred dialog for a welfare group, with the rule's prize text, a QR code image and the
 * group number. The user can copy the number or save the QR code to the photo album. The rule
 * reaches the dialog through a companion field that show() sets just before it creates the
 * instance. initView reads whichever rule was passed last, and if none was ever set, only the
 * close button is wired.
 */
package com.selbetra.whisperparty.room.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogVipWelfareGroupBinding
import com.selbetra.whisperparty.room.bean.PromoteWholeMicRule
import com.hjq.toast.Toaster

class VipWelfareGroupDialog : BaseDialog<DialogVipWelfareGroupBinding>() {
    companion object {
        /**
         * Every instance shares this field, and each call to show() overwrites it.
         */
        private var promoteWelfare: PromoteWholeMicRule? = null
        fun show(manager: FragmentManager, promoteWelfare: PromoteWholeMicRule) {
            this.promoteWelfare = promoteWelfare
            VipWelfareGroupDialog().show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_vip_welfare_group
    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {}

    @SuppressLint("SetTextI18n")
    override fun initView() {
        promoteWelfare?.let { promoteWelfare ->
            binding.vipWelfareTip.text = promoteWelfare.prizeCopy
            // The QR code is drawn at 116 dp, the same size used for the bitmap saved below.
            ImageLoadUtil.loadParamsImage(promoteWelfare.qcodeUrl, binding.vipWelfareQrCodeIv, 116f)
            binding.vipWelfareGroupCode.text = "Q群号：${promoteWelfare.groupNumber}"
            binding.btnWelfareCopy.clickWithTrigger {
                // The plain group number is copied, without the label prefix shown in the text
                // view.
                ClipboardUtils.copyText(promoteWelfare.groupNumber);
                Toaster.show("复制成功")
            }
            binding.btnQrCodeSave.clickWithTrigger {
                // The QR image is fetched again with the disk cache off, as a square of dp2px(116)
                // pixels. The JPEG is then written to the album.
                ImageLoadUtil.loadUrl2Bitmap(
                    requireContext(),
                    promoteWelfare.qcodeUrl,
                    DiskCacheStrategy.NONE,
                    SizeUtils.dp2px(116f),
                    SizeUtils.dp2px(116f),
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // save2Album returns null when saving fails, so a non-null result
                            // picks the success toast.
                            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                                Toaster.show("保存成功~")
                            } else {
                                Toaster.show("保存失败")
                            }
                        }

                        // This is left empty because the bitmap is used only inside
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
        // This is wired outside the let block, so the dialog can still be closed when no rule was
        // set.
        binding.dialogClose.clickWithTrigger {
            dismiss()
        }
    }

}
