/*
 * A bottom-sheet dialog for buying keys with the user's gold balance. The user picks 1, 50, 100 or
 * 200 keys or types a custom count, sees the total price and taps buy. State lives in three
 * fields: keyNum is the count to buy, keyPrice is the per-key price taken from the view model's
 * boxMine data, and choiceIndex is the selected tile from 1 to 5. Every tile change goes through
 * showKeyIndex, which redraws the selection. Purchase results from boxBuyResult update the balance
 * and key count, and when the dialog is destroyed the displayed key count is handed to the
 * callback given to start.
 */
package com.selbetra.whisperparty.play.dialog

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.databinding.DialogFuelObtainBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

class FuelObtainDialog : BaseDialog<DialogFuelObtainBinding>() {

    private val vm: PlayVM by viewModels()
    /**
     * Number of keys sent to buyFuel; it starts at 1 to match the first tile, which choiceIndex 1
     * marks as selected.
     */
    private var keyNum: Int = 1
    /**
     * Per-key price from prizePackDetail; until boxMine delivers it, every computed total reads 0.
     */
    private var keyPrice: Double = 0.0
    /**
     * Selected tile: 1 to 4 are the fixed counts 1, 50, 100 and 200, and 5 is the custom field;
     * the purchase observer checks for 5.
     */
    private var choiceIndex: Int = 1

    companion object {
        /**
         * Held in the companion rather than the instance so onDestroy can still read it; each
         * start call replaces the previous callback.
         */
        private var block: ((Int) -> Unit)? = null
        fun start(manager: FragmentManager, block: (Int) -> Unit) {
            this.block = block
            FuelObtainDialog()
                .show(manager, null)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Before Android 11 the window resizes for the keyboard; from 11 on, the insets listener
        // in initConfig pads the root instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fuel_obtain
    }

    private fun initConfig() {
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.black)
            .init()

        this.isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true

        // On Android 11 and later, the root gets bottom padding equal to the keyboard height, and
        // the insets are passed on unchanged.
        binding.root.setOnApplyWindowInsetsListener { v: View?, insets: WindowInsets ->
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

        vm.starsMine()

        // Focusing the custom field selects tile 5; tiles 1 to 4 clear this focus so a later tap
        // on the field fires the listener again.
        binding.useKeyCustom.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyIndex(5)
            }
        }

        val watcher = object :TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (!StringUtils.isEmpty(str)) {
                    // Skips the placeholder text that showKeyIndex writes on every reset, and the
                    // isEmpty check skips the empty text written for tile 5, so only typed input
                    // changes keyNum.
                    if (str != "自定义") {

                        keyNum = str.toInt()
                        // The total is truncated, not rounded: 3 keys at 0.99 gives 2.97 and shows
                        // 2.
                        binding.fuelBuyPrice.text = (keyNum * keyPrice).toInt().toString()
                    }
                }
            }
        }
        binding.useKeyCustom.addTextChangedListener(watcher)

        // When the keyboard is taller than 300 px the dialog window is stretched to full screen
        // height; otherwise it wraps its content again.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height > 300) {
                (dialog?.window as? Window)?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                (dialog?.window as? Window)?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun initClick() {
        binding.fuelObtainTop.clickWithTrigger {
            dismiss()
        }

        // Enlarges the recharge button's touch area by 100 px.
        ClickUtils.expandClickArea(binding.starsRecharge, 100)
        binding.starsRecharge.clickWithTrigger {
            MeModuleProvider.startWallet(requireContext())
        }

        binding.useKey1.clickWithTrigger {
            keyNum = 1
            // The total for one key is the per-key price itself, so a price of 9.5 shows 9.
            binding.fuelBuyPrice.text = keyPrice.toInt().toString()
            showKeyIndex(1)
        }

        binding.useKey50.clickWithTrigger {
            keyNum = 50
            // For example, a price of 9.5 times 50 gives 475.0, which shows 475.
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

        //购买
        binding.fuelBuy.setOnClickListener {
            // Sends whatever keyNum holds, whether it was set by a tile or by the custom field.
            vm.buyFuel(keyNum)
        }
    }

    override fun initData() {
        vm.boxMine.observe(this) {
            // The balance label is updated, in abbreviated form, only when goldNum is present.
            it.goldNum?.apply {
                binding.starsBeanNum.text = AppUtil.getNumericAbbreviation(this)
            }
            binding.fuelNum.text = it.keyNum.toString()

            // Updates keyPrice and shows the one-key price; keyNum itself is not changed here.
            it.prizePackDetail?.apply {
                keyPrice = this.price
                binding.fuelBuyPrice.text = price.toInt().toString()
            }
        }

        vm.boxBuyResult.observe(this) {
            // A BoxKeyResultBean shows the success toast and new totals; any Boolean result opens
            // the recharge dialog instead.
            if (it is BoxKeyResultBean) {
                Toaster.show("购买成功")
                binding.starsBeanNum.text = it.goldNum?.toInt().toString()
                binding.fuelNum.text = it.keyNum.toString()
                // After a custom purchase the field is cleared, the keyboard is hidden and the
                // selection falls back to one key, keeping keyNum, the shown price and tile 1 in
                // step.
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
     * Resets all five tiles to the unselected look and restores the custom field's placeholder,
     * then highlights only the chosen index; an index outside 1 to 5 leaves nothing highlighted.
     */
    private fun showKeyIndex(index: Int) {
        choiceIndex = index
        binding.useKey1.setBackgroundResource(R.drawable.bg_stars_buy_n)
        binding.useKey1.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
        binding.useKey50.setBackgroundResource(R.drawable.bg_stars_buy_n)
        binding.useKey50.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
        binding.useKey100.setBackgroundResource(R.drawable.bg_stars_buy_n)
        binding.useKey100.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
        binding.useKey200.setBackgroundResource(R.drawable.bg_stars_buy_n)
        binding.useKey200.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
        binding.useKeyCustom.setBackgroundResource(R.drawable.bg_stars_buy_n)
        binding.useKeyCustom.setText("自定义")
        binding.useKeyCustom.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
        when(index) {
            1 -> {
                // Tiles 1 to 4 hide the keyboard and drop the custom field's focus.
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey1.setBackgroundResource(R.drawable.bg_stars_buy_y)
                binding.useKey1.setTextColor(ColorUtils.getColor(R.color.c_381C00))
            }
            2 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey50.setBackgroundResource(R.drawable.bg_stars_buy_y)
                binding.useKey50.setTextColor(ColorUtils.getColor(R.color.c_381C00))
            }
            3 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey100.setBackgroundResource(R.drawable.bg_stars_buy_y)
                binding.useKey100.setTextColor(ColorUtils.getColor(R.color.c_381C00))
            }
            4 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey200.setBackgroundResource(R.drawable.bg_stars_buy_y)
                binding.useKey200.setTextColor(ColorUtils.getColor(R.color.c_381C00))
            }
            5 -> {
                // Clears the placeholder written above so the user types into an empty field; the
                // watcher ignores the empty text.
                binding.useKeyCustom.setText("")
                binding.useKeyCustom.requestFocus()
                binding.useKeyCustom.setBackgroundResource(R.drawable.bg_stars_buy_y)
                binding.useKeyCustom.setTextColor(ColorUtils.getColor(R.color.c_381C00))
            }
        }
    }

    override fun onDestroy() {
        // Passes the last shown key count to start's callback; an empty label skips the call.
        if (!StringUtils.isEmpty(binding.fuelNum.text.toString())) {
            block?.invoke(binding.fuelNum.text.toString().toInt())
        }
        // Removes the keyboard listener registered in initView.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()
    }
}
