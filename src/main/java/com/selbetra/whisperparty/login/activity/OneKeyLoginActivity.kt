/*
 * Replaces the FlyVerify one-key phone login page with a custom layout and reports the outcome to
 * a caller. The companion object warms up the SDK, registers this class as the page adapter,
 * starts verification, and turns every callback into one nullable VerifyResult passed to a lambda.
 * When the SDK shows the page, onCreate hides the stock body and title, inflates the custom layout
 * into the SDK's container, fills in the operator wording, then wires the views. The custom
 * agreement checkbox gates every login path. One-key login copies it into the base class's
 * checkbox and clicks the base login button, while the QQ and WeChat buttons post EventBus events.
 */
package com.selbetra.whisperparty.login.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.fly.verify.FlyVerify
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.VerifyCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import cn.fly.verify.ui.component.LoginAdapter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.popup.SignTipPopup
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.LayoutOneKeyLoginBinding
import com.selbetra.whisperparty.login.util.OperatorUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Extends the SDK's LoginAdapter. Members used below but not declared here, such as activity,
 * containerView, bodyView, titlelayout, agreementCheckbox, loginBtn and securityPhoneText, come
 * from that base class.
 */
class OneKeyLoginActivity : LoginAdapter() {

    companion object {
        /**
         * Returns at once when there is no network or the SDK reports no support. Otherwise it
         * names the adapter class and calls preVerify with callbacks that ignore both outcomes, so
         * a failed pre-verify is silent and start re-checks the same conditions.
         */
        fun preInit() {
            if (!NetworkUtils.isConnected()) {
                return
            }
            if (!FlyVerify.isVerifySupport()) {
                return
            }
            FlyVerify.submitPolicyGrantResult(true)
            FlyVerify.setDebugMode(true)
            // The name is built from the runtime package name, so it points at this class only
            // while that name equals the package prefix of this file.
            FlyVerify.setAdapterFullName(AppUtils.getAppPackageName() + ".login.activity.OneKeyLoginActivity")

            FlyVerify.preVerify(object : PreVerifyCallback() {
                override fun onComplete(data: Void?) {
                }

                override fun onFailure(verifyException: VerifyException?) {
                }
            })
        }

        /**
         * Once verify runs, each outcome calls callBack once: the result on success, null on
         * failure, other-login or cancel. The two early returns only toast and never call
         * callBack. isShow controls only the failure toast, and null counts as false.
         */
        fun start(callBack: (VerifyResult?) -> Unit, isShow:Boolean? = true) {
            FlyVerify.submitPolicyGrantResult(true)
            if (!NetworkUtils.isConnected()) {
                Toaster.show("网络错误，请检查手机网络")
                return
            }
            if (!FlyVerify.isVerifySupport()) {
                Toaster.show("一键登录失败，请尝试其他方式登录")
                return
            }
            // Set for each attempt, and every callback below clears it with setAdapterClass(null),
            // so the registration lasts for this one verify call.
            FlyVerify.setAdapterClass(OneKeyLoginActivity::class.java)

            FlyVerify.verify(object : VerifyCallback() {
                override fun onComplete(data: VerifyResult) {
                    FlyVerify.setAdapterClass(null)
                    callBack(data)
                }

                override fun onFailure(e: VerifyException?) {
                    if(isShow == true){
                        Toaster.show("一键登录失败，请尝试其他方式登录 code:${e?.code} content:${e?.message} extra:${e?.extraDesc} code:${e?.inner}")
                    }
                    e?.printStackTrace()
                    FlyVerify.setAdapterClass(null)
                    // Calls the companion finish, which closes the SDK's login page before the
                    // caller is told of the failure.
                    finish()
                    callBack(null)
                }

                override fun onOtherLogin() {
                    FlyVerify.setAdapterClass(null)
                    callBack(null)
                }

                override fun onUserCanceled() {
                    FlyVerify.setAdapterClass(null)
                    callBack(null)
                }

            })
        }

        fun finish() {
            FlyVerify.finishOAuthPage()
        }
    }

    /**
     * Assigned in onCreate, so any access before onCreate throws.
     */
    private lateinit var binding: LayoutOneKeyLoginBinding

