/*
 * A bottom-anchored purchase dialog lets the user choose a quantity (1, 50, 100, 200 or a typed
 * custom count), shows the total price and asks the shared PlayVM to buy that many for the current
 * box type. start() writes the view model and box type into companion fields before showing, and
 * every instance reads them from there. initView() requests the holdings through starsMine.
 * initData() observes boxMine to fill in prices, balances and prize images, and observes
 * boxBuyResult to refresh counts or open a recharge dialog. keyNum, keyPrice and choiceIndex are
 * kept in step by the option clicks, the custom text watcher and showKeyIndex().
 */
package com.selbetra.whisperparty.play.dialog

import android.app.Activity
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogSpiritObtainBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean

class SpiritObtainDialog : BaseDialog<DialogSpiritObtainBinding>() {
    companion object {
        /**
         * These live in the companion, so they outlast any dialog and are overwritten by each
         * start(). An instance shown without start() sees the last stored values, or null and 12
         * before the first call.
         */
        private var viewModel: PlayVM? = null
        private var boxType: Int = 12

        /**
         * 显示补贝弹窗
         *
         * @param manager
         */
        fun start(manager: FragmentManager, viewModel: PlayVM, boxType: Int) {
            this.viewModel = viewModel
            this.boxType = boxType
            // Clearing the result before showing keeps the new observer in initData() from acting
            // on an outcome left over from an earlier purchase.
            viewModel.boxBuyResult.value = null
            val dialog = SpiritObtainDialog()
            dialog.show(manager, null)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Below API R the window resizes itself for the keyboard. From R on, the insets listener
        // in initConfig() pads the root instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_spirit_obtain
    }

    private fun initConfig() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        // The light dim keeps the content behind the bottom sheet visible.
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        //设置底部键盘处理
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                binding.root.setPadding(0, 0, 0, imeHeight)
                insets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
            }
            insets
        }
    }

    override fun initView() {
        initConfig()
        initClick()
        // The answer arrives asynchronously through boxMine, which initData() observes.
        viewModel?.starsMine(boxType)
        // Box type 12 selects the moonlight title image; any other value gets the colour title.
        if (boxType == 12) {
            binding.spiritGetTitle.setImageResource(R.drawable.title_spirit_moonlight)
        } else {
            binding.spiritGetTitle.setImageResource(R.drawable.title_spirit_color)
        }
        // Focusing the custom field marks option 5 as chosen, and the purchase handler only clears
        // and resets the field in that case.
        binding.useKeyCustom.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyIndex(5)
            }
        }
        // A reported keyboard height above 300 counts as open and stretches the window to full
        // height; anything else restores wrap height. The listener is removed in onDestroy().
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it > 300) {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun initClick() {
        // The dialog's context must be an Activity, or this cast throws.
        KeyboardUtils.fixAndroidBug5497(requireContext() as Activity)
        binding.fuelObtainTop.clickWithTrigger {
            this.dismiss()
        }
        ClickUtils.expandClickArea(binding.foodObtainClose, 100)
        binding.foodObtainClose.clickWithTrigger {
            this.dismiss()
        }
        ClickUtils.expandClickArea(binding.starsRecharge, 100)
        binding.starsRecharge.clickWithTrigger {
            MeModuleProvider.startWallet(requireContext())
        }
        // Each preset stores its count and shows count times keyPrice truncated to Int. For
        // example, a keyPrice of 2.5 with the 50 option shows 125.
        binding.useKey1.clickWithTrigger {
            keyNum = 1
            binding.fuelBuyPrice.text = keyPrice.toInt().toString()
            showKeyIndex(1)
        }
        binding.useKey50.clickWithTrigger {
            keyNum = 50
            binding.fuelBuyPrice.text = (keyPrice * 50).toInt().toString()
            showKeyIndex(2)
        }
        binding.useKey100.clickWithTrigger {
            keyNum = 100
            binding.fuelBuyPrice.text = (keyPrice * 100).toInt().toString()
            showKeyIndex(3)
        }
        binding.useKey200.clickWithTrigger {
            keyNum = 200
            binding.fuelBuyPrice.text = (keyPrice * 200).toInt().toString()
            showKeyIndex(4)
        }
        binding.useKeyCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text and the placeholder word are skipped, so setText("") in the purchase
            // handler leaves keyNum alone. Other text is parsed as the count, so "30" at a price
            // of 2.5 shows 75.
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s.toString()) && s.toString() != "自定义") {
                    keyNum = s.toString().toInt()
                    binding.fuelBuyPrice.text = (keyNum * keyPrice).toInt().toString()
                }
            }

        })
        // Sends whatever keyNum the last option or custom entry set. The outcome comes back
        // through boxBuyResult.
        binding.fuelBuy.setOnClickListener {
            viewModel?.buyFuel(keyNum, boxType)
        }
    }

    /**
     * Holds the selected option, 1 to 5, as listed on showKeyIndex().
     */
    private var choiceIndex = 1

    private var keyNum = 1
    /**
     * Stays 0.0 until boxMine delivers a prize pack, so any price computed before then shows 0.
     */
    private var keyPrice = 0.0
    override fun initData() {
        // goldNum is abbreviated and shown only when non-null, while keyNum is shown as is.
        viewModel?.boxMine?.observe(this) {
            if (it != null) {
                it.goldNum?.let { it1 -> binding.starsBeanNum.text = AppUtil.getNumericAbbreviation(it1) }
                binding.spiritNum.text = it.keyNum.toString()
                //设置弹窗数据
                val data = it.prizePackDetail
                if (data != null) {
                    // Stored so that later option clicks and custom entries multiply by the
                    // current unit price.
                    keyPrice = data.price
                    binding.fuelBuyPrice.text = data.price.toInt().toString()
                    // Index 0 is treated as the gifted item and index 1 as the purchased one,
                    // matching the order in the buyTip text below.
                    data.prizeList?.get(0)?.prizeImgUrl.toString().let { it1 -> ImageLoadUtil.loadParamsImage(it1, binding.icSpirit, 36f) }
                    data.prizeList?.get(1)?.prizeImgUrl.toString().let { it1 -> ImageLoadUtil.loadParamsImage(it1, binding.icFoodIv, 100f) }
                    binding.tvSpiritName.text = data.prizeList?.get(1)?.prizeName.toString()
                    data.prizeList?.get(0)?.prizeImgUrl.toString().let { it1 -> ImageLoadUtil.loadParamsImage(it1, binding.icFoodCoup, 100f) }
                    binding.spiritCoupName.text = data.prizeList?.get(0)?.prizeName.toString()
                    binding.buyTip.text = "购买 ${data.prizeList?.get(1)?.prizeCount} 个${data.prizeList?.get(1)?.prizeName}，赠送 ${data.prizeList?.get(0)?.prizeCount} 个${data.prizeList?.get(0)?.prizeName}"
                }
            }
        }
        // A BoxKeyResultBean means success and refreshes both balances, showing 0 for a missing
        // goldNum. If the custom option was active, the field is emptied, the keyboard hidden and
        // the selection reset to one. A Boolean of either value opens the recharge dialog; null is
        // ignored.
        viewModel?.boxBuyResult?.observe(this) {
            if (it is BoxKeyResultBean) {
                binding.starsBeanNum.text = AppUtil.getNumericAbbreviation(it.goldNum ?: 0.0)
                binding.spiritNum.text = it.keyNum.toString()
                if (choiceIndex == 5) {
                    binding.useKeyCustom.setText("")
                    KeyboardUtils.hideSoftInput(requireActivity())
                    keyNum = 1
                    binding.fuelBuyPrice.text = keyPrice.toInt().toString()
                    showKeyIndex(1)
                }
            } else if (it is Boolean) {
                MeModuleProvider.startRechargeDialog(childFragmentManager)
            }
        }
    }

    /**
     * 显示补贝选项 索引【1=1个 2=50个 3=100个 4=200个 5=自定义】
     * @param index
     */
    private fun showKeyIndex(index: Int) {
        // Every option is first painted unselected, and only the chosen one is then highlighted.
        choiceIndex = index
        binding.useKey1.setBackgroundResource(R.drawable.bg_spirit_buy_n)
        binding.useKey50.setBackgroundResource(R.drawable.bg_spirit_buy_n)
        binding.useKey100.setBackgroundResource(R.drawable.bg_spirit_buy_n)
        binding.useKey200.setBackgroundResource(R.drawable.bg_spirit_buy_n)
        binding.useKeyCustom.setBackgroundResource(R.drawable.bg_spirit_buy_n)
        // The placeholder returns whenever the custom field is not the one being edited.
        binding.useKeyCustom.hint = "自定义"
        binding.useKey1.setTextColor(ColorUtils.getColor(R.color.c_fade7f))
        binding.useKey50.setTextColor(ColorUtils.getColor(R.color.c_fade7f))
        binding.useKey100.setTextColor(ColorUtils.getColor(R.color.c_fade7f))
        binding.useKey200.setTextColor(ColorUtils.getColor(R.color.c_fade7f))
        binding.useKeyCustom.setTextColor(ColorUtils.getColor(R.color.c_fade7f))
        // Options 1 to 4 hide the keyboard and drop focus from the custom field, so tapping it
        // again regains focus and reselects option 5. An index outside 1 to 5 leaves every option
        // unselected.
        when (index) {
            1 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey1.setBackgroundResource(R.drawable.bg_spirit_buy_y)
                binding.useKey1.setTextColor(ColorUtils.getColor(R.color.c_ae6a26))
            }
            2 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey50.setBackgroundResource(R.drawable.bg_spirit_buy_y)
                binding.useKey50.setTextColor(ColorUtils.getColor(R.color.c_ae6a26))
            }
            3 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey100.setBackgroundResource(R.drawable.bg_spirit_buy_y)
                binding.useKey100.setTextColor(ColorUtils.getColor(R.color.c_ae6a26))
            }
            4 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey200.setBackgroundResource(R.drawable.bg_spirit_buy_y)
                binding.useKey200.setTextColor(ColorUtils.getColor(R.color.c_ae6a26))
            }
            5 -> {
                // The hint is blanked so the placeholder word does not show while the user types a
                // number.
                binding.useKeyCustom.hint = ""
                binding.useKeyCustom.requestFocus()
                binding.useKeyCustom.setBackgroundResource(R.drawable.bg_spirit_buy_y)
                binding.useKeyCustom.setTextColor(ColorUtils.getColor(R.color.c_ae6a26))
            }
        }
    }

    override fun onDestroy() {
        // The soft input listener was registered on the activity's window
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()

    }
}
