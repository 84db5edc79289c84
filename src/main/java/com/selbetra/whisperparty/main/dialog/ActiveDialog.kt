/*
 * Shows a centered, full-screen popup for one ActiveBean. Its picture is loaded into activeIv.
 * Tapping the picture routes by skipType to a local page, a room, or one of two web activities,
 * then closes the popup. show() stores the bean and callback in the companion before creating the
 * dialog, so initView reads whatever the latest show() call left there. Each path that closes
 * through dismiss() runs the stored callback first.
 */
package com.selbetra.whisperparty.main.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.data.ActiveBean
import com.selbetra.whisperparty.databinding.DialogActiveBinding
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import java.lang.ref.SoftReference

class ActiveDialog : BaseDialog<DialogActiveBinding>() {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_active
    }

    override fun initView() {
        isFullWidth = true
        isFullHeight = true
        binding.root.setOnClickListener {
            dismiss()
        }
        // With no bean stored, no image or click route is set up, and only the backdrop and the
        // close button do anything.
        bean?.let { it ->
            ImageLoadUtil.loadParamsImage(
                it.picUrl.toString(),
                binding.activeIv,
                imgWidth = 285f,
                imgHeight = 336f
            )
            // A skipType value other than 1 to 4 opens nothing, yet the dialog still closes.
            binding.activeIv.clickWithTrigger { _ ->
                when (it.skipType) {
                    1 -> {
                        BannerSkipUtil.skipLocalPage(
                            requireContext(),
                            it.detailSkipType,
                            it.referenceValue
                        )
                    }
                    // referenceValue is turned into a long through JavaUtil.str2long and passed as
                    // the room id, together with EntryRoomType.DEFULT and -1.
                    2 ->
                        RoomModuleProvider.entryRoom(
                            requireContext(),
                            JavaUtil.str2long(it.referenceValue),
                            EntryRoomType.DEFULT.type,
                            -1
                        )
                    3 -> {
                        AppWebActivity.openUrl(requireContext(), it.referenceValue)
                    }
                    4 -> {
                        PopWebActivity.openUrl(requireContext(), it.referenceValue)
                    }
                }
                dismiss()
            }
        }
        binding.activeDel.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        // The callback is held through a SoftReference, so it runs only if the reference still
        // yields it, and it runs before the base dismissal.
        block?.get()?.invoke()
        super.dismiss()
    }

    override fun initData() {
    }

    companion object {
        private var bean: ActiveBean? = null
        private var block: SoftReference<(() -> Unit)>? = null
        fun show(manager: FragmentManager, activeBean: ActiveBean, block: (() -> Unit)?) {
            bean = activeBean
            this.block = SoftReference(block)
            ActiveDialog().show(manager, null)
        }
    }
}