    /**
     * Order matters here. initCellularOperator must run before initViews, because initViews copies
     * operatorType and builds the agreement text from operatorText. If the two were swapped, both
     * would read empty strings.
     */
    override fun onCreate() {
        super.onCreate()

        //透明状态栏 + 刘海屏(显示在刘海中)
        setImmTheme()

        //隐藏图标和标题
        bodyView.gone()
        titlelayout.gone()

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_one_key_login,
            null,
            false,
        )

        // MATCH_PARENT on both axes makes the custom layout fill the container in place of the
        // hidden stock body.
        containerView!!.addView(
            binding.root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        )

        initCellularOperator()
        initViews()
        initFoot()
    }

    /**
     * Hides the footer's one-key entry and leaves QQ and WeChat. Each of those posts its login
     * event at once if the custom box is ticked, and otherwise shows the agreement popup first.
     */
    private fun initFoot() {
        binding.footInclude.viewFootOneKey.visibility = View.GONE
        binding.footInclude.viewFootQq.setOnClickListener {
            if (binding.layoutOneKeyLoginAgreementCheck.isChecked) {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_QQ))
            } else {
                // This popup lists no operator terms, so the first %s gets an empty string and the
                // operator label and URL are passed as two empty strings. The text becomes
                // 我已阅读并同意《用户协议》和《隐私政策》.
                XPopup.Builder(activity).asCustom(
                    SignTipPopup(
                        activity,
                        String.format(
                            "我已阅读并同意%s%s和%s",
                            "",
                            cusPrivacy1,
                            cusPrivacy2
                        ),
                        "",
                        "",
                        cusPrivacy1,
                        H5UrlHelper.userProtocol,
                        cusPrivacy2,
                        H5UrlHelper.privacy,
                    ) {
                        if (it) {
                            // On a true result the event is posted 500 ms later on the main
                            // looper; on false nothing happens. The custom checkbox itself is not
                            // ticked here.
                            Handler(Looper.getMainLooper()).postDelayed({
                                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_QQ))
                            }, 500)
                        }
                    }
                ).show()
            }
        }
        // Same flow as the QQ listener, but posts LOGIN_WX.
        binding.footInclude.viewFootWechat.setOnClickListener {
            if (binding.layoutOneKeyLoginAgreementCheck.isChecked) {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_WX))
            } else {
                XPopup.Builder(activity).asCustom(
                    SignTipPopup(
                        activity,
                        String.format(
                            "我已阅读并同意%s%s和%s",
                            "",
                            cusPrivacy1,
                            cusPrivacy2
                        ),
                        "",
                        "",
                        cusPrivacy1,
                        H5UrlHelper.userProtocol,
                        cusPrivacy2,
                        H5UrlHelper.privacy,
                    ) {
                        if (it) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_WX))
                            }, 500)
                        }
                    }
                ).show()
            }
        }
    }

    private fun initViews() {
        //运营商认证服务
        binding.layoutOneKeyLoginPhoneType.text = operatorType
        //手机号码认证信息
        binding.layoutOneKeyLoginNumber.text = securityPhoneText.text
        // The text carries click spans, and LinkMovementMethod is what routes taps on the TextView
        // to them.
        binding.layoutOneKeyLoginAgreementPrivacyTv.text = buildSpanString()
        binding.layoutOneKeyLoginAgreementPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance())
        //增加协议框点击区域
        ClickUtils.expandClickArea(binding.layoutOneKeyLoginAgreementCheck, 50)
        //一键登录
        binding.layoutOneKeyLoginSubmit.setOnClickListener {
            if (binding.layoutOneKeyLoginAgreementCheck.isChecked) {
                // Copies the custom checkbox state into the base class's agreementCheckbox before
                // clicking the hidden base loginBtn, so both boxes agree when the SDK login
                // starts.
                agreementCheckbox.isChecked = true
                loginBtn.performClick()
            } else {
                // Unlike the footer popups, this one includes the operator terms, so operatorText
                // and operatorUrl fill the text and the label and URL pair. After a true result,
                // the same tick-and-click runs 500 ms later.
                XPopup.Builder(activity).asCustom(
                    SignTipPopup(
                        activity,
                        String.format(
                            "我已阅读并同意%s及%s和%s",
                            operatorText,
                            cusPrivacy1,
                            cusPrivacy2
                        ),
                        operatorText,
                        operatorUrl,
                        cusPrivacy1,
                        H5UrlHelper.userProtocol,
                        cusPrivacy2,
                        H5UrlHelper.privacy,
                    ) {
                        if (it) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                agreementCheckbox.isChecked = true
                                loginBtn.performClick()
                            }, 500)
                        }
                    }
                ).show()
            }
        }
        //其他登录方式
        binding.layoutOneKeyLoginOther.setOnClickListener {
            // Only finishes the host activity; no event is posted and no login is attempted.
            activity.finish()
        }
    }

    /**
     * Turns off fitsSystemWindows so the layout extends under the status bar. From Android P it
     * also sets short-edges cutout mode so content can draw into a display cutout; older versions
     * keep their default cutout handling.
     */
    private fun setImmTheme() {
        containerView.fitsSystemWindows = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = activity.window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.window.attributes = lp
        }
    }


    private fun initCellularOperator() {
        // Codes 1, 2 and 3 each set the label shown above the number, the bracketed terms title
        // and its URL. Any other code matches no branch, so all three stay empty strings.
        when (OperatorUtil.cellularOperatorType()) {
            1 -> {
                operatorType = "中国移动提供认证服务";
                operatorText = "《中国移动认证服务条款》"
                operatorUrl = "https://wap.cmpassport.com/resources/html/contract.html"
            }

            2 -> {
                operatorType = "中国联通提供认证服务";
                operatorText = "《中国联通认证服务条款》"
                operatorUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html"
            }

            3 -> {
                operatorType = "中国电信提供认证服务";
                operatorText = "《中国电信认证服务条款》"
                operatorUrl =
                    "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
            }
        }
    }

    /**
     * Paints the whole sentence black, then gives each of the three titles a blue color span and a
     * click span that opens its page in AppWebActivity. Ranges come from indexOf on the built
     * string, so each title must appear verbatim, and only its first occurrence is styled.
     */
    private fun buildSpanString(): SpannableString {
        // With an empty operatorText the string is 我已阅读并同意及《用户协议》和《隐私政策》. indexOf of an empty
        // string is 0, so the operator spans cover the empty range 0..0, while 《用户协议》 spans 8..14
        // and 《隐私政策》 spans 15..21.
        val allStr = String.format("我已阅读并同意%s及%s和%s", operatorText, cusPrivacy1, cusPrivacy2)
        return SpannableString(allStr).apply {
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_000000)),
                0, allStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //运营商协议
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)),
                allStr.indexOf(operatorText),
                allStr.indexOf(operatorText) + operatorText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Covers the same range as the color span above. operatorUrl is read when the span is
            // tapped, not when it is built.
            setSpan(
                object : OriginalDrawStatusClickSpan() {

                    override fun onClick(view: View) {
                        AppWebActivity.openUrl(view.context, operatorUrl)
                    }
                },
                allStr.indexOf(operatorText),
                allStr.indexOf(operatorText) + operatorText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            //用户协议
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)),
                allStr.indexOf(cusPrivacy1),
                allStr.indexOf(cusPrivacy1) + cusPrivacy1.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : OriginalDrawStatusClickSpan() {

                    override fun onClick(view: View) {
                        AppWebActivity.openUrl(view.context, H5UrlHelper.userProtocol)
                    }
                },
                allStr.indexOf(cusPrivacy1),
                allStr.indexOf(cusPrivacy1) + cusPrivacy1.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            //隐私政策
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)),
                allStr.indexOf(cusPrivacy2),
                allStr.indexOf(cusPrivacy2) + cusPrivacy2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The two agreement spans read their URLs from H5UrlHelper at tap time. Only the
            // operator span depends on what initCellularOperator set.
            setSpan(
                object : OriginalDrawStatusClickSpan() {

                    override fun onClick(view: View) {
                        AppWebActivity.openUrl(view.context, H5UrlHelper.privacy)
                    }
                },
                allStr.indexOf(cusPrivacy2),
                allStr.indexOf(cusPrivacy2) + cusPrivacy2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )


        }
    }

    /**
     * Written only by initCellularOperator and read by initViews, the submit popup and
     * buildSpanString.
     */
    private var operatorType = ""
    private var operatorText = ""
    private var operatorUrl = ""
    /**
     * These exact strings are both searched with indexOf in buildSpanString and passed to
     * SignTipPopup as link labels, so a change here affects both the span ranges and the popup.
     */
    private val cusPrivacy1 = "《用户协议》"
    private val cusPrivacy2 = "《隐私政策》"
}
