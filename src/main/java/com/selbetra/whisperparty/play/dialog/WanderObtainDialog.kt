/*
 * Shows a bottom dialog for buying keys for one box type, with the current balance, key count,
 * price and prize. `start` puts the callback and box type in companion fields and then shows the
 * dialog. `initView` asks `vm` for the box data, which comes back through `boxMine` in `initData`.
 * The five choice controls set `keyNum`, and the shown price is `keyNum * keyPrice` cut to a whole
 * number. The buy button sends `keyNum` to `vm.buyFuel`, and the result through `boxBuyResult`
 * either refreshes the counts or opens the recharge dialog.
 */
package com.selbetra.whisperparty.play.dialog

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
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
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogWanderObtainBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.hjq.toast.Toaster

class WanderObtainDialog : BaseDialog<DialogWanderObtainBinding>() {

    /**
     * `viewModels()` scopes this `PlayVM` to the dialog itself, so `boxMine` and `boxBuyResult`
     * observed in `initData` come from this instance.
     */
    private val vm: PlayVM by viewModels()

    // 钥匙价格
    private var keyPrice = 0.0

    /**
     * 1 to 4 mean the preset buttons and 5 means the custom field; only `showKeyIndex` sets it,
     * and it is read after a purchase to decide whether to reset.
     */
    private var choiceIndex = 1

    // 钥匙数量
    private var keyNum = 1

