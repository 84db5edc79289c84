/*
 * A bottom dialog lets the user pick how many keys to buy (1, 50, 100, 200 or a typed amount),
 * shows the total price and asks the PlayVM to buy them for the current box type. The companion's
 * start stores the view model and box type in static fields, clears the last buy result and shows
 * a new instance, and initView and initData then read those fields. initData fills balance, key
 * count, unit price and two prizes from boxMine, and reacts to boxBuyResult. showKeyIndex records
 * the selected option and moves highlight and keyboard focus, while keyboard height switches the
 * window between full height and wrap content.
 */
package com.selbetra.whisperparty.play.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogFoodObtainBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean

class FoodObtainDialog : BaseDialog<DialogFoodObtainBinding>() {

    /**
     * Unit price per key, taken from prizePackDetail.price; it stays 0.0 until boxMine delivers,
     * so any total shown before then reads 0.
     */
    private var keyPrice = 0.0
    /**
     * keyNum is the quantity sent by the buy button, changed by the preset buttons and by the
     * custom field.
     */
    private var keyNum = 1 //购买数量 默认是1
    /**
     * 1 to 4 are the preset buttons and 5 is the custom field, checked after a purchase to decide
     * whether to reset the custom input.
     */
    private var choiceIndex = 1
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setWindowAnimations(R.style.DialogBottomAnim)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Below API 30 the window resizes for the keyboard; on 30 and above the insets
            // listener in initConfig pads the root instead.
            if (android.os.Build.VERSION.SDK_INT < 30) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_food_obtain
    }

    private fun initConfig() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.apply {
            dimAmount = 0.1f
        }
        isFullWidth = true
        // On API 30 and above the root gets bottom padding equal to the IME inset, so the input
        // stays above the keyboard; the insets are returned unchanged.
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                val imeHeight = windowInsets.getInsets(WindowInsets.Type.ime()).bottom
                view.setPadding(0, 0, 0, imeHeight)
                val backInsets =
                    windowInsets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
            }
            windowInsets
        }
    }

    override fun initView() {
        initConfig()

        initClick()

        // Requests the balance for this box type; the answer arrives through boxMine, observed in
        // initData.
        viewModel?.starsMine(boxType)


        // Box type 7 gets the coffee artwork, and any other value gets the dining artwork.
        if (boxType == 7) {
            binding.fuelObtainBody.setBackgroundResource(R.drawable.bg_food_obtain_coffee)

            binding.icFood.setBackgroundResource(R.drawable.icon_food_coffee)
        } else {
            binding.fuelObtainBody.setBackgroundResource(R.drawable.bg_food_obtain_dining)
            binding.icFood.setBackgroundResource(R.drawable.icon_food_dining)
        }

        binding.useKeyCustom.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyIndex(5)
            }
        }

        //监听软盘显示

        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->

            if (height > 300) {
                // A reported keyboard height above 300 is treated as the keyboard being open, and
                // the dialog grows to full height; below that it wraps its content again. The
                // listener is registered on the activity and removed in onDestroy.
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

        }


    }


    private fun initClick() {
        //解决软件盘下wrap_content失效
        KeyboardUtils.fixAndroidBug5497(requireContext() as Activity);
        binding.apply {
            fuelObtainTop.clickWithTrigger {
                dismiss()
            }
            // Enlarges the close button's touch area by 100 so the small icon is easier to hit.
            ClickUtils.expandClickArea(foodObtainClose, 100)

            foodObtainClose.clickWithTrigger {
                dismiss()
            }

            ClickUtils.expandClickArea(starsRecharge, 100)

            starsRecharge.clickWithTrigger {
                MeModuleProvider.startWallet(requireContext())
            }


            // Each preset sets keyNum and shows the truncated total: with keyPrice 2.5, one key
            // shows 2 and 50 keys show 125.
            useKey1.clickWithTrigger {
                keyNum = 1
                fuelBuyPrice.text = keyPrice.toInt().toString()
                showKeyIndex(1)
            }
            useKey50.clickWithTrigger {
                keyNum = 50
                fuelBuyPrice.text = (keyNum*keyPrice).toInt().toString()
                showKeyIndex(2)
            }
            useKey100.clickWithTrigger {
                keyNum = 100
                fuelBuyPrice.text = (keyNum*keyPrice).toInt().toString()
                showKeyIndex(3)
            }
            useKey200.clickWithTrigger {
                keyNum = 200
                fuelBuyPrice.text = (keyNum*keyPrice).toInt().toString()
                showKeyIndex(4)
            }
            //自定义数量
            useKeyCustom.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Empty text or the placeholder text leaves keyNum at its last value; otherwise
                // "30" at 2.5 each gives keyNum 30 and a price of 75. Integer.parseInt throws
                // NumberFormatException for text that is not an integer within Int range.
                override fun afterTextChanged(s: Editable?) {
                    val toString = s.toString()
                    if (!StringUtils.isEmpty(toString) && toString != "自定义") {
                        keyNum = Integer.parseInt(toString)
                        fuelBuyPrice.text = (keyNum * keyPrice).toInt().toString()
                    }
                }

            })

            // Sends keyNum as it stands when tapped; the outcome returns through boxBuyResult.
            fuelBuy.setOnClickListener {
                viewModel?.buyFuel(keyNum, boxType)
            }
        }
    }


    override fun initData() {
        viewModel?.boxMine?.observe(this) {
            if (it != null) {
                // The balance is abbreviated here, but after a purchase it is written as a plain
                // truncated integer.
                it.goldNum?.let { it1 -> binding.starsBeanNum.text = AppUtil.getNumericAbbreviation(it1) }
                binding.fuelNum.text = it.keyNum.toString()
                val prizePackDetail = it.prizePackDetail
                prizePackDetail?.apply {
                    // A new price also resets the shown total to the price of a single key.
                    keyPrice = it.prizePackDetail!!.price
                    binding.fuelBuyPrice.text = keyPrice.toInt().toString()

                    // Index 1 of prizeList is shown as the item bought and index 0 as the gift,
                    // matching the order used in buyTip.
                    ImageLoadUtil.loadParamsImage(
                        prizePackDetail?.prizeList?.get(1)?.prizeImgUrl.toString(),
                        binding.icFoodIv,
                        50f
                    )//代领奖品
                    binding.tvFoodName.text =
                        prizePackDetail.prizeList?.get(1)?.prizeName.toString()


                    ImageLoadUtil.loadParamsImage(
                        prizePackDetail?.prizeList?.get(0)?.prizeImgUrl.toString(),
                        binding.icFoodCoup,
                        50f
                    )//代领奖品
                    binding.foodCoupName.text =
                        prizePackDetail.prizeList?.get(0)?.prizeName.toString()

                    // Builds the tip "buy N cups of the item, get M of the gift" from prizeCount
                    // and prizeName of both entries.
                    binding.buyTip.text =
                        "购买 " + prizePackDetail.prizeList?.get(1)?.prizeCount + " 杯" + prizePackDetail.prizeList?.get(
                            1
                        )?.prizeName +
                                "，赠送 " + prizePackDetail.prizeList?.get(0)?.prizeCount + " 张" + prizePackDetail.prizeList?.get(
                            0
                        )?.prizeName
                }

            }
        }


        //购买事件返回
        viewModel?.boxBuyResult?.observe(this) {
            // A BoxKeyResultBean refreshes balance and key count, and a Boolean opens the recharge
            // dialog. Any other value, including the null set in start, is ignored.
            when (it) {
                is BoxKeyResultBean -> {
                    binding.starsBeanNum.text = it.goldNum?.toInt().toString()
                    binding.fuelNum.text = it.keyNum.toString()
                    // The selection resets to one key only if the custom field was active, which
                    // clears its text and hides the keyboard.
                    if (choiceIndex == 5) {
                        binding.useKeyCustom.setText("")
                        KeyboardUtils.hideSoftInput(requireActivity())
                        keyNum = 1
                        binding.fuelBuyPrice.text = keyPrice.toInt().toString()
                        showKeyIndex(1)
                    }

                }
                is Boolean -> {
                    MeModuleProvider.startRechargeDialog(childFragmentManager)
                }
                else -> {

                }
            }
        }
    }


    /**
     * The companion fields are shared by every instance and keep their values until the next
     * start, so start must run before the dialog reads them.
     */
    companion object {
        private var viewModel: PlayVM? = null
        private var boxType: Int = 7

        fun start(
            manager: FragmentManager,
            viewModel: PlayVM,
            boxType: Int
        ) {
            this.viewModel = viewModel
            this.boxType = boxType
            // LiveData hands its last value to new observers, so clearing it stops this dialog
            // from reacting to an earlier purchase.
            viewModel.boxBuyResult.value = null
            FoodObtainDialog().show(manager, null)
        }
    }

    /**
     * Resets every option to the unselected background and restores the placeholder hint, then
     * highlights the chosen one. The presets also hide the keyboard and drop focus from the custom
     * field.
     */
    private fun showKeyIndex(choiceIndex: Int) {
        this.choiceIndex = choiceIndex
        binding.useKey1.setBackgroundResource(R.drawable.bg_food_buy_n)
        binding.useKey50.setBackgroundResource(R.drawable.bg_food_buy_n)
        binding.useKey100.setBackgroundResource(R.drawable.bg_food_buy_n)
        binding.useKey200.setBackgroundResource(R.drawable.bg_food_buy_n)
        binding.useKeyCustom.setBackgroundResource(R.drawable.bg_food_buy_n)
        binding.useKeyCustom.hint = "自定义"
        when (choiceIndex) {
            1 -> {
                KeyboardUtils.hideSoftInput(requireActivity());
                binding.useKeyCustom.clearFocus()
                binding.useKey1.setBackgroundResource(R.drawable.bg_food_buy_y)
            }
            2 -> {
                KeyboardUtils.hideSoftInput(requireActivity());
                binding.useKeyCustom.clearFocus()
                binding.useKey50.setBackgroundResource(R.drawable.bg_food_buy_y)
            }
            3 -> {
                KeyboardUtils.hideSoftInput(requireActivity());
                binding.useKeyCustom.clearFocus()
                binding.useKey100.setBackgroundResource(R.drawable.bg_food_buy_y)
            }
            4 -> {
                KeyboardUtils.hideSoftInput(requireActivity());
                binding.useKeyCustom.clearFocus()
                binding.useKey200.setBackgroundResource(R.drawable.bg_food_buy_y)
            }
            // The custom option clears the hint so typing starts blank, and takes focus so the
            // keyboard can open.
            5 -> {
                binding.useKeyCustom.hint = ""
                binding.useKeyCustom.requestFocus()
                binding.useKeyCustom.setBackgroundResource(R.drawable.bg_food_buy_y)
            }
            else -> {}
        }
    }


    override fun onDestroy() {
        // Removes the keyboard listener registered on the activity in initView, so it does not
        // outlive the dialog.
        activity?.window?.apply {
            KeyboardUtils.unregisterSoftInputChangedListener(this)
        }
        super.onDestroy()

    }
}
