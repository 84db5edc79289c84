/*
 * Shows the result of opening a box: remaining coupons, total value and the prize list. start
 * stores the callback in the companion and puts the result as JSON into the arguments, and result
 * is parsed lazily on first use in initView. initView makes the dialog cancelable and full width,
 * fills the views and wires both buttons to the shared callback. It then scales the background in
 * over 200 ms and reveals the content after 200 ms. onDestroy clears the shared callback only if
 * no later start has replaced it.
 */
package com.selbetra.whisperparty.play.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.DialogRewardResultsBinding
import com.selbetra.whisperparty.play.adapter.RewardResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.gyf.immersionbar.ImmersionBar

/**
 * 开箱奖励结果弹窗
 */
class RewardResultsDialog : BaseDialog<DialogRewardResultsBinding>() {


    /**
     * The result goes in the dialog's arguments, so a dialog the system rebuilds shows its own. The
     * callback is static, so a later start replaces it for any dialog built afterwards.
     */
    companion object {
        private var callback: ((Boolean) -> Unit)? = null
        fun start(manger: FragmentManager, result: BoxResultBean, callback: ((Boolean) -> Unit)?) {
            this.callback = callback

            RewardResultsDialog().apply { arguments = bundleOf("result" to GsonUtils.toJson(result)) }.show(manger, null)
        }
    }

    private val result by lazy { GsonUtils.fromJson(requireArguments().getString("result"), BoxResultBean::class.java) }
    /**
     * Captured when the instance is built, so onDestroy can tell whether a later start has
     * replaced the static callback.
     */
    private val ownCallback = callback

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {

        ImmersionBar.with(this).navigationBarColor(R.color.black).init()

        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true

        binding.rewardCouponNum.text = "礼券：${result.remainKeyNum}"
        binding.rewardValue.text = "总价值：${result.totalPrizeValue}"
        binding.rewardRv.adapter = RewardResultAdapter(result.prizeList)

        // The main button reports true and the close button false, both through the companion's
        // current callback, before dismissing.
        binding.rewardResultsBtn.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
        binding.rewardResultsClose.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }

        onScaleAnimation()
        // Runs after the 200 ms scale animation, so the content appears once the background is at
        // full size; the extra button is shown only for boxType 1.
        binding.root.postDelayed({
            binding.rewardResultsClose.visible()
            binding.rewardResultsTitle.visible()

            if (result.boxType == 1)
                binding.rewardResultsBtn.visible()

            binding.rewardCouponNum.visible()
            binding.rewardRv.visible()

            binding.rewardValue.visible()

        }, 200)

    }


    override fun getLayoutId(): Int = R.layout.dialog_reward_results

    override fun initData() {}

    override fun onDestroy() {
        // This drops the static reference when it is still this dialog's, so the caller's lambda is
        // not kept alive after the dialog is destroyed.
        if (callback === ownCallback) callback = null
        super.onDestroy()
    }

    private fun onScaleAnimation() {

        val scalePX = ObjectAnimator.ofFloat(binding.rewardResultsBg, "scaleX", 0.5f, 1f)  //x轴
        val scalePY = ObjectAnimator.ofFloat(binding.rewardResultsBg, "scaleY", 0.5f, 1f)  //y轴

        AnimatorSet().apply {
            duration = 200
            playTogether(scalePX, scalePY)
            start()
        }
    }
}
