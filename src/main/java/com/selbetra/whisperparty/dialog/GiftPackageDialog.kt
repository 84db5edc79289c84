/*
 * Shows a centred, full-width dialog that presents a prize pack: its name, its picture and a list
 * of prize items, each shown with an image and a name. The show methods store the pack and an
 * optional callback in companion fields. Those fields are shared by every instance, so they must
 * be set before the dialog builds its views. initView reads them, and onDestroy runs the callback
 * and then clears both.
 */
package com.selbetra.whisperparty.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.dialog.showAllowingStateLoss
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogGiftPackageBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.attach.attachment.PrizePackItem
import com.selbetra.whisperparty.room.attach.attachment.PrizePackPushMsg
import java.lang.ref.SoftReference

/**
 * 礼包弹窗
 */
class GiftPackageDialog : BaseDialog<DialogGiftPackageBinding>() {

    companion object {

        /**
         * 弹窗销毁时的回调
         */
        private var block: SoftReference<() -> Unit>? = null

        /**
         * 礼包数据
         */
        private var data: PrizePackPushMsg? = null

        /**
         * This overload replaces only the shared data, so block keeps whatever an earlier call
         * stored until onDestroy clears it.
         */
        fun show(manager: FragmentManager, data: PrizePackPushMsg) {
            this.data = data
            GiftPackageDialog().showAllowingStateLoss(manager)
        }

        fun show(manager: FragmentManager, data: PrizePackPushMsg, block: (() -> Unit)?) {
            this.data = data
            // The callback is held softly, so get() yields null and nothing runs on destroy if
            // null was passed or the collector has cleared it.
            this.block = SoftReference(block)
            GiftPackageDialog().showAllowingStateLoss(manager)
        }
    }


    override fun getLayoutId(): Int = R.layout.dialog_gift_package

    override fun getGravity(): Int = Gravity.CENTER
    private val adapter by lazy {
        object : BaseQuickAdapter<PrizePackItem, BaseViewHolder>(R.layout.item_gift_package) {
            override fun convert(holder: BaseViewHolder, item: PrizePackItem) {
                item.let {
                    ImageLoadUtil.loadParamsImage(
                        it.prizeImgUrl,
                        holder.getView(R.id.item_gift_package_image),
                        48f
                    )
                    holder.setText(R.id.item_gift_package_name, it.prizeName)
                }
            }
        }
    }

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.apply {
            giftPackageTitle.text = data?.name
            ImageLoadUtil.loadImage(giftPackageImg, data?.pic.toString())
            giftPackageRecycler.adapter = adapter
            // toMutableList gives the adapter its own list rather than the pack's itemList.
            adapter.setNewInstance(data?.itemList?.toMutableList())
            giftPackageAdorn.setOnClickListener {
                MeModuleProvider.startMyAdorn(requireContext())
            }
            //关闭
            ClickUtils.expandClickArea(dialogGiftClose, 100)
            dialogGiftClose.clickWithTrigger {
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The callback runs before the shared fields are reset, so it still fires for the dialog
        // being destroyed, and clearing afterwards keeps a later show from reading this pack.
        block?.get()?.invoke()
        data = null
        block = null
        super.onDestroy()
    }


}
