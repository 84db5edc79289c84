/*
 * Wraps the Umeng SDK for startup, QQ and WeChat login and unbinding, web link sharing, and deep
 * links that bring a user into the app. preInit registers the app keys and platform settings, and
 * init then records policy consent and starts the SDK. Login and share methods first check that
 * the target app is installed, show a toast if it is not, and report results through callbacks.
 * getInstallParams and handleUMLinkURI copy deep-link parameters into the mShare fields, which are
 * shared state. handleUMLinkURI then either opens the room, moment or web page and clears those
 * fields, or sends the user to the splash or login screen.
 */
package com.selbetra.whisperparty.base.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.activity.SplashCustomActivity
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.ut.device.UTDevice
import okhttp3.internal.toLongOrDefault

object UmHelper {

    /**
     * Used as the Umeng key only when BuildConfig.DEBUG is true; release builds use the key given
     * inline in preInit.
     */
    private const val UmengAppkey = "YOUR_UMENG_DEBUG_APPKEY"

    /**
     * These five fields hold a pending share target taken from a deep link, with the empty string
     * meaning nothing is pending. The deep-link methods below write them, and handleUMLinkURI's
     * logged-in branch and releaseShareRes reset all five.
     */
    var mShareUid: String = ""
    var mShareRoomId: String = ""
    var mShareId: String = ""
    var mShareWeb: String = ""
    var mShareMomentId: String = ""

