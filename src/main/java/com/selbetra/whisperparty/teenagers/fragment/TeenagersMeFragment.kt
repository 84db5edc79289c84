/*
 * Builds the teenager-mode "me" page: it sets up the title bar and the navigation rows, then fills
 * in the profile header from the logged-in user. initView only wires taps: the title bar's right
 * action and the legalize row open web pages in AppWebActivity, and the other rows start the
 * teenager settings or the general settings screen. initData reads LoginModuleProvider.userInfo
 * once when it runs, so later changes to that user are not reflected until it runs again.
 */
package com.selbetra.whisperparty.teenagers.fragment

import android.view.View
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.FragmentTeenagersMeBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.teenagers.activity.TeenagersSetActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class TeenagersMeFragment : BaseFragment<FragmentTeenagersMeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_teenagers_me
    }

    override fun initView() {
        val bar = ImmersionBar.with(this, false)
            .titleBar(binding.teenagersMeBar)
        bar.init()
        // The left view is hidden, and the listener below handles only the right click.
        binding.teenagersMeBar.leftView.gone()
        // Only onRightClick is overridden; the other OnTitleBarListener callbacks keep their
        // default behaviour.
        binding.teenagersMeBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                AppWebActivity.openUrl(requireContext(), H5UrlHelper.appCustomerService())
            }
        })

        binding.fragmentMeTeenagers.setOnClickListener {
            TeenagersSetActivity.start(requireContext())
        }

        /**设置实名认证帮助*/
        binding.teenagersMeLegalize.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.certificationHelp)
        }

        /**进入设置*/
        binding.teenagersMeSetting.setOnClickListener {
            MeModuleProvider.startSetting(requireContext())
        }

    }

    override fun initData() {
        // When userInfo is null the whole block is skipped, and the avatar, nickname, sex, badge
        // and ID views keep whatever the layout gives them.
        LoginModuleProvider.userInfo?.let {
            binding.teenagersMeAvatar.setAvatar(it.avatar)
            binding.tvNickName.text = it.nick
            ImageLoadUtil.loadImageSex(binding.tvUserSex, it.gender)


            // Both branches set visibility, so the badge state never depends on the layout
            // default.
            if (it.isPrettyNo) {
                binding.imagePretty.visibility = View.VISIBLE
            } else {
                binding.imagePretty.visibility = View.GONE
            }
            // For example, a userNo of 1234 is shown as "ID 1234".
            binding.tvId.text = "ID ${it.userNo}"

        }
    }


}
