/*
 * Shows a full-screen guide overlay that highlights the room tag list: a background panel is moved
 * to where the list sits on screen, and a copy of the tags is drawn inside it. show stores the
 * banner flag, the tag list, the top offset and the callback in companion fields that initView
 * reads, so they must be set before the dialog is created. The panel's top margin depends on
 * whether a banner is shown and on the phone's ROM. Tapping anywhere runs the callback and closes
 * the dialog, and dismissing it drops the callback.
 */
package com.selbetra.whisperparty.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogGuideRoomBinding
import com.selbetra.whisperparty.main.adapter.TagListAdapter
import com.selbetra.whisperparty.main.bean.TagBean
import java.lang.ref.SoftReference
import java.util.ArrayList

/**
 *Des  引导用户点击房间tab
 */
class GuideRoomDialog : BaseDialog<DialogGuideRoomBinding>() {

    companion object {

        /**
         * 点击引导后的回调
         */
        private var block: SoftReference<() -> Unit>? = null
        private var mShowBanner: Boolean? = false
        private var positionTop: Int? = 0
        private var mTagList: List<TagBean>? = ArrayList()

        fun show(
            manager: FragmentManager,
            showBanner: Boolean,
            tagList: List<TagBean>,
            positionTop: Int,
            block: (() -> Unit)?
        ) {
            this.mShowBanner = showBanner
            this.mTagList = tagList
            this.positionTop = positionTop
            this.block = SoftReference(block)
            GuideRoomDialog().show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_guide_room
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        isFullWidth = true
        isFullHeight = true
        binding.apply {
            mainHomeTab.select(true)
            val layoutParams = guidRoomBg?.layoutParams as? ConstraintLayout.LayoutParams

            // With a banner, positionTop is used as a pixel top margin: unchanged on Huawei and
            // Xiaomi, 44 dp less on Oppo and 42 dp less on Vivo. For example, positionTop 600 at
            // 3x density gives 600 − 132 = 468 on Oppo. Without a banner, only Huawei and Xiaomi
            // move the panel, to the status bar height plus 48 dp. In every other case the margins
            // from the layout stay in place.
            if (mShowBanner == true) {
                //banner 存在

                if (RomUtils.isHuawei() || RomUtils.isXiaomi()) {
                    //华为 和小米

                    layoutParams?.setMargins(
                        SizeUtils.dp2px(8f),
                        positionTop ?: 0,
                        SizeUtils.dp2px(8f),
                        0
                    )
                } else {
                    //oppo  和vivo手机
                    val checkTop = positionTop ?: 0
                    if (RomUtils.isOppo()) {
                        layoutParams?.setMargins(
                            SizeUtils.dp2px(8f),
                            checkTop - SizeUtils.dp2px(44f),
                            SizeUtils.dp2px(8f),
                            0
                        )
                    } else if (RomUtils.isVivo()) {
                        layoutParams?.setMargins(
                            SizeUtils.dp2px(8f),
                                    checkTop- SizeUtils.dp2px(42f),
                            SizeUtils.dp2px(8f),
                            0
                        )
                    }
                }
            } else {
                //无banner
                if (RomUtils.isHuawei() || RomUtils.isXiaomi()) {
                    //华为 和小米
                    layoutParams?.setMargins(
                        SizeUtils.dp2px(8f),
                        (BarUtils.getStatusBarHeight() + SizeUtils.dp2px(48f)),
                        SizeUtils.dp2px(8f),
                        0
                    )
                }
            }
            // Assigning the params back applies the changed margins to the view.
            guidRoomBg.layoutParams = layoutParams

            // In a horizontal grid the two spans are rows, so position 0 fills a whole column and
            // the other tags pair up. With five tags, column 0 holds tag 0, column 1 holds tags
            // 1–2 and column 2 holds tags 3–4.
            val gridLayoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
            //第一项占两格
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) {
                        2
                    } else 1
                }
            }
            guidRoomRv.layoutManager = gridLayoutManager
            // The tag list is copied into a new list, and a null list falls back to an empty one.
            guidRoomRv.adapter = TagListAdapter(mTagList?.toMutableList() ?: ArrayList())
        }
        binding.root.clickWithTrigger {
            block?.get()?.invoke()
            dismiss()
        }
    }

    override fun initData() {
    }


    override fun onDismiss(dialog: DialogInterface) {
        block = null
        super.onDismiss(dialog)
    }
}