    /**
     * The channel argument is passed to the SDK unchanged, and the debug flag selects which app
     * key goes with it.
     */
    fun preInit(context: Context, channel: String) {
        if (BuildConfig.DEBUG) {
            UMConfigure.preInit(context, UmengAppkey, channel)
        } else {
            UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", channel)
        }
        // WeChat and QQ are registered with the same file provider authority.
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.seidel.doudou.fileprovider")

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.seidel.doudou.fileprovider")

        // AUTO lets the SDK record page views itself, without manual page tracking calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * Consent is submitted as granted before UMConfigure.init, and init is given the phone device
     * type and a null push secret.
     */
    fun init(context: Context) {
        UMConfigure.submitPolicyGrantResult(context, true)
        UMConfigure.init(
            context,
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
    }


    /**
     * 登录
     */
    fun qqLogin(activity: Activity, callBack: ((access_token: String, unionid: String, openid: String) -> Unit)?) {
        // The config is set on the API before getPlatformInfo, so this QQ request asks for
        // authorization when it fetches user info.
        val mShareConfig = UMShareConfig()
        mShareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(activity).shareConfig = mShareConfig
        // If QQ is missing, only a toast is shown, no listener is registered and callBack is never
        // called.
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
            UMShareAPI.get(activity).getPlatformInfo(
                activity,
                SHARE_MEDIA.QQ,
                object : UMAuthListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    // Only the key names are logged, not their values. A missing key reaches
                    // callBack as the text "null", because toString is called on the nullable
                    // lookup.
                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>) {
                        ">>>>>>>>>>>>>>>>>>> QQ登录成功 数据${data.keys}".loge("ABo")
                        callBack?.invoke(
                            data["access_token"].toString(),
                            data["unionid"].toString(),
                            data["openid"].toString()
                        )
                    }

                    // Errors are only logged, and callBack is not called, so callers hear back
                    // only when authorization succeeds.
                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                        ">>>>>>>>>>>>>>>> QQ登录报错了 code：$p1 具体的错误$p2".loge("ABo")
                    }

                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                        Toaster.show("您取消了QQ登录")
                    }
                })
        } else {
            Toaster.show("您暂未安装QQ")
        }
    }

    /**
     * 删除qq授权接口
     */
    fun deleteQQ(activity: Activity, callBack: ((isSuccess: Boolean) -> Unit)?) {
        // callBack receives true only from onComplete. An error and a cancel both give false, so
        // the caller cannot tell them apart.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: Map<String, String>?) {
                callBack?.invoke(true)
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                p2?.printStackTrace()
                callBack?.invoke(false)
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                callBack?.invoke(false)
            }

        })
    }

    /**
     * 微信登录
     */
    fun wxLogin(activity: Activity, callBack: ((access_token: String, unionid: String, openid: String) -> Unit)?) {
        // Same flow as qqLogin, but no UMShareConfig is set before getPlatformInfo.
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN,
                object : UMAuthListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>) {
                        ">>>>>>>>>>>>>>>>>>> 微信登录成功 数据${data.keys}".loge("ABo")
                        callBack?.invoke(
                            data["access_token"].toString(),
                            data["unionid"].toString(),
                            data["openid"].toString()
                        )
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                        ">>>>>>>>>>>>>>>> 微信登录报错了 code：$p1 具体的错误$p2".loge("ABo")
                    }
                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                        Toaster.show("您取消了微信登录")
                    }

                })
        } else {
            Toaster.show("您暂未安装微信")
        }
    }

    /**
     * 删除wx授权接口
     */
    fun deleteWx(activity: Activity, callBack: ((isSuccess: Boolean) -> Unit)?) {
        // Same contract as deleteQQ, applied to the WeChat authorization.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: Map<String, String>?) {
                callBack?.invoke(true)
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                p2?.printStackTrace()
                callBack?.invoke(false)
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                callBack?.invoke(false)
            }

        })
    }


    /**
     * 分享房间
     */
    fun shareWeb(
        activity: Activity,
        platform: SHARE_MEDIA,
        roomId: String,
        shareUid: String,
        shareId: String,
        roomPic: String,
        listener: UMShareListener
    ) {
        // QZONE needs the QQ app, so both platforms are checked against QQ. Platforms other than
        // the four named here skip both install checks.
        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) && !UMShareAPI.get(activity)
                .isInstall(activity, SHARE_MEDIA.QQ)
        ) {
            Toaster.show("您暂未安装QQ")
            return
        }

        // WEIXIN_CIRCLE is shared through the WeChat app, so it is checked against WEIXIN.
        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(
                activity
            )
                .isInstall(activity, SHARE_MEDIA.WEIXIN)
        ) {
            Toaster.show("您暂未安装微信")
            return
        }

        ">>>>>>>>>>>>>>>>>>> 分享的链接 >>>> ${
                H5UrlHelper.getRoomShare(
                    roomId,
                    shareUid,
                    shareId
                )
            }".loge("roomShare")

        // The link is built the same way as in the log line above, from roomId, shareUid and
        // shareId.
        val web = UMWeb(H5UrlHelper.getRoomShare(roomId, shareUid, shareId))
        web.title = "吃饭睡觉打逗逗~快来逗逗找我吧"//标题
        web.description = "这个房间很有趣，推荐给你快来找我呀~"//描述
        // roomPic goes through ImageLoadUtil.urlTransform before it is used as the thumbnail
        // source.
        web.setThumb(UMImage(activity, ImageLoadUtil.urlTransform(roomPic)))//缩略图
        // share() returns at once, and the caller's listener receives the outcome.
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(web)
            .setCallback(listener).share()
    }

    /**
     * 分享H5
     */
    fun shareH5Web(
        activity: Activity,
        platform: SHARE_MEDIA,
        shareUrl: String,
        shareContent: String?,
        roomPic: String,
        listener: UMShareListener
    ) {
        // Same install gating as shareWeb. Here shareUrl is used as given, with no H5UrlHelper
        // step.
        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) && !UMShareAPI.get(activity)
                .isInstall(activity, SHARE_MEDIA.QQ)
        ) {
            Toaster.show("您暂未安装QQ")
            return
        }

        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(
                activity
            ).isInstall(
                activity, SHARE_MEDIA.WEIXIN
            )
        ) {
            Toaster.show("您暂未安装微信")
            return
        }
        ">>>>>>>>>>>>>>>>>>> 分享的链接 >>>> $shareUrl".loge("momentShare")
        val web = UMWeb(shareUrl)
        web.title = "吃饭睡觉刷逗逗的动态"//标题
        // StringUtils.isEmpty is true for both null and "". For example, null or "" gives the
        // default text, and "hi" gives "hi".
        if (StringUtils.isEmpty(shareContent)) {
            web.description = "来逗逗，让快乐不缺席！"//描述
        } else {
            web.description = shareContent
        }
        web.setThumb(UMImage(activity, ImageLoadUtil.urlTransform(roomPic)))//缩略图
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(web)
            .setCallback(listener).share()
    }

    /**
     * 分享活动
     */
    fun shareActivityWeb(
        activity: Activity,
        platform: SHARE_MEDIA,
        activityUrl: String,
        shareUid: String,
        shareId: String,
        roomPic: String,
        shareTitle: String? = "",
        shareContent: String? = "",
        listener: UMShareListener
    ) {
        // Same install gating as the other share methods. The link comes from
        // H5UrlHelper.getActivityShare.
        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) && !UMShareAPI.get(activity)
                .isInstall(activity, SHARE_MEDIA.QQ)
        ) {
            Toaster.show("您暂未安装QQ")
            return
        }

        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(
                activity
            )
                .isInstall(activity, SHARE_MEDIA.WEIXIN)
        ) {
            Toaster.show("您暂未安装微信")
            return
        }

        ">>>>>>>>>>>>>>>>>>> 分享的链接 >>>> ${
                H5UrlHelper.getActivityShare(
                    activityUrl,
                    shareUid,
                    shareId
                )
            }".loge("shareActivityWeb")

        val web = UMWeb(H5UrlHelper.getActivityShare(activityUrl, shareUid, shareId))
        // Title and description are passed through unchanged, so with the default arguments both
        // are the empty string.
        web.title = shareTitle//标题
        web.description = shareContent//描述
        web.setThumb(UMImage(activity, ImageLoadUtil.urlTransform(roomPic)))//缩略图
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(web)
            .setCallback(listener).share()
    }

    /**
     * Releases the share API's resources for the given context.
     */
    fun release(context: Context) {
        UMShareAPI.get(context).release()
    }

    /**
     * The host activity forwards its results here, and UMShareAPI handles them.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * 获取设备唯一标识符
     */
    fun getUtId(): String {
        // The id is read from the application context, so it does not depend on the calling
        // screen.
        val utDeviceId = UTDevice.getUtdid(Utils.getApp().applicationContext)
        return utDeviceId
    }


    /**
     * The result arrives asynchronously in onInstall; the method itself returns nothing.
     */
    fun getInstallParams(context: Context) {
        MobclickLink.getInstallParams(context, false, object : UMLinkListener {
            override fun onInstall(parameterMap: HashMap<String?, String?>?, uri: Uri?) {
                ">>>>>>>>>>>>>>>>>>>>>>>深度链接第一安装 ${uri}".loge("moment")
                // When uri is null nothing is stored, including the first-run flags below.
                uri?.let {
                    // Each parameter overwrites its field only when it is present in the URI.
                    // Absent ones keep their earlier value.
                    it.getQueryParameter("shareRoomId")?.let {
                        mShareRoomId = it
                    }
                    it.getQueryParameter("inviteCode")?.let {
                        MMKVHelper.shareData.inviteCode = it
                    }
                    it.getQueryParameter("shareId")?.let {
                        mShareId = it
                    }

                    it.getQueryParameter("shareUid")?.let {
                        mShareUid = it
                    }
                    it.getQueryParameter("shareWeb")?.let {
                        mShareWeb = it
                    }
                    it.getQueryParameter("momentId")?.let {
                        mShareMomentId = it
                    }
                    it.getQueryParameter("sessionId")?.let {
                        MMKVHelper.shareData.sessionId = it
                    }

                    // Every one of these flags is set to true only on this install path, after the
                    // parameters have been copied.
                    MMKVHelper.init.isFirst = true
                    MMKVHelper.user.recommend = true
                    MMKVHelper.h5GameData.isFirstStartRichMan = true
                    MMKVHelper.init.isShowGuide = true
                    MMKVHelper.init.showPermission = true
                    MMKVHelper.roomData.isShowGuidePrivate = true
                }

            }

            // Links arriving through this listener's onLink are ignored. handleUMLinkURI handles
            // them instead.
            override fun onLink(s: String?, parameterMap: HashMap<String?, String?>?) {
            }

            override fun onError(errorInfo: String?) {}
        })
    }

    /**
     * A null uri returns before the SDK is called.
     */
    fun handleUMLinkURI(context: Context, uri: Uri?) {
        if (uri == null) {
            return
        }
        MobclickLink.handleUMLinkURI(context, uri, object : UMLinkListener {
            override fun onInstall(parameterMap: HashMap<String?, String?>?, uri: Uri?) {
            }

            override fun onLink(s: String?, parameterMap: HashMap<String?, String?>?) {

                //如果app已经登录，自动跳转到指定的roomId
                if (parameterMap == null) {
                    return
                }

                // The link path sets isFirst to false, while the install path sets it to true.
                MMKVHelper.init.isFirst = false

                parameterMap.get("momentId")?.let {
                    mShareMomentId = it
                }
                parameterMap.get("shareWeb")?.let {
                    mShareWeb = it
                }

                parameterMap.get("sessionId")?.let {
                    MMKVHelper.shareData.sessionId = it
                }
                // shareId, shareUid and inviteCode are read only when shareRoomId is present. For
                // example, a link with shareUid but no shareRoomId leaves mShareUid unchanged.
                parameterMap.get("shareRoomId")?.let {
                    mShareRoomId = it
                    val userId = MMKVHelper.user.getUserId()
                    parameterMap.get("shareId")?.let {
                        mShareId = it
                    }
                    parameterMap.get("shareUid")?.let {
                        mShareUid = it
                    }
                    // When a user id is set, a stored inviteCode is not overwritten by the link.
                    if (userId == 0L) {//未登录
                        parameterMap.get("inviteCode")?.let {
                            MMKVHelper.shareData.inviteCode = it
                        }
                    }
                }
                // There are three routes: with no business activity open, the splash screen
                // starts; with user info, the link is opened; otherwise the login screen starts.
                if (ActivityUtil.isBusinessActivityEmpty()) {
                    context.startActivity(Intent(context, SplashCustomActivity::class.java))
                } else if (LoginModuleProvider.userInfo != null) {
                    val shareRoomId = parameterMap.get("shareRoomId")
                    val momentId = parameterMap.get("momentId")
                    ">>>>>>>>>>>>>>>>>>>>>>>深度链接 $shareRoomId  >>> $momentId".loge("moment")
                    // toLongOrDefault(0) turns "123" into 123 and "abc" into 0. The value 0 is
                    // still passed to entryRoom.
                    if (parameterMap.get("shareRoomId") != null) {
                        RoomModuleProvider.entryRoom(
                            context,
                            parameterMap.get("shareRoomId")?.toLongOrDefault(0),
                            EntryRoomType.SHARED.type
                        )
                    }
                    // This reads the field, not parameterMap, so the field may still hold a
                    // momentId from an earlier install link. For example, "456" opens details with
                    // -1, while "x" gives 0 and is skipped.
                    if (!StringUtils.isEmpty(mShareMomentId)) {
                        try {
                            val longMomentId = mShareMomentId.toLongOrDefault(0)
                            if (longMomentId != 0L)
                                MomentModuleProvider.startMomentDetails(context, longMomentId, -1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // mShareWeb goes through H5UrlHelper.getMomentActivity before it is opened.
                    if (!StringUtils.isEmpty(mShareWeb)) {
                        AppWebActivity.openUrl(
                            context,
                            H5UrlHelper.getMomentActivity(mShareWeb)
                        )
                    }
                    // The fields are reset only on this logged-in branch. The splash and login
                    // branches leave them set.
                    mShareUid = ""
                    mShareRoomId = ""
                    mShareId = ""
                    mShareWeb = ""
                    mShareMomentId = ""
                } else {
                    context.startActivity(Intent(context, LoginByVerifyCodeActivity::class.java))
                }
                // The calling Activity is finished in every branch that gets past the null
                // parameterMap check.
                if (context is Activity) {
                    context.finish()
                }
            }

            override fun onError(errorInfo: String?) {
            }
        })
    }

    fun isInstallWX(activity: Activity): Boolean =
        UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)

    fun isInstallQQ(activity: Activity): Boolean =
        UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)


    /**
     * Resets the same five fields as the logged-in branch of handleUMLinkURI, but without opening
     * anything.
     */
    fun releaseShareRes() {
        mShareWeb = ""
        mShareUid = ""
        mShareId = ""
        mShareMomentId = ""
        mShareRoomId = ""
    }
}
