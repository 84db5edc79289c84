/*
 * A bottom dialog for buying keys with gold. initView asks RoomVM to load the box state, and
 * initData observes boxMine and boxBuyResult to fill in the gold balance, the key count and the
 * unit price. Four preset buttons or a custom field set a quantity, which the buy button sends to
 * buyCoupon. The caller's lambda passes through a companion static, is copied into callback when
 * the dialog is constructed, and receives the displayed key count on dismiss. The soft keyboard
 * height switches the window between wrap-content height and full height.
 */
package com.selbetra.whisperparty.play.dialog

import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogPlayCouponBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import android.content.DialogInterface

class PlayCouponDialog : BaseDialog<DialogPlayCouponBinding>() {

    companion object{
        /**
         * A static shared by every instance. It holds the lambda only from show() until the new
         * dialog copies it, so a second show() overwrites it.
         */
        private var block:((Int)->Unit)? = null
        fun show(manager: FragmentManager,block:((Int)-> Unit)){
            this.block = block
            PlayCouponDialog().show(manager,null)
        }
    }

    /**
     * Captured at construction, so this instance keeps its own lambda even after a later show()
     * replaces block.
     */
    private val callback = block

    private val viewModel by viewModels<RoomVM>()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Below API 30 the window resizes for the keyboard. On 30 and above, the insets listener
        // in initConfig pads the root instead.
        if (Build.VERSION.SDK_INT < 30) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_play_coupon
    }
    private fun initConfig() {
        ImmersionBar.with(this,false)
            .navigationBarColor(R.color.black)
            .init()
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        // On API 30 and above, the bottom padding equals the IME inset, so the content sits above
        // the keyboard. The insets are returned unchanged.
        binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val imeHeight = windowInsets.getInsets(WindowInsets.Type.ime()).bottom
                binding.root.setPadding(0,0,0,imeHeight)
                windowInsets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
            }
            windowInsets
        }
    }

    override fun initView() {
        initConfig()
        // The result arrives through the boxMine LiveData observed in initData.
        viewModel.boxMine(1)
        // Each setForegroundColor colours the segment appended just before it, so only the two "1"
        // figures are highlighted.
        SpanUtils.with(binding.couponBuyTip)
            .append("购买")
            .append("1")
            .setForegroundColor(ColorUtils.getColor(R.color.c_edef78))
            .append("个好运鸭，赠送")
            .append("1")
            .setForegroundColor(ColorUtils.getColor(R.color.c_edef78))
            .append("张嘉年华礼券")
            .create()
        binding.playGoldGo.clickWithTrigger {
            MeModuleProvider.startWallet(requireContext())
        }
        binding.couponClose.clickWithTrigger {
            dismiss()
        }

        // Stretch the dialog to full height while the soft keyboard is shown
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()){height ->
            if (height > 300) {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }else{
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun initData() {
        // These locals are captured by the listeners below and act as the selection state.
        // keyPrice stays 0.0 until the first boxMine emission, so any total computed before then
        // is 0.
        var keyPrice = 0.0
        var keyIndex = 1
        var keyNum = 1
        viewModel.boxMine.observe(this){
            binding.playGoldNum.text = it.goldNum?.toInt().toString()
            binding.couponKey.text = it.keyNum.toString()
            it.prizePackDetail?.apply {
                // Each emission resets the shown price to one unit, whichever quantity is
                // currently selected.
                keyPrice = price
                binding.couponBuyPrice.text = price.toInt().toString()
            }
        }
        viewModel.boxBuyResult.observe(this){
            // A non-null result updates the balance and key count in place. A null result opens
            // the recharge dialog.
            if (it != null) {
                Toaster.show("购买成功")
                binding.playGoldNum.text = it.goldNum?.toInt().toString()
                binding.couponKey.text = it.keyNum.toString()
            }else{
                MeModuleProvider.startRechargeDialog(childFragmentManager)
            }
        }
        binding.useKey1.setOnClickListener {
            keyIndex = 1
            keyNum = 1
            binding.couponBuyPrice.text = (keyPrice).toInt().toString()
            showKeyIndex(keyIndex)
        }
        binding.useKey50.setOnClickListener {
            keyIndex = 2
            keyNum = 50
            // The total is truncated, not rounded. For example, keyPrice 2.5 × 50 gives 125.0,
            // shown as "125", and 1.99 × 1 would show "1".
            binding.couponBuyPrice.text = (keyPrice * keyNum).toInt().toString()
            showKeyIndex(keyIndex)
        }
        binding.useKey100.setOnClickListener {
            keyIndex = 3
            keyNum = 100
            binding.couponBuyPrice.text = (keyPrice * keyNum).toInt().toString()
            showKeyIndex(keyIndex)
        }
        binding.useKey200.setOnClickListener {
            keyIndex = 4
            keyNum = 200
            binding.couponBuyPrice.text = (keyPrice * keyNum).toInt().toString()
            showKeyIndex(keyIndex)
        }
        // Focusing the field selects option 5. showKeyIndex(5) then clears the placeholder so the
        // user can type.
        binding.useKeyCustom.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                keyIndex = 5
                showKeyIndex(keyIndex)
            }
        }
        // This also fires on the setText calls in showKeyIndex. Empty text and the placeholder are
        // skipped, so keyNum keeps its previous value until a real number is typed.
        binding.useKeyCustom.addTextChangedListener(afterTextChanged = {
            if (!StringUtils.isEmpty(it.toString()) && it.toString() != "自定义") {
                keyNum = it.toString().toInt()
                binding.couponBuyPrice.text = (keyNum * keyPrice).toInt().toString()
            }
        })

        binding.couponBuy.setOnClickListener {
            // For the custom option, the purchase is blocked while the field is empty or still
            // holds the placeholder. Otherwise keyNum holds the last typed number.
            if (keyIndex == 5){
                if (binding.useKeyCustom.text.isNullOrEmpty() || binding.useKeyCustom.text.toString() == "自定义"){
                    Toaster.show("数量不能为空~~")
                    return@setOnClickListener
                }
                viewModel.buyCoupon(keyNum,1)
            }else{
                viewModel.buyCoupon(keyNum,1)
            }
        }
    }

    /**
     * Resets all five options to the plain background and the custom field to its placeholder,
     * then highlights the chosen one. Options 1–4 also hide the keyboard and drop focus from the
     * field.
     */
    private fun showKeyIndex(key:Int){
        binding.useKey1.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKey50.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKey100.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKey200.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKeyCustom.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKeyCustom.setText("自定义")
        when(key){
            1 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey1.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            2 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey50.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            3 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey100.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            4 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey200.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            5 -> {
                // Replaces the placeholder that was just set above. This runs only for the custom
                // option.
                binding.useKeyCustom.setText("")
                binding.useKeyCustom.requestFocus()
                binding.useKeyCustom.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }
        }
    }

    /**
     * Reports the key count currently shown, not the count bought in this session. An empty label
     * skips the callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!StringUtils.isEmpty(binding.couponKey.text.toString())){
            callback?.invoke(binding.couponKey.text.toString().toInt())
        }
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // The listener registered in initView is removed here through the activity window.
        activity?.window?.apply {
            KeyboardUtils.unregisterSoftInputChangedListener(this)
        }
        // The static is kept during a configuration change. It is also kept when a newer show()
        // has already stored a different lambda, so only this dialog's own reference is cleared.
        if (activity?.isChangingConfigurations != true && block === callback) {
            block = null
        }
        super.onDestroy()
    }

}