    /**
     * Height is wrap content here; the keyboard listener in `initView` switches it to match parent
     * and back.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Below API level 30 the window resizes for the keyboard; from level 30 on, the insets
        // listener in `initConfig` adds bottom padding instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getLayoutId() = R.layout.dialog_wander_obtain

    private fun initConfig() {
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        // 键盘弹出时用底部内边距把内容顶上去
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Bottom padding equals the keyboard inset height, so a keyboard 800 px tall gives
                // 800 px of padding and keeps the input above it.
                val bottom = insets.getInsets(WindowInsets.Type.ime()).bottom
                binding.root.setPadding(0, 0, 0, bottom)
                insets.getInsets(
                    WindowInsets.Type.ime() or WindowInsets.Type.systemGestures()
                )
            }
            // The insets are returned unchanged to the view system.
            insets
        }
    }

    override fun initView() {
        initConfig()
        initClick()
        // The loaded data arrives through `boxMine`, observed in `initData`.
        vm.starsMine(boxType)
        // Type 9 and type 10 each pick a title image; any other type keeps the layout's default.
        if (boxType == 9) {
            binding.wanderBuyTitle.setImageResource(R.drawable.obtain_planet_title)
        } else if (boxType == 10) {
            binding.wanderBuyTitle.setImageResource(R.drawable.obtain_sun_title)
        }
        binding.useKeyCustom.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Focusing the custom field marks choice 5 as selected.
                    showKeyIndex(5)
                }
            }
        binding.useKeyCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text and the hint string are ignored, so `keyNum` keeps its last value.
            // Otherwise, 7 keys at a price of 12.5 gives 87.5, shown as "87".
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s.toString()) && s.toString() != "自定义") {
                    keyNum = s.toString().toInt()
                    binding.fuelBuyPrice.setText((keyNum * keyPrice).toInt().toString())
                }
            }
        })
        // A keyboard height above 300 counts as open, and the window then fills the screen;
        // otherwise the height goes back to wrap content.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height > 300) {
                //键盘展开
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                //键盘隐藏
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    private fun initClick() {
        binding.fuelObtainTop.clickWithTrigger {
            dismiss()
        }
        // Enlarges the touch area of the recharge button by 100.
        ClickUtils.expandClickArea(binding.starsRecharge, 100)
        binding.starsRecharge.clickWithTrigger {
            MeModuleProvider.startWallet(requireContext())
        }
        // Each preset sets `keyNum` and its price, then highlights itself through `showKeyIndex`,
        // which also hides the keyboard.
        binding.useKey1.clickWithTrigger {
            keyNum = 1
            binding.fuelBuyPrice.setText(keyPrice.toInt().toString())
            showKeyIndex(1)
        }
        binding.useKey50.clickWithTrigger {
            keyNum = 50
            binding.fuelBuyPrice.setText((keyPrice * 50).toInt().toString())
            showKeyIndex(2)
        }
        binding.useKey100.clickWithTrigger {
            keyNum = 100
            binding.fuelBuyPrice.setText((keyPrice * 100).toInt().toString())
            showKeyIndex(3)
        }
        binding.useKey200.clickWithTrigger {
            keyNum = 200
            binding.fuelBuyPrice.setText((keyPrice * 200).toInt().toString())
            showKeyIndex(4)
        }
        // Unlike the other buttons, this one uses a plain click listener. The outcome comes back
        // through `boxBuyResult`.
        binding.fuelBuy.setOnClickListener {
            vm.buyFuel(keyNum, boxType)
        }
    }

    override fun initData() {
        // Runs on every emission. `keyPrice` stays 0.0 until a pack detail arrives, so preset
        // prices shown before that are 0.
        vm.boxMine.observe(this) {
            it.goldNum?.let { gold ->
                binding.wanderBeanNum.setText(AppUtil.getNumericAbbreviation(gold))
            }
            binding.fuelNum.setText(it.keyNum.toString())
            val pic = it.prizePackDetail?.pic.toString()
            ImageLoadUtil.loadParamsImage(pic, binding.ivGiftLeft, 75f)
            val name = it.prizePackDetail?.name.toString()
            binding.giftLeftTv.setText(name)
            it.prizePackDetail?.let { pricePack ->
                keyPrice = pricePack.price
                binding.fuelBuyPrice.setText(pricePack.price.toInt().toString())
                // Only the first entry of `prizeList` feeds the small icon, the right image, its
                // name and the tip.
                val pic1 = pricePack.prizeList?.get(0)?.prizeImgUrl.toString()
                ImageLoadUtil.loadParamsImage(pic1, binding.icFuel, 35f)
                val pic2 = pricePack.prizeList?.get(0)?.prizeImgUrl.toString()
                ImageLoadUtil.loadParamsImage(pic2, binding.ivGiftRight, 75f)
                val rightName = pricePack.prizeList?.get(0)?.prizeName.toString()
                binding.giftRightTv.setText(rightName)
                // The tip is built from the pack name, then the first prize's count and name.
                val title = "购买一个" +
                        it.prizePackDetail?.name +
                        "赠送" +
                        "${pricePack.prizeList?.get(0)?.prizeCount}个" +
                        "${pricePack.prizeList?.get(0)?.prizeName}"
                binding.buyTip.setText(title)
            }
        }
        // The value is a `BoxKeyResultBean` after a successful purchase, or a `Boolean`, which
        // opens the recharge dialog.
        vm.boxBuyResult.observe(this) {
            if (it is BoxKeyResultBean) {
                Toaster.show("购买成功")
                it.goldNum?.let { gold ->
                    if (gold > 100000) {
                        binding.wanderBeanNum.setText(
                            "${BigDecimalUtil.divide(gold, 10000.0, 2)}W"
                        )
                    } else {
                        binding.wanderBeanNum.setText(gold.toInt().toString())
                    }
                }
                binding.fuelNum.setText(it.keyNum.toString())
                // After a custom purchase, the field is cleared, the keyboard is hidden and the
                // choice goes back to one key.
                if (choiceIndex == 5) {
                    binding.useKeyCustom.setText("")
                    KeyboardUtils.hideSoftInput(requireActivity())
                    keyNum = 1
                    binding.fuelBuyPrice.setText(keyPrice.toInt().toString())
                    showKeyIndex(1)
                }
            } else if (it is Boolean) {
                MeModuleProvider.startRechargeDialog(childFragmentManager)
            }
        }
    }

    /**
     * First every control is reset to the unselected background and white text, and the custom
     * hint is restored. Then only the chosen index is highlighted; an index outside 1 to 5 leaves
     * all five unselected.
     */
    private fun showKeyIndex(index: Int) {
        choiceIndex = index
        binding.useKey1.setBackgroundResource(R.drawable.shape_box_f9e188_130427_100)
        binding.useKey1.setTextColor(ColorUtils.getColor(R.color.white))
        binding.useKey50.setBackgroundResource(R.drawable.shape_box_f9e188_130427_100)
        binding.useKey50.setTextColor(ColorUtils.getColor(R.color.white))
        binding.useKey100.setBackgroundResource(R.drawable.shape_box_f9e188_130427_100)
        binding.useKey100.setTextColor(ColorUtils.getColor(R.color.white))
        binding.useKey200.setBackgroundResource(R.drawable.shape_box_f9e188_130427_100)
        binding.useKey200.setTextColor(ColorUtils.getColor(R.color.white))
        binding.useKeyCustom.setBackgroundResource(R.drawable.shape_box_f9e188_130427_100)
        binding.useKeyCustom.setHint("自定义")
        binding.useKeyCustom.setTextColor(ColorUtils.getColor(R.color.white))
        when (index) {
            // Choices 1 to 4 clear focus from the custom field, so its focus listener fires again
            // the next time it is tapped.
            1 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey1.setBackgroundResource(R.drawable.btn_wander_select)
                binding.useKey1.setTextColor(ColorUtils.getColor(R.color.c_61331b))
            }
            2 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey50.setBackgroundResource(R.drawable.btn_wander_select)
                binding.useKey50.setTextColor(ColorUtils.getColor(R.color.c_61331b))
            }
            3 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey100.setBackgroundResource(R.drawable.btn_wander_select)
                binding.useKey100.setTextColor(ColorUtils.getColor(R.color.c_61331b))
            }
            4 -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.useKeyCustom.clearFocus()
                binding.useKey200.setBackgroundResource(R.drawable.btn_wander_select)
                binding.useKey200.setTextColor(ColorUtils.getColor(R.color.c_61331b))
            }
            // Choice 5 removes the hint and takes focus so the user can type a number.
            5 -> {
                binding.useKeyCustom.setHint("")
                binding.useKeyCustom.requestFocus()
                binding.useKeyCustom.setBackgroundResource(R.drawable.btn_wander_select)
                binding.useKeyCustom.setTextColor(ColorUtils.getColor(R.color.c_61331b))
            }
        }

    }

    override fun onDestroy() {
        // Sends the last shown key count to the caller's callback; an empty field sends nothing.
        if (!StringUtils.isEmpty(binding.fuelNum.text.toString())) {
            block?.invoke(binding.fuelNum.text.toString().toInt())
        }
        // 监听注册在 Activity 的窗口上，注销时也要用同一个窗口
        activity?.window?.let {
            // The listener was registered through `requireActivity()`, so it is removed from that
            // same activity's window.
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * These fields are shared by every instance. `start` must set them before the dialog is
         * created, because `initView` reads `boxType`, which defaults to 9.
         */
        private var block: ((Int) -> Unit)? = null
        private var boxType = 9
        fun start(
            manager: FragmentManager, boxType: Int, block: (Int) -> Unit,
        ) {
            WanderObtainDialog.block = block
            this.boxType = boxType
            // A null tag is used, so repeated calls add separate dialogs.
            WanderObtainDialog().show(manager, null)
        }
    }
}
