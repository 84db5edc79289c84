/*
 * Shows a centered new-user pack dialog. It asks RoomVM for the packs, fills up to three pack
 * slots with an image, a name and an item list, and keeps the first pack as JSON in MMKV for later
 * reading. A self-reposting main-thread runnable cycles a highlight across the three slot images
 * until the view is destroyed. The action button saves a try flag and runs the caller's callback.
 * The close button asks for confirmation first.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogInitialChargeBinding
import com.selbetra.whisperparty.room.adapter.InitialChargeAdapter
import com.selbetra.whisperparty.room.bean.NewUserPackBean
import com.selbetra.whisperparty.room.vm.RoomVM
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

class InitialChargeDialog : BaseDialog<DialogInitialChargeBinding>() {

    /**
     * show stores the callback in a static field before creating the dialog, so only one callback
     * is held at a time, and a second show replaces the first caller's block.
     */
    companion object {
        private var block: (() -> Unit)? = null
        fun show(manager: FragmentManager, block: () -> Unit) {
            this.block = block
            InitialChargeDialog().show(
                manager,
                null
            )
        }
    }

    /**
     * Maps slot index 0 to 2 to its background image so setChoice can reach a slot by
     * currentPosition; it is filled before the rotation is first posted.
     */
    private val funItem: LinkedHashMap<Int, ImageView> =
        LinkedHashMap()

    override fun getLayoutId(): Int {
        return R.layout.dialog_initial_charge
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {
    }

    private val viewModel by viewModels<RoomVM>()

    private val mAdapter0 = InitialChargeAdapter(arrayListOf())
    private val mAdapter1 = InitialChargeAdapter(arrayListOf())
    private val mAdapter2 = InitialChargeAdapter(arrayListOf())

    private var currentPosition = 0
    private var rotateRunnable: Runnable? = null
    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        funItem[0] = binding.charge0
        funItem[1] = binding.charge1
        funItem[2] = binding.charge2
        mAdapter0.type = 0
        binding.chargeRv0.adapter = mAdapter0
        mAdapter1.type = 1
        binding.chargeRv1.adapter = mAdapter1
        mAdapter2.type = 2
        binding.chargeRv2.adapter = mAdapter2

        // Cycles the highlighted item among the three packs every 400 ms
        val rotate = object : Runnable {
            override fun run() {
                setChoice()
                // Starting at 0, successive runs highlight slots 0, 1 and 2. The value then
                // reaches 3 and is reset to 0, so slot 0 is highlighted again 400 ms later; the
                // first highlight appears 400 ms after initView.
                currentPosition += 1
                ThreadUtils.getMainHandler().postDelayed(this, 400)
                if (currentPosition == 3) {
                    currentPosition = 0
                }
            }
        }
        // Kept so onDestroyView can remove the pending post, since the runnable reposts itself on
        // the main handler each time it runs.
        rotateRunnable = rotate
        ThreadUtils.getMainHandler().postDelayed(rotate, 400)

        viewModel.newUserPack.observe(this) {
            // Only indexes 0 to 2 fill a slot; further packs in the list are ignored.
            it!!.forEachIndexed { index, newUserPackBean ->
                when (index) {
                    0 -> {
                        ImageLoadUtil.loadParamsImage(
                            newUserPackBean.pic,
                            binding.chargeBag0, 58f
                        )
                        binding.chargeTip0.text = newUserPackBean.name
                        mAdapter0.setList(newUserPackBean.itemList)
                        // Only the first pack is stored; LuxuryBagDialog reads this key and parses
                        // it back into a NewUserPackBean.
                        MMKVHelper.roomData.firstChargeBag = Gson().toJson(newUserPackBean)
                    }

                    1 -> {
                        ImageLoadUtil.loadParamsImage(
                            newUserPackBean.pic,
                            binding.chargeBag1, 58f
                        )
                        binding.chargeTip1.text = newUserPackBean.name
                        mAdapter1.setList(newUserPackBean.itemList)
                    }

                    2 -> {
                        ImageLoadUtil.loadParamsImage(
                            newUserPackBean.pic,
                            binding.chargeBag2, 58f
                        )
                        binding.chargeTip2.text = newUserPackBean.name
                        mAdapter2.setList(newUserPackBean.itemList)
                    }
                }
            }
        }
        // The request starts after the observer is attached; the slots stay empty until
        // newUserPack emits.
        viewModel.getNewUserPack()

        binding.luckyBtn.setOnClickListener {
            // The flag is saved before the callback runs, so the callback already sees it as true.
            MMKVHelper.roomData.firstChargeTry = true
            block?.invoke()
            dismiss()
        }

        binding.chargeClose.setOnClickListener {
            // The close button does not dismiss directly: only the second callback passed to
            // asConfirm dismisses this dialog, and the first leaves it open.
            XPopup.Builder(requireActivity())
                .asConfirm(
                    "",
                    "确定放弃新人限量礼包吗？",
                    "确定",
                    "在看看",
                    {
                    },
                    {
                        dismiss()
                    }, false, R.layout.popup_confirm_green
                )
                .show()
        }
    }

    /**
     * Sets the selected image on the slot at currentPosition and the unselected image on the other
     * two; a position outside 0 to 2 leaves all three unselected.
     */
    private fun setChoice() {
        for (i in 0 until 3) {
            if (currentPosition == i) {
                funItem[currentPosition]?.setImageResource(R.drawable.bg_dialog_new_gift_yes)
            } else {
                funItem[i]?.setImageResource(R.drawable.bg_dialog_new_gift_no)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the static callback and stops the rotation; block is cleared even if a newer
        // show() has already replaced it.
        block = null
        rotateRunnable?.let { ThreadUtils.getMainHandler().removeCallbacks(it) }
        rotateRunnable = null
        super.onDestroyView()
    }
}
