/*
 * Exposes the personal module's screens, dialogs and account actions to other modules through one
 * singleton. Follow, unfollow, block, unblock and balance calls run on a shared main-thread
 * coroutine scope. Each reports through its callback: true or the bean on success, and a toast
 * with false or null on failure. The navigation methods only forward to activity or dialog start
 * helpers. The voice popup records a file, uploads it, passes the upload result back and then
 * closes itself.
 */
package com.selbetra.whisperparty.me.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.me.activity.DataEditActivity
import com.selbetra.whisperparty.me.activity.FeedbackActivity
import com.selbetra.whisperparty.me.activity.FocusFansActivity
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.activity.MyAdornActivity
import com.selbetra.whisperparty.me.activity.ReportActivity
import com.selbetra.whisperparty.me.activity.SetPayPwActivity
import com.selbetra.whisperparty.me.activity.SettingActivity
import com.selbetra.whisperparty.me.activity.WalletActivity
import com.selbetra.whisperparty.me.bean.BalanceBean
import com.selbetra.whisperparty.me.dialog.RechargeDialog
import com.selbetra.whisperparty.me.fragment.MeFragment
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.popup.VoicePopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

/*
* 个人模块业务抛出
* */
object MeModuleProvider {
    /**
     * The SupervisorJob keeps one failed request from cancelling the other requests launched here.
     * Main.immediate runs callbacks on the main thread, without re-dispatching when the caller is
     * already there. The scope is never cancelled, so it lives as long as the object.
     */
    private val mMeModuleCoroutine: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /*
    * 语音面板
    * */
    private var mVoicePopup: VoicePopup? = null

    /**
     * Builds a new fragment on every call, so callers own and place each instance.
     */
    fun getFragment(): Fragment {
        return MeFragment()
    }

    fun addFocus(focusUid: Long,block: (Boolean) -> Unit) {
        // The handler receives any exception thrown in the launched block. An ApiException shows
        // its server message, and any other exception shows its toString. The callback then gets
        // false.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Toaster.show(throwable.msg)
            } else {
                Toaster.show(throwable.toString())
            }
            block(false)
        }){
            MeRepository.addFocus(focusUid)
            // Reached only when the repository call returns without throwing.
            block(true)
        }
    }

    fun removeFocus(focusUid: Long,block: (Boolean) -> Unit) {
        // Same failure handling as addFocus: a toast, then false.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Toaster.show(throwable.msg)
            } else {
                Toaster.show(throwable.toString())
            }
            block(false)
        }){
            MeRepository.removeFocus(focusUid)
            block(true)
        }
    }

    fun startHomePage(context: Context, targetUid: Long) {
        HomepageActivity.start(context, targetUid)
    }

    fun startFeedback(context: Context) {
        FeedbackActivity.start(context)
    }

    fun startDateEdit(context: Context) {
        DataEditActivity.start(context)
    }

    fun startMyAdorn(context: Context) {
        MyAdornActivity.start(context)
    }

    fun startPayPw(context: Context) {
        SetPayPwActivity.start(context,0,"","")
    }

    fun startWallet(context: Context) {
        WalletActivity.start(context)
    }

    fun startReport(context: Context, uid: Long, nike: String, avatar: String, bizType: Int){
        ReportActivity.start(context,uid,nike,avatar,bizType)
    }

    fun startVoicePopup(context: Context, type: Int, block: (voicePath: String) -> Unit) {
        // Declared as a nullable var before the upload lambda so that lambda can capture it. It is
        // assigned just below.
        var popup: VoicePopup? = null
        //拿到录音成功后的src
        val call :(file: File, name: String) -> Unit = { file, _ ->
            val uri = UriUtils.file2Uri(file)
            QiniuFileUpload.uploadFile(uri) { info ->
                block(info)
                // Runs inside the upload callback, after the block has received the upload result.
                popup?.dismiss()
            }
        }
        // Each call keeps its own popup, so an upload callback dismisses the popup that recorded.
        popup = VoicePopup(context, type, call)
        // Outside taps do not close the popup, and no dimmed shadow is drawn behind it.
        XPopup.Builder(context).dismissOnTouchOutside(false).hasShadowBg(false)
            .asCustom(popup).show()
    }

    fun startSetting(context: Context){
        SettingActivity.start(context)
    }

    //升级提示点开：自己的打开我的等级，别人的打开其主页
    fun startMyWealth(context: Context, uid: Long, myUid: Long) {
        // For example, uid 5 and myUid 5 open the level web page, while uid 7 with myUid 5 opens
        // user 7's homepage.
        if (uid == myUid) AppWebActivity.openUrl(context, H5UrlHelper.myLevel) else startHomePage(context, uid)
    }

    fun queryBalance(block: (bean: BalanceBean?) -> Unit){
        // On failure the callback receives null, so callers must treat null as a failed query, not
        // as an empty balance.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Toaster.show(throwable.msg)
            } else {
                Toaster.show(throwable.toString())
            }
            block(null)
        }){
            val balance = MeRepository.queryBalance()
            block(balance)
        }
    }

    fun addBlack(focusUid: Long,block: (Boolean) -> Unit) {
        // Same failure handling as addFocus, but the repository call adds a user block.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Toaster.show(throwable.msg)
            } else {
                Toaster.show(throwable.toString())
            }
            block(false)
        }){
            MeRepository.addUserBlock(focusUid)
            block(true)
        }
    }

    fun removeBlack(focusUid: Long,block: (Boolean) -> Unit) {
        // Reverses addBlack, with the same toast-then-false failure path.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Toaster.show(throwable.msg)
            } else {
                Toaster.show(throwable.toString())
            }
            block(false)
        }){
            MeRepository.removeUserBlock(focusUid)
            block(true)
        }
    }

    fun startRechargeDialog(manager: FragmentManager){
        // Writes a marker to the room log before the dialog opens.
        LogCollector.writeRoomLog(">>>>>>>>>>  startRechargeDialog")
        RechargeDialog.show(manager)
    }

    //跳转到关注粉丝页面
    fun startFollow(context: Context){
        FocusFansActivity.start(context,0,0,0)
    }

    fun startAdorn(context: Context){
        // Starts the same activity as startMyAdorn.
        MyAdornActivity.start(context)
    }

}
