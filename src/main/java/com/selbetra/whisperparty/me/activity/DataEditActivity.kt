/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday, signature,
 * labels, a voice introduction and an album preview. Each edit either opens another screen or
 * popup, or uploads a file through QiniuFileUpload and passes the result to MeVM. The view model's
 * LiveData results are observed in showData, which updates part of the screen and then calls
 * requestDate to reload the full user record. requestDate also runs on every onResume, so changes
 * made in the nickname, signature and album screens appear on return. One MediaPlayer, created in
 * initCreate and released in onDestroy, plays the voice, and mPrepared tracks whether it may be
 * started.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.StrictMode
import android.view.View
import android.widget.Chronometer
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.base.weight.pickerview.builder.TimePickerBuilder
import com.selbetra.whisperparty.databinding.ActivityDataEditBinding
import com.selbetra.whisperparty.login.bean.Annex
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.AlbumAdapter
import com.selbetra.whisperparty.me.enums.PhotosType
import com.selbetra.whisperparty.me.popup.PhotosTypePopup
import com.selbetra.whisperparty.me.popup.SelectSexPopup
import com.selbetra.whisperparty.me.popup.TipsPopup
import com.selbetra.whisperparty.me.popup.VoicePopup
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.room.manager.RoomManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DataEditActivity : BaseActivity<ActivityDataEditBinding>() {
    private val meVM: MeVM by viewModels()
    /**
     * Ids of the user's current labels, rebuilt on each profile load and handed to TipsPopup so it
     * can show the existing choice.
     */
    private val mTipsList = arrayListOf<Int>()
    /**
     * Voice introduction last loaded or attached; its duration drives the countdown text and its
     * id is used for deletion.
     */
    private var mVoice: Annex? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Set true only by the player's prepared listener and cleared before each new prepareAsync or
     * reset, so playback starts only on a prepared player.
     */
    private var mPrepared = false
    private val mAlbumAdapter = AlbumAdapter(arrayListOf())
    var mVoicePopup: VoicePopup? = null
    /**
     * Length reported by the recording popup, kept until the upload finishes so it can be sent
     * together with the URL.
     */
    var mVoiceLength = ""
    /**
     * Gender code as loaded: 1 is shown as male and 2 as female; it preselects the option in
     * SelectSexPopup.
     */
    private var mGender = 1
    /**
     * Taken from the user info in requestDate; while false, tapping the gender row does nothing
     * and the arrow icon is hidden.
     */
    private var mCanModifyGender: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_data_edit
    }

    /**
     * Registers the view model observers via showData, creates the player, then attaches a click
     * handler to each profile row.
     */
    override fun initCreate() {
        ImmersionBar.with(this, false).titleBar(binding.dataBar).statusBarDarkFont(true).init()
        showData()
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        mMediaPlayer = MediaPlayer()
        // The prepared listener is the only place that sets mPrepared to true.
        mMediaPlayer?.setOnPreparedListener { mPrepared = true }
        binding.dataBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.dataRvAlbum.adapter = mAlbumAdapter
        binding.dataLlAvatar.clickWithTrigger {
            // The status label is visible both while the avatar is under review and after it has
            // been rejected, so either state blocks a new avatar.
            if (binding.dataIvAvatarStatus.visibility == View.VISIBLE) {
                Toaster.show("正在审核中无法修改哦~")
                return@clickWithTrigger
            }
            // The popup reports how the picture is obtained: from the album, from the camera, or
            // through picSelectMoods. Each branch uploads the chosen file and sends the resulting
            // URL as the second argument of modifyUserInfo.
            PhotosTypePopup.build(this, 0) { photo ->
                when (photo) {
                    PhotosType.Album -> {
                        PicHandle.picSelect(this) {
                            it?.let { file ->
                                QiniuFileUpload.uploadFile(file.absolutePath) { url ->
                                    meVM.modifyUserInfo(null, url, null, null, null, null)
                                    // Shows the under-review label locally after half a second
                                    // instead of waiting for the next profile reload.
                                    binding.root.postDelayed({
                                        binding.dataIvAvatarStatus.text = "审核中"
                                        binding.dataIvAvatarStatus.visible()
                                    }, 500)
                                }
                            }
                        }
                    }
                    PhotosType.Graph -> {
                        // The camera path proceeds only when all requested permissions are
                        // granted. Unlike the album branch, it does not set the under-review label
                        // itself; that label changes only when requestDate reloads the avatar
                        // status.
                        XXPermissions.with(this)
                            .permission("android.permission.CAMERA")
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: List<String>,
                                    all: Boolean
                                ) {
                                    if (all) {
                                        PicHandle.openCamera(this@DataEditActivity) {
                                            it?.let { file ->
                                                val uri = UriUtils.file2Uri(file);
                                                // Uploads by URI built from the captured file rather
                                                // than by its path.
                                                QiniuFileUpload.uploadFile(uri) { url ->
                                                    meVM.modifyUserInfo(
                                                        null,
                                                        url,
                                                        null,
                                                        null,
                                                        null,
                                                        null
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    if (never) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(this@DataEditActivity, permissions)
                                    } else {
                                        Toaster.show("获取拍照权限失败")
                                    }
                                }

                            })
                    }
                    PhotosType.Moods -> {
                        PicHandle.picSelectMoods(this) {
                            it?.let { file ->
                                QiniuFileUpload.uploadFile(file.absolutePath) { url ->
                                    meVM.modifyUserInfo(null, url, null, null, null, null)
                                    binding.root.postDelayed({
                                        binding.dataIvAvatarStatus.text = "审核中"
                                        binding.dataIvAvatarStatus.visible()
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The current nickname is passed so the edit screen can start from it; the new value
        // appears through requestDate on return.
        binding.dataLlNick.clickWithTrigger {
            ModifyNickActivity.start(this@DataEditActivity, binding.dataTvNike.text.toString())
        }
        binding.dataLlSex.clickWithTrigger {
            // Gender can be changed only while the server allows it; the confirmation text warns
            // that the change is one-off.
            if (mCanModifyGender) {
                SelectSexPopup.build(this, mGender) {
                    // The popup returns the chosen code; 2 selects the female prompt and any other
                    // value the male one.
                    val popupTip = if (it == 2) {
                        "确定将性别修改为女性吗？仅可以修改一次性别"
                    } else {
                        "确定将性别修改为男性吗？仅可以修改一次性别"
                    }
                    XPopup.Builder(this).asConfirm("", popupTip, "取消",
                        "确定",
                        {
                            // The code is sent as a string in the third argument; the screen text
                            // changes once modifyData or requestDate reports the new gender.
                            meVM.modifyUserInfo(null, null, it.toString(), null, null, null)
                        }, {}, false, R.layout.popup_confirm).show()
                }
            }
        }
        binding.dataLlBirthday.clickWithTrigger {
            pickBirthday()
        }
        binding.dataLlSign.clickWithTrigger {
            ModifySignActivity.start(this@DataEditActivity, binding.dataTvSign.text.toString())
        }
        binding.dataLlTips.clickWithTrigger {
            // Only loads the label options; the popup itself opens when tipsData is observed in
            // showData.
            meVM.getUserLabel()
        }
        binding.dataTvMicrophone.clickWithTrigger {
            // Recording is refused whenever RoomManager holds room data.
            val roomInfo = RoomManager.roomInitData
            if (roomInfo != null) {
                Toaster.show("当前正在房间中，无法录制声音~")
                return@clickWithTrigger
            }
            // The popup hands back the recorded file and its length. After the upload, the popup
            // is closed and the URL is attached with type 2, whose result arrives through
            // attachData.
            mVoicePopup = VoicePopup(this@DataEditActivity, 0) { file, voiceLength ->
                mVoiceLength = voiceLength
                val uri = UriUtils.file2Uri(file);
                QiniuFileUpload.uploadFile(uri, file.name) { url ->
                    mVoicePopup?.dismiss()
                    meVM.attachAnnex(url, mVoiceLength, 2)
                }
            }
            XPopup.Builder(this@DataEditActivity).asCustom(mVoicePopup)
                .show()
        }
        binding.dataClVoice.clickWithTrigger {
            val roomInfo = RoomManager.roomInitData
            if (roomInfo != null) {
                Toaster.show("当前正在房间中，无法播放这条语音哦~")
                return@clickWithTrigger
            }
            // Tapping toggles playback: a playing voice is paused and rewound, while an idle one
            // starts only once the player is prepared, so taps made before preparation finishes
            // are ignored.
            if (mMediaPlayer != null) {
                if (mMediaPlayer?.isPlaying == true) {
                    mMediaPlayer?.pause()
                    // Pausing and rewinding keeps the player prepared, so the start() in the
                    // other branch can play it again.
                    mMediaPlayer?.seekTo(0)
                    binding.dataTvVoiceLength.stop()
                    binding.dataIvVoiceBg.setImageResource(R.drawable.icon_voice_play)
                } else if (mPrepared) {
                    mMediaPlayer?.start()
                    // Each tick counts down from the voice duration: with a 15-second voice and
                    // 4000 ms elapsed since base, 15 - 4000 / 1000 shows 11''. With no voice
                    // loaded it counts up instead.
                    binding.dataTvVoiceLength.onChronometerTickListener =
                        Chronometer.OnChronometerTickListener { c ->
                            //获得当前时间
                            var time = System.currentTimeMillis()
                            //间隔时间
                            var intervalTime = time - c.base
                            val message = String.format(
                                Locale.CHINESE, "%d''",
                                if (mVoice != null) mVoice!!.duration - intervalTime / 1000 else intervalTime / 1000
                            )
                            c.text = message
                            // The end of playback is noticed on the next tick, which stops the
                            // counter and restores the full duration text and the play icon.
                            if (mMediaPlayer?.isPlaying == false) {
                                c.stop();
                                binding.dataTvVoiceLength.text = mVoice?.duration.toString() + "''"
                                binding.dataIvVoiceBg.setImageResource(R.drawable.icon_voice_play)
                            }
                        }
                    // Starts the count from the moment playback begins.
                    binding.dataTvVoiceLength.base = System.currentTimeMillis()
                    binding.dataTvVoiceLength.start()
                    binding.dataIvVoiceBg.setImageResource(R.drawable.icon_voice_stop)
                }
            }
        }
        binding.dataIvVoiceDel.clickWithTrigger {
            XPopup.Builder(this@DataEditActivity).asConfirm(
                "温馨提示",
                "您确认要删除语音介绍吗？",
                "取消",
                "确定",
                {
                    // Nothing is sent when no voice is loaded; the whole annex is passed along
                    // with its id, and success is handled in the delData observer.
                    mVoice?.let { it1 ->
                        meVM.delAnnex(
                            it1.id,
                            it1
                        )
                    }
                },
                {},
                false,
                R.layout.popup_confirm
            ).show()
        }
        binding.dataLlAlbum.clickWithTrigger {
            AlbumActivity.start(this@DataEditActivity)
        }
    }

    private fun showData() {
        // modifyData carries the user after an edit; only avatar, gender, birthday and labels are
        // applied here, and requestDate then reloads the rest.
        meVM.modifyData.observe(this) {
            it.run {
                ImageLoadUtil.loadParamsImage(avatar, binding.dataIvAvatar, 50F)
            }
            it.run {
                mGender = gender
                when (gender) {
                    1 -> binding.dataTvSex.text = "男"
                    2 -> binding.dataTvSex.text = "女"
                }
            }
            it.run {
                binding.dataTvBirthday.text =
                    TimeUtils.millis2String(birth, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            }
            // Label ids are rebuilt from scratch so mTipsList matches the latest result; the
            // counter shows the count out of 7, so 3 labels give 3/7.
            if (CollectionUtils.isEmpty(it.labelList)) {
                mTipsList.clear()
                binding.dataTvTipsNum.text = "0/7"
            } else {
                mTipsList.clear()
                it.labelList.forEach { tips ->
                    mTipsList.add(tips.id)
                }
                binding.dataTvTipsNum.text = "${it.labelList.size}/7"
            }
            requestDate()
        }
        // tipsData holds the available labels; the popup's callback returns the ids the user
        // selected.
        meVM.tipsData.observe(this) {
            XPopup.Builder(this).asCustom(
                TipsPopup(this@DataEditActivity, it, mTipsList) {
                    // Ids go as one comma-separated string in the sixth argument: none gives an
                    // empty string, one id gives e.g. 5, and a list printed as [3, 7, 9] loses its
                    // brackets to become 3, 7, 9.
                    if (CollectionUtils.isEmpty(it)) {
                        meVM.modifyUserInfo(null, null, null, null, null, "")
                    } else if (it.size == 1) {
                        meVM.modifyUserInfo(null, null, null, null, null, it[0].toString())
                    } else {
                        meVM.modifyUserInfo(
                            null,
                            null,
                            null,
                            null,
                            null,
                            it.toString().replace("[", "").replace("]", "")
                        )
                    }
                }
            ).show()
        }
        // A new voice attachment becomes the player's source and starts asynchronous preparation;
        // mPrepared is cleared first so taps during preparation do nothing.
        meVM.attachData.observe(this) {
            mVoice = it
            mPrepared = false
            mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoice?.attach.toString()))
            mMediaPlayer?.prepareAsync()
            binding.dataClVoice.visible()
            binding.dataTvMicrophone.gone()
            binding.dataTvVoiceLength.text = it.duration.toString() + "''"
            // Status 0 is shown as under review, 2 as rejected, and 1 hides the label; any other
            // value leaves the label as it was.
            when (it.status) {
                0 -> {
                    binding.dataTvVoiceStatus.text = "审核中"
                    binding.dataTvVoiceStatus.visible()
                }
                1 -> {
                    binding.dataTvVoiceStatus.gone()
                }
                2 -> {
                    binding.dataTvVoiceStatus.text = "审核不通过"
                    binding.dataTvVoiceStatus.visible()
                }
            }
            requestDate()
        }
        // After deletion the player is reset so no old source remains, and the microphone button
        // returns in place of the voice bar.
        meVM.delData.observe(this) {
            Toaster.show("删除声音成功")
            mMediaPlayer?.reset()
            mPrepared = false
            binding.dataClVoice.gone()
            binding.dataTvMicrophone.visible()
            binding.dataTvVoiceStatus.gone()
            requestDate()
        }
    }

    /**
     * Loads the user info on the activity's lifecycle scope and refreshes the screen from it; a
     * null result leaves the screen unchanged.
     */
    private fun requestDate() {
        LoginModuleProvider.getUserInfo(this.lifecycleScope) { userInfo ->
            userInfo?.run {
                // score is treated as a percentage: it fills the progress bar, and the star
                // appears only at exactly 100.
                binding.dataTvNum.text = "完善度" + score + "%"
                binding.dataPb.progress = score
                if (score == 100) {
                    binding.dataIvStar.visible()
                } else {
                    binding.dataIvStar.gone()
                }
                ImageLoadUtil.loadParamsImage(avatar, binding.dataIvAvatar, 50F)
                when (avatarStatus) {
                    0 -> {
                        binding.dataIvAvatarStatus.text = "审核中"
                        binding.dataIvAvatarStatus.visible()
                    }
                    1 -> {
                        binding.dataIvAvatarStatus.gone()
                    }
                    2 -> {
                        binding.dataIvAvatarStatus.text = "审核不通过"
                        binding.dataIvAvatarStatus.visible()
                    }
                }
                binding.dataTvNike.text = nick
                mGender = gender
                mCanModifyGender = canModifyGender
                when (gender) {
                    1 -> binding.dataTvSex.text = "男"
                    2 -> binding.dataTvSex.text = "女"
                }
                if (mCanModifyGender) {
                    binding.dataTvSexIv.visible()
                } else {
                    binding.dataTvSexIv.gone()
                }
                // birth is held in milliseconds and shown as yyyy-MM-dd, the same format used when
                // modifyData arrives.
                if (!StringUtils.isEmpty(birth.toString())) {
                    binding.dataTvBirthday.text =
                        TimeUtils.millis2String(birth, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                }
                // An empty signature shows a default greeting instead.
                if (StringUtils.isEmpty(userDesc)) {
                    binding.dataTvSign.text = "我刚来不久，快来找我玩吧~"
                } else {
                    binding.dataTvSign.text = userDesc
                }
                if (CollectionUtils.isEmpty(labelList)) {
                    mTipsList.clear()
                    binding.dataTvTipsNum.text = "0/7"
                } else {
                    mTipsList.clear()
                    labelList.forEach {
                        mTipsList.add(it.id)
                    }
                    binding.dataTvTipsNum.text = "${labelList.size}/7"
                }
                // The player is reloaded only when the voice has a non-empty attach URL; a voice
                // without one leaves the microphone button and the voice bar as they were.
                if (voice != null) {
                    mVoice = voice
                    if (!StringUtils.isEmpty(mVoice?.attach)) {
                        binding.dataTvMicrophone.visibility = View.GONE
                        binding.dataClVoice.visibility = View.VISIBLE
                        binding.dataTvVoiceLength.text = mVoice?.duration.toString() + "''"
                        when (mVoice?.status) {
                            0 -> {
                                binding.dataTvVoiceStatus.text = "审核中"
                                binding.dataTvVoiceStatus.visible()
                            }
                            1 -> {
                                binding.dataTvVoiceStatus.gone()
                            }
                            2 -> {
                                binding.dataTvVoiceStatus.text = "审核不通过"
                                binding.dataTvVoiceStatus.visible()
                            }
                        }
                        // MediaPlayer accepts setDataSource only in its idle state, so the player
                        // is reset first; this runs on every resume, dropping any playback in
                        // progress.
                        mMediaPlayer?.reset()
                        mPrepared = false
                        mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoice?.attach.toString()))
                        mMediaPlayer?.prepareAsync()
                    }
                } else {
                    binding.dataTvMicrophone.visible()
                    binding.dataClVoice.gone()
                }
                // When photos is null the album counter and list are left unchanged; otherwise the
                // count is shown out of 6.
                photos?.run {
                    binding.dataTvAlbum.text = "${size}/6"
                    mAlbumAdapter.setList(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also re-prepares the voice player, since requestDate resets it whenever a
        // voice is present.
        requestDate()
    }

    /**
     * The picker allows dates from 1970-01-01 up to today and opens at the current date minus 18
     * years.
     */
    private fun pickBirthday() {
        //起始时间
        val minCalendar = Calendar.getInstance()
        minCalendar.time = TimeUtils.string2Date("1970-01-01 00:00:00")
        val maxCalendar = Calendar.getInstance()
        maxCalendar.time = TimeUtils.getNowDate()
        val pickerView = TimePickerBuilder(this) { date: Date, _: View ->
            //选中事件回调
            val nowCalendar = Calendar.getInstance()
            val year = nowCalendar.get(Calendar.YEAR)
            val selectCalendar = Calendar.getInstance()
            selectCalendar.time = date
            // Only calendar years are compared: in 2025 any date in 2007 passes, since 2007 + 18 =
            // 2025 is not greater, while any date in 2008 is refused with a toast, whatever the
            // month and day.
            if (selectCalendar.get(Calendar.YEAR) + 18 > year) {
                Toaster.show("未满18岁，不可以使用逗逗哦～")
            } else {
                // Accepted dates are sent as yyyy-MM-dd in the fourth argument.
                meVM.modifyUserInfo(
                    null,
                    null,
                    null,
                    SimpleDateFormat("yyyy-MM-dd").format(date),
                    null,
                    null
                )
            }
        }
            .setTitleText("选择你的生日")
            .setSubmitText("完成")
            .setRangDate(minCalendar, maxCalendar)
            .build()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendar[Calendar.YEAR] - 18)
        pickerView.setDate(calendar)
        pickerView.show()
    }

    companion object {
        /**
         * Opens the screen with no extras; everything shown is loaded from the view model and the
         * user info.
         */
        fun start(context: Context) {
            val starter = Intent(context, DataEditActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mMediaPlayer != null) {
            // stop() is called only on a prepared player; the player is then released and cleared
            // so no later callback reaches it.
            if (mPrepared) mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }

}
