/*
 * Lets the user compose a moment from text plus either up to nine pictures or one voice recording,
 * with topics and a visibility level, then send it through MomentVM or keep it as a draft. Text,
 * the uploaded resources in mMomentResParamList, the topics and the privacy level are gathered
 * into a MomentSendParam. That object is turned into JSON both for the send request and for the
 * draft kept in MMKVHelper. On creation the screen fills itself from a moment passed in for
 * editing, otherwise from the saved draft, and then adds a topic if one was passed in. mPicNum
 * counts resources as soon as they are chosen, while mMomentResParamList grows only when an upload
 * returns, so sending waits until the two sizes match.
 */
package com.selbetra.whisperparty.moment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.InputState
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.ActivityMomentSendBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.bean.PageMomentBean
import com.selbetra.whisperparty.moment.adapter.MomentSendPicAdapter
import com.selbetra.whisperparty.moment.adapter.TopicSendAdapter
import com.selbetra.whisperparty.moment.bean.MomentSendPicBean
import com.selbetra.whisperparty.moment.dialog.MomentTopicDialog
import com.selbetra.whisperparty.moment.event.MomentRefreshEvent
import com.selbetra.whisperparty.moment.param.MomentResParam
import com.selbetra.whisperparty.moment.param.MomentSendParam
import com.selbetra.whisperparty.moment.param.MomentTopicParam
import com.selbetra.whisperparty.moment.popup.MomentPrivacyPopup
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import kotlin.math.max

/**
 * Intent extra key for a topic to preselect; the companion start functions and initCreate use the
 * same text as a literal.
 */
const val MOMENT_TOPIC_PARAM: String = "MOMENT_TOPIC_PARAM"
/**
 * Intent extra key for an existing moment to edit, read in initCreate.
 */
const val MOMENT_EDIT_DATA: String = "MOMENT_EDIT_DATA"

/**
 * 发布动态
 */

class MomentSendActivity : BaseActivity<ActivityMomentSendBinding>() {

    /**
     * Set only from an edited moment and passed as the id of the MomentSendParam; it stays null
     * for a new moment and is not written into drafts.
     */
    private var mId: Long? = null//动态ID
    /**
     * Plays the single voice resource. It is created in initCreate, reset and given a new data
     * source each time a voice is restored or recorded, and released and nulled in onDestroy.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Topics attached to the moment. The topic dialog, the topic adapter and the sent or drafted
     * param all use this list, and the topic button is hidden or shown by comparing its size with
     * three.
     */
    var mMomentTopicParam: MutableList<MomentTopicParam>? = null//主题名字列表
    /**
     * Counts resources chosen so far, including ones still uploading; sendMoment refuses to send
     * until mMomentResParamList has the same size. A finished recording sets it to 1.
     */
    private var mPicNum: Int = 0//图片或语音数量 用于校验
    /**
     * Voice length in seconds; the playback countdown starts from it, and it is shown again when
     * playback ends.
     */
    private var mVoiceDuration: Int = 0//语音时长
    /**
     * Rows are kept in the same order as mMomentTopicParam, so the position of a deleted row
     * removes the same topic from both.
     */
    val mTopicSendAdapter = TopicSendAdapter(arrayListOf())
    /**
     * Picture grid. When present, the add item (isAdd) sits at position 0 ahead of the pictures,
     * and it is taken out once nine pictures are uploaded.
     */
    var picAdapter = MomentSendPicAdapter(arrayListOf())
    /**
     * Transformed URLs of uploaded pictures for the full screen viewer, appended in the same order
     * as mMomentResParamList so one index removes a picture from both.
     */
    val mLookList = mutableListOf<String>()
    /**
     * Which bottom panel is open: keyboard, voice recorder, emoji or none. The switch functions
     * read it to toggle, and hideCurrentInput reads it to close the old panel, so it is updated
     * only after that call.
     */
    private var mInputState: InputState = InputState.none
    /**
     * Resources whose upload has returned, or that came from an edited moment or a draft: pictures
     * (resType 1) or one voice (resType 2). The image and voice buttons are refused or disabled
     * for each other so the list holds one kind.
     */
    var mMomentResParamList: MutableList<MomentResParam> = mutableListOf()//上传回来的资源
    /**
     * URL of the uploaded or restored voice; the player is given its transformed form.
     */
    private var mVoiceUrl = ""//语音地址
    /**
     * Defaults to 1 and is kept in step with the momentPrivacy label wherever it changes.
     */
    var mPrivacy = 1//可见范围  1全部 2仅主页可见 3仅好友可见 4私密
    /**
     * Runs the topic query and the send request and exposes their results as LiveData, which
     * initObserve observes.
     */
    private val momentVm: MomentVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_moment_send
    }

    override fun initCreate() {
        // The player must exist before showEditData or showHistoryData set a voice data source,
        // because their safe calls would simply skip a null player.
        mMediaPlayer = MediaPlayer()
        initObserve()

        //避免输入法把底部输入框顶上去，输入法弹出时会为布局添加与输入法等高的paddingBottom
        KeyboardUtils.fixAndroidBug5497(this)
        initEmoji()

        // Pads the title bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this, false).run {
            titleBar(binding.momentTop)
            statusBarDarkFont(true)
            init()
        }

        // Widens the touch area of the back button by 50 pixels on each side.
        ClickUtils.expandClickArea(binding.momentBack, 50)
        binding.momentBack.clickWithTrigger {//返回
            draftTip()
        }

        ClickUtils.expandClickArea(binding.momentSend, 50)
        // Clicks on send are throttled to one per 1000 ms, so a double tap does not post the
        // moment twice.
        binding.momentSend.clickWithTrigger(1000) {//发送
            sendMoment()
        }

        binding.momentEt.run {
            //点击输入框就自动弹出键盘
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    switchInput()
                }
                return@setOnTouchListener false
            }
            //输入  显示文字数量
            addTextChangedListener(object : TextWatcher {
                // start and count from onTextChanged are kept so afterTextChanged can replace
                // emoticon codes only in the span just changed. For example, pasting 5 characters
                // at index 10 passes start 10 and count 5.
                private var start = 0
                private var count = 0
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    this.start = start
                    this.count = count
                }

                override fun afterTextChanged(s: Editable) {
                    // Runs on every edit, including setText from showEditData and showHistoryData,
                    // because the watcher is added before they run; restored text therefore also
                    // gets emoticons and a counter.
                    MessageUtil.replaceEmoticons(
                        this@MomentSendActivity,
                        s,
                        start,
                        count
                    )
                    // Send stays enabled while there is text or any uploaded resource. Checking
                    // resources keeps it enabled when the text is cleared from a moment that has
                    // pictures.
                    binding.momentSend.isEnabled =
                        !StringUtils.isEmpty(s.toString()) || !CollectionUtils.isEmpty(
                            mMomentResParamList
                        )
                    if (s.isEmpty()) {
                        binding.momentNum.setTextColor(ColorUtils.getColor(R.color.c_dedede))
                    } else {
                        binding.momentNum.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    }
                    // Shows the length against 500; for example, 12 characters show 12/500.
                    binding.momentNum.text = "${s.toString().length}/500"
                }
            })
        }

        //点击选择话题
        binding.momentTopicBtn.clickWithTrigger(1000) {
            // Loads one page of 20 topics; the result arrives through squareTopicData, whose
            // observer opens the topic dialog.
            momentVm.squareTopic(pageSize = 20)
        }

        initRv()

        binding.momentVoiceShow.clickWithTrigger(1000) {//播放与暂停
            // A stopped MediaPlayer cannot start again until it is prepared, so stop is followed
            // by a blocking prepare and the next tap plays from the beginning.
            if (mMediaPlayer != null) {
                if (mMediaPlayer?.isPlaying == true) {
                    mMediaPlayer?.stop()
                    mMediaPlayer?.prepare()
                    binding.momentVoiceTime.stop()
                } else {
                    mMediaPlayer?.start()
                    binding.momentVoiceTime.run {
                        // Each tick shows the remaining seconds: with a 15 second voice, 4 seconds
                        // after base the text reads 11''. Once the player is no longer playing,
                        // the chronometer stops and shows the full duration again.
                        onChronometerTickListener =
                            Chronometer.OnChronometerTickListener { chronometer ->
                                val timeStr = (System.currentTimeMillis() - chronometer.base)
                                // 显示剩余秒数
                                val time =
                                    String.format(
                                        Locale.CHINESE, "%d''", mVoiceDuration - (timeStr / 1000)
                                    )
                                chronometer.text = time
                                // 播放结束后显示语音时长
                                if (mMediaPlayer?.isPlaying == false) {
                                    chronometer.stop()
                                    chronometer.text = "$mVoiceDuration''"
                                }
                            }
                        // base is set to wall clock time so that the subtraction in the listener
                        // gives the milliseconds since playback started.
                        base = System.currentTimeMillis()
                        start()
                    }
                }
            }
        }

        binding.momentVoiceClose.clickWithTrigger(1000) { //删除语音
            // Only a list holding just the voice is cleared. The buttons are re-enabled and
            // mPicNum goes back to 0, so both counts match at zero.
            if (mMomentResParamList.size == 1) mMomentResParamList.clear()
            binding.momentVoiceTime.text = "0''"
            binding.momentVoiceShow.gone()
            binding.momentImg.isEnabled = true
            binding.momentImg.setImageResource(R.drawable.ic_photo_purple)
            binding.momentVoice.isEnabled = true
            binding.momentVoice.setImageResource(R.drawable.ic_voice_purple)
            mPicNum = 0
        }

        binding.momentImg.setOnClickListener {//选择图片
            // Pictures are refused while the recorder is open or a voice is attached, which keeps
            // the moment to one kind of resource.
            if (binding.momentRecordView.visibility == View.VISIBLE) {
                Toaster.show("正在录音，不可以选择图片")
                return@setOnClickListener
            }
            if (binding.momentVoiceShow.visibility == View.VISIBLE) {
                Toaster.show("只能上传一条录音哦~")
                return@setOnClickListener
            }
            initSelectPic()
        }

        binding.momentEmoji.setOnClickListener {//选择表情
            switchEmoji()
        }

        binding.momentVoice.setOnClickListener {//选择语音
            // A voice is refused once the first resource is a picture, or when a voice is already
            // shown, since only one voice is allowed.
            if (CollectionUtils.isNotEmpty(mMomentResParamList) && mMomentResParamList[0].resType == 1) {
                Toaster.show("只能选择图片哦~")
                return@setOnClickListener
            }
            if (binding.momentVoiceShow.visibility == View.VISIBLE) {
                Toaster.show("只能上传一条录音哦~")
                return@setOnClickListener
            }
            switchVoice()
        }

        binding.momentPrivacy.setOnClickListener {//选择发布可见范围
            // The popup returns the chosen level, and the label follows the same 1 to 4 mapping
            // used when an edit or a draft is restored.
            MomentPrivacyPopup.build(this, mPrivacy) { privacy ->
                mPrivacy = privacy
                when (privacy) {
                    1 -> binding.momentPrivacy.text = "公开"
                    2 -> binding.momentPrivacy.text = "仅主页可见"
                    3 -> binding.momentPrivacy.text = "仅好友可见"
                    4 -> binding.momentPrivacy.text = "私密"
                    else -> binding.momentPrivacy.text = "未知"
                }
            }
        }

        // An edited moment takes precedence: the draft is read, and then cleared, only when no
        // moment is passed in for editing.
        val momentBean =
            intent.getParcelableExtra<PageMomentBean>("MOMENT_EDIT_DATA")
        if (momentBean != null) {
            showEditData(momentBean) //编辑数据初始化 并显示
        } else {
            showHistoryData() //草稿缓存
        }

        // A passed topic is applied after any edit or draft data. A blank title makes initCreate
        // return, and since this is its last step nothing else is skipped.
        val param = intent.getParcelableExtra<MomentTopicParam>("MOMENT_TOPIC_PARAM")
        if (param != null) {
            if (StringUtils.isEmpty(param.title)) {
                return
            }
            mMomentTopicParam = arrayListOf(param)
            binding.momentTopicBtn.visible()
            binding.momentTopicGuide.gone()
            mTopicSendAdapter.addData(param)
            binding.momentTopicRv.visible()
        }
    }

    /**
     * 切换光标
     */
    private fun switchInput() {
        // In keyboard mode already, nothing changes. Otherwise the previous panel is closed first,
        // which depends on mInputState still holding the old mode.
        if (mInputState == InputState.input) return
        hideCurrentInput()
        showKeyboard()
        binding.momentRecordView.gone()
        binding.momentEmojiView.gone()
        mInputState = InputState.input
    }

    private fun showKeyboard() {
        binding.momentEt.requestFocus()
        // Puts the cursor at the end of the current text before the soft keyboard is shown.
        binding.momentEt.setSelection(binding.momentEt.text!!.length)
        com.lxj.xpopup.util.KeyboardUtils.showSoftInput(binding.momentEt)
    }

    /**
     * 编辑数据显示
     */
    @SuppressLint("SetTextI18n")
    private fun showEditData(momentBean: PageMomentBean) {
        // Rebuilds the screen from a published moment: the id, the text, the resources copied into
        // new MomentResParam objects, the topics and the privacy level.
        mId = momentBean.id
        if (!StringUtils.isEmpty(momentBean.text)) {
            binding.momentEt.setText(momentBean.text)
            momentBean.text?.run {
                binding.momentEt.setSelection(length)
                binding.momentNum.text = "${length}/500"
            }
        }
        // A single resource may be a picture or a voice; more than one are treated as pictures.
        momentBean.resources?.run {
            for (res in this) {
                val resParam = MomentResParam()
                resParam.resUrl = res.resUrl
                resParam.resCover = res.resCover
                resParam.resType = res.resType
                resParam.soundUrl = res.soundUrl
                resParam.soundDuration = res.soundDuration
                mMomentResParamList.add(resParam)
            }
            if (size == 1) {
                when (this[0].resType) {
                    1 -> {//图片
                        // For a single picture the add item goes in at index 0 and the picture
                        // after it, so the grid reads add, then picture.
                        picAdapter.addData(0, MomentSendPicBean(null, null, true))
                        val picUrl = this[0].resUrl
                        mLookList.add(ImageLoadUtil.urlTransform(picUrl))
                        picAdapter.addData(MomentSendPicBean(null, picUrl, false))
                        binding.momentPicRv.visible()
                        binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                        binding.momentVoice.isEnabled = false
                    }
                    2 -> {//音频
                        mVoiceUrl = this[0].soundUrl
                        mMediaPlayer?.reset()
                        mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoiceUrl))
                        // prepareAsync loads the remote voice without blocking the main thread.
                        mMediaPlayer?.prepareAsync()
                        this[0].soundDuration.run {
                            mVoiceDuration = this
                            binding.momentVoiceTime.text = "${this}''"
                        }
                        binding.momentVoiceShow.visible()
                        binding.momentImg.setImageResource(R.drawable.ic_photo_grey)
                        binding.momentImg.isEnabled = false
                        binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                        binding.momentVoice.isEnabled = false
                    }
                }
            } else {
                for (res in this) {
                    val resUrl = res.resUrl
                    mLookList.add(ImageLoadUtil.urlTransform(resUrl))
                    picAdapter.addData(MomentSendPicBean(null, resUrl, false))
                }
                // With nine pictures the add item is left out; with fewer, one is inserted at
                // index 0, so 4 pictures give a grid of 5 items.
                if (mMomentResParamList.size < 9) {
                    picAdapter.addData(0, MomentSendPicBean(null, null, true))
                }
                binding.momentPicRv.visible()
                binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                binding.momentVoice.isEnabled = false
            }
            // mPicNum equals the resource count, so sending without adding pictures passes the
            // upload check.
            mPicNum = this.size
        }
        val topicList = momentBean.momentTopicResps
        // Topics are rebuilt from their titles only, into a new list that the adapter and later
        // edits share.
        mMomentTopicParam = arrayListOf()
        topicList?.run {
            for (topic in this) {
                mMomentTopicParam?.add(MomentTopicParam(topic.title))
            }
        }
        topicList?.run {
            // At three or more topics the topic button is hidden; the guide is hidden in both
            // cases.
            if (size >= 3) {
                binding.momentTopicBtn.gone()
                binding.momentTopicGuide.gone()
            } else {
                binding.momentTopicGuide.gone()
            }
        }
        if (CollectionUtils.isNotEmpty(mMomentTopicParam)) {
            mTopicSendAdapter.setList(mMomentTopicParam)
            binding.momentTopicRv.visible()
        } else {
            binding.momentTopicBtn.visible()
            binding.momentTopicRv.gone()
        }
        // A missing privacy level falls back to 1.
        mPrivacy = momentBean.privacy ?: 1
        when (mPrivacy) {
            1 -> binding.momentPrivacy.text = "公开"
            2 -> binding.momentPrivacy.text = "仅主页可见"
            3 -> binding.momentPrivacy.text = "仅好友可见"
            4 -> binding.momentPrivacy.text = "私密"
            else -> binding.momentPrivacy.text = "未知"
        }
    }

    /**
     * 有缓存数据
     */
    @SuppressLint("SetTextI18n")
    private fun showHistoryData() {
        // Restores the draft saved by draftTip and then empties it, so the draft is offered only
        // once. Any parse or view error is printed and leaves the screen as far as it got.
        try {
            val momentString = MMKVHelper.momentData.momentJson
            if (!StringUtils.isEmpty(momentString)) {
                val sendData: MomentSendParam =
                    GsonUtils.fromJson(
                        momentString,
                        MomentSendParam::class.java
                    )
                sendData.run {
                    if (!StringUtils.isEmpty(text)) {
                        binding.momentEt.setText(text)
                        text?.apply {
                            binding.momentEt.setSelection(length)
                            binding.momentNum.text = "${length}/500"
                        }
                    }
                    mMomentResParamList.clear()
                    resources?.run {//图片或语音
                        // The draft list becomes the working list and mPicNum takes its size,
                        // because draftTip stores only resources whose uploads had returned.
                        mMomentResParamList = toMutableList()
                        mPicNum = size
                        if (CollectionUtils.isNotEmpty(this)) {
                            if (size == 1) {
                                when (get(0).resType) {
                                    1 -> {
                                        picAdapter.addData(0, MomentSendPicBean(null, null, true))
                                        val resUrl = get(0).resUrl.toString()
                                        mLookList.add(ImageLoadUtil.urlTransform(resUrl))
                                        picAdapter.addData(MomentSendPicBean(null, resUrl, false))
                                        binding.momentPicRv.visible()
                                        binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                                        binding.momentVoice.isEnabled = false
                                    }
                                    2 -> {//语音原资源
                                        mVoiceUrl = get(0).soundUrl.toString()
                                        mMediaPlayer?.reset()
                                        mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoiceUrl))
                                        mMediaPlayer?.prepareAsync()
                                        get(0).soundDuration?.run {
                                            mVoiceDuration = this
                                            binding.momentVoiceTime.text = "${this}''"
                                        }
                                        binding.momentVoiceShow.visible()
                                        binding.momentImg.setImageResource(R.drawable.ic_photo_grey)
                                        binding.momentImg.isEnabled = false
                                        binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                                        binding.momentVoice.isEnabled = false
                                    }
                                }
                            } else {
                                for (res in this) {
                                    val resUrl = res.resUrl.toString()
                                    mLookList.add(ImageLoadUtil.urlTransform(resUrl))
                                    picAdapter.addData(MomentSendPicBean(null, resUrl, false))
                                }
                                if (mMomentResParamList.size < 9) {
                                    picAdapter.addData(0, MomentSendPicBean(null, null, true))
                                }
                                binding.momentPicRv.visible()
                                binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                                binding.momentVoice.isEnabled = false
                            }
                        }
                    }
                    //话题
                    momentTopics?.run {
                        // The draft's topic list is used directly as the shared list. Three or
                        // more topics hide the button; fewer hide the guide.
                        mMomentTopicParam = this
                        if (CollectionUtils.isNotEmpty(this)) {
                            if (size >= 3) {
                                binding.momentTopicBtn.gone()
                            } else {
                                binding.momentTopicGuide.gone()
                            }
                            mTopicSendAdapter.setList(this)
                            binding.momentTopicRv.visible()
                        } else {
                            binding.momentTopicBtn.visible()
                            binding.momentTopicRv.gone()
                        }
                    }
                    //可见范围
                    mPrivacy = sendData.privacy
                    when (sendData.privacy) {
                        1 -> binding.momentPrivacy.text = "公开"
                        2 -> binding.momentPrivacy.text = "仅主页可见"
                        3 -> binding.momentPrivacy.text = "仅好友可见"
                        4 -> binding.momentPrivacy.text = "私密"
                        else -> binding.momentPrivacy.text = "未知"
                    }
                }
            }
            //清除缓存内容
            MMKVHelper.momentData.momentJson = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun initObserve() {
        // Every observer is bound to this activity's lifecycle. A non-empty error message is shown
        // in a dialog that has a single dismiss button.
        momentVm.momentSendError.observe(this) {//提示发布失败
            if (!StringUtils.isEmpty(it)) {
                BaseMessageDialog.show(supportFragmentManager, null, null, "我知道了", null, it, null)
            }
        }
        momentVm.momentNoRealName.observe(this) {//弹出未实名认证对话框
            // Confirming opens the certification help page in the in-app web screen.
            XPopup.Builder(this).asConfirm(
                "", "还没有实名认证哦，先去完成实名认证吧",
                "取消", "去认证",
                { AppWebActivity.openUrl(this, H5UrlHelper.certificationHelp) }, {}, false,
                R.layout.popup_confirm
            )
                .show()
        }
        momentVm.momentNoPhone.observe(this) { //弹出提示去绑定手机号对话框
            // Confirming starts the bind phone flow, passing 3.
            XPopup.Builder(this).asConfirm(
                "", "还没绑定手机号哦，先去绑定手机号吧",
                "取消", "去绑定",
                { LoginModuleProvider.startBindPhone(this, 3) }, {}, false,
                R.layout.popup_confirm
            )
                .show()
        }
        momentVm.momentState.observe(this) {//发布成功通知列表刷新
            // On success, other screens are told through EventBus to refresh and this screen
            // closes; a false value does nothing.
            if (it) {
                EventBus.getDefault().post(MomentRefreshEvent())
                Toaster.show("发布成功，审核通过后可见~")
                finish()
            }
        }
        momentVm.squareTopicData.observe(this) {//选择话题
            // The dialog receives the loaded topics and the current selection, and its result
            // replaces the selection. The button hides at three topics, so picking two keeps it
            // visible.
            MomentTopicDialog.show(
                supportFragmentManager, it, mMomentTopicParam
            ) { topics ->
                mMomentTopicParam = topics
                mTopicSendAdapter.setList(topics)
                binding.momentTopicGuide.gone()
                binding.momentTopicRv.visible()
                if (topics.size >= 3) {
                    binding.momentTopicBtn.gone()
                } else {
                    binding.momentTopicBtn.visible()
                }
            }
        }
    }

    /**
     * 发送动态
     */
    private fun sendMoment() {
        // Both checks apply only when there are no resources: the first refuses empty text, the
        // second refuses text made only of spaces. Text of three spaces with one picture is still
        // sent as that text.
        val et = binding.momentEt.text.toString()
        if (StringUtils.isEmpty(et) && CollectionUtils.isEmpty(mMomentResParamList)) {
            Toaster.show("发布内容不能为空")
            return
        }
        if (StringUtils.isTrimEmpty(et) && CollectionUtils.isEmpty(mMomentResParamList)) {
            Toaster.show("发布内容不能为空")
            return
        }
        val sendData = MomentSendParam()
        // Empty text is sent as null rather than as an empty string.
        sendData.text =
            if (StringUtils.isEmpty(et)) null else et
        // Blocks while uploads are pending: two pictures chosen with one upload returned give
        // sizes 1 and 2, so the send waits.
        if (mMomentResParamList.size != mPicNum) {
            Toaster.show("正在上传图片~")
            return
        }
        sendData.id = this.mId
        sendData.resources = mMomentResParamList
        sendData.privacy = mPrivacy
        sendData.momentTopics = mMomentTopicParam
        // The request body is the Gson JSON of the param, the same shape that draftTip stores as a
        // draft.
        val momentString = GsonUtils.toJson(sendData)
        momentVm.sendMoment(momentString)
    }

    private fun initRv() {
        // The add item opens the picker. For a picture, the grid position is shifted by one while
        // fewer than nine pictures are uploaded, because the add item then sits at index 0:
        // position 3 opens viewer index 2. The viewer opens only if that index is in range.
        picAdapter.setOnItemClickListener { quickAdapter, view, pos ->
            val item = quickAdapter.data[pos] as MomentSendPicBean
            if (item.isAdd) {
                initSelectPic()
            } else {
                var realPos = pos
                if (mLookList.size < 9) realPos--
                if (mLookList.size > realPos) {
                    val imageView = view.findViewById<ImageView>(R.id.album_iv)
                    XPopup.Builder(this).asImageViewer(
                        imageView, realPos, mLookList, null, SmartGlideImageLoader()
                    ).show()
                }
            }
        }

        picAdapter.addChildClickViewIds(R.id.album_iv_del)
        // Deleting a picture removes its grid item, restores the add item if needed, and removes
        // its entries from the resource and viewer lists. Any error is printed and the click is
        // otherwise ignored.
        picAdapter.setOnItemChildClickListener { quickAdapter, view, pos ->
            if (view.id == R.id.album_iv_del) {
                try {
                    //只剩addItem时，语音按钮恢复紫色并可用
                    if (quickAdapter.data.size == 1) {
                        val item = quickAdapter.data[pos] as MomentSendPicBean
                        if (item.isAdd) {
                            binding.momentVoice.setImageResource(R.drawable.ic_voice_purple)
                            binding.momentVoice.isEnabled = true
                        }
                    }
                    // The picture's own upload, found by its URL. A picture whose upload has not
                    // returned has none yet, and its upload is dropped when it returns.
                    val index = mMomentResParamList.indexOfFirst { it.resUrl == picAdapter.data[pos].attach }
                    picAdapter.removeAt(pos)
                    // With 9 pictures there may be no add item. After removal there is room again,
                    // so an add item is put back at position 0.
                    if (picAdapter.data.none { it.isAdd }) {//已满9张，没有addItem
                        picAdapter.addData(0, MomentSendPicBean(null, null, true))
                    }
                    // The index found in mMomentResParamList is also used for mLookList, because
                    // both lists are appended in the same order.
                    if (index >= 0) {//删除原资源
                        mLookList.removeAt(index)
                        mMomentResParamList.removeAt(index)
                    }

                    if (picAdapter.data.size == 1) {//只剩addItem时，语音按钮恢复紫色并可用
                        binding.momentVoice.setImageResource(R.drawable.ic_voice_purple)
                        binding.momentVoice.isEnabled = true
                    }
                    // mPicNum drops for every deleted picture, uploaded or not, so it keeps
                    // matching the pictures chosen.
                    mPicNum--
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.momentPicRv.adapter = picAdapter

        mTopicSendAdapter.addChildClickViewIds(R.id.topic_send_delete)
        // Deleting a topic removes the same position from the list and from the adapter; with
        // fewer than three left, the button comes back.
        mTopicSendAdapter.setOnItemChildClickListener { _, _, pos ->
            mMomentTopicParam?.removeAt(pos)
            mTopicSendAdapter.removeAt(pos)
            if (CollectionUtils.isNotEmpty(mMomentTopicParam)) {
                if ((mMomentTopicParam?.size ?: 0) < 3) {
                    binding.momentTopicBtn.visible()
                }
            } else {
                binding.momentTopicBtn.visible()
            }
        }
        // Tapping a chosen topic reopens the topic picker.
        mTopicSendAdapter.setOnItemClickListener { _, _, _ ->
            momentVm.squareTopic(pageSize = 20)
        }
        binding.momentTopicRv.adapter = mTopicSendAdapter
    }

    private fun initSelectPic() {
        // The picker is limited to the remaining slots, so 3 uploaded pictures allow 6 more. Each
        // returned file is shown at once, counted in mPicNum and uploaded; a null file means
        // access failed and leads to a permission request.
        PicHandle.picSelectNoCrop(this, 9 - mMomentResParamList.size) { file ->
            if (file != null) {
                // When the grid was hidden, an add item is added unless the first item is already
                // one.
                if (binding.momentPicRv.visibility == View.GONE) {
                    binding.momentPicRv.visible()
                    if (picAdapter.data.size < 9) {
                        if (picAdapter.data.size > 1) {
                            if (picAdapter.data[0].isAdd == false) {
                                picAdapter.addData(MomentSendPicBean(null, null, true))
                            }
                        } else {
                            picAdapter.addData(MomentSendPicBean(null, null, true))
                        }
                    }
                }
                val picBean = MomentSendPicBean(file, null, false)
                picAdapter.addData(picBean)
                mPicNum++
                QiniuFileUpload.uploadFile(
                    file,
                    FileUtils.getFileName(file.absolutePath.toString())
                ) { url ->
                    // A picture deleted before its upload returned is not sent.
                    if (picAdapter.data.none { it === picBean }) return@uploadFile
                    picBean.attach = url
                    val resParam = MomentResParam()
                    resParam.resUrl = url
                    resParam.resType = 1
                    mMomentResParamList.add(resParam)
                    mLookList.add(ImageLoadUtil.urlTransform(url))
                    // At nine pictures the add item at position 0 is removed, as when a moment or
                    // draft with nine is shown.
                    if (mMomentResParamList.size == 9) picAdapter.removeAt(0)
                    binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                    binding.momentVoice.isEnabled = false
                }
            } else {
                Toaster.show("获取图片失败，请开启访问所有文件权限")
                // PicPermissionCallback reports the outcome of the request with a toast.
                PermissionsManager.requestManagePermission(this, PicPermissionCallback)
            }
        }
    }

    /**
     * 初始化表情数据
     */
    private fun initEmoji() {
        // Emoji keys are inserted at the cursor and replace any selection. The delete key is sent
        // as a key down event, so the field handles it like a delete press.
        binding.momentEmojiView.setEmojiListener(object : IEmojiSelectedListener {
            override fun onEmojiSelected(key: String) {
                val mEditable: Editable = binding.momentEt.text
                if ("/DEL" == key) {
                    binding.momentEt.dispatchKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL
                        )
                    )
                } else {
                    var start: Int = binding.momentEt.selectionStart
                    // Without a cursor the selection indexes are -1, and clamping them to 0
                    // inserts the key at the start.
                    val end: Int = max(binding.momentEt.selectionEnd, 0)
                    start = max(start, 0)
                    mEditable.replace(start, end, key)
                }
            }

            override fun onEmojiSendClick() {}
        })
    }

    /**
     * 切换语音选择
     */
    private fun switchVoice() {
        // Tapping voice again closes the recorder; otherwise the recorder opens and the previous
        // panel is hidden.
        if (mInputState == InputState.voice) {
            recordShow(false)
            mInputState = InputState.none
        } else {
            recordShow(true)
            hideCurrentInput()
            mInputState = InputState.voice
        }
    }

    /**
     * 切换表情选择
     */
    private fun switchEmoji() {
        if (mInputState == InputState.emoji) {
            emojiShow(false)
            mInputState = InputState.none
        } else {
            emojiShow(true)
            hideCurrentInput()
            mInputState = InputState.emoji
        }
    }

    private fun emojiShow(show: Boolean) {
        binding.momentEmojiView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 切换输入模式时 隐藏输入控件
     */
    private fun hideCurrentInput() {
        // Assumes the next panel is the other one: from voice it shows emoji and hides the
        // recorder, and from emoji the reverse. switchInput then hides both panels itself.
        when (mInputState) {
            InputState.input -> KeyboardUtils.hideSoftInput(this)
            InputState.voice -> {
                emojiShow(true)
                recordShow(false)
            }
            InputState.emoji -> {
                recordShow(true)
                emojiShow(false)
            }
            else -> {}
        }
    }

    /**
     * 语音选择显示
     */
    @SuppressLint("SetTextI18n")
    private fun recordShow(show: Boolean) {
        // Each call registers the recorder's finish block again. A finished recording sets mPicNum
        // to 1 at once, so sending waits for the upload. When the URL returns, the player is
        // loaded, the voice entry is added and both resource buttons are disabled.
        binding.momentRecordView.visibility = if (show) View.VISIBLE else View.GONE
        binding.momentRecordView.setBlock { mFile, duration ->
            mVoiceDuration = duration
            mPicNum = 1
            QiniuFileUpload.uploadFile(
                mFile.absolutePath.toString(),
                mFile.name
            ) { url ->
                mVoiceUrl = url.toString()
                mMediaPlayer?.reset()
                mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoiceUrl))
                mMediaPlayer?.prepareAsync()
                val resParam = MomentResParam()
                resParam.resType = 2
                resParam.soundUrl = url
                resParam.soundDuration = duration
                mMomentResParamList.add(resParam)
                binding.momentVoiceTime.text = "${duration}''"
                binding.momentRecordView.gone()
                binding.momentVoiceShow.visible()
                binding.momentImg.setImageResource(R.drawable.ic_photo_grey)
                binding.momentImg.isEnabled = false
                binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
                binding.momentVoice.isEnabled = false
            }
        }
    }

    /**
     * 是否要存草稿
     */
    private fun draftTip() {
        // With no text and no resources, the user confirms and leaves. Otherwise keeping stores
        // text, resources, topics and privacy as JSON in MMKV for showHistoryData, and discarding
        // just closes the screen.
        val showBool: Boolean =
            StringUtils.isEmpty(binding.momentEt.text.toString()) && CollectionUtils.isEmpty(
                mMomentResParamList
            )
        if (showBool) {//无内容，确认后直接退出
            XPopup.Builder(this).asConfirm(
                "", "退出此次编辑？",
                "取消", "退出",
                { finish() }, null, false,
                R.layout.popup_confirm
            )
                .show()
        } else {
            XPopup.Builder(this).asConfirm(
                "", "保留此次编辑？",
                "不保留", "保留",
                {
                    val et = binding.momentEt.text.toString()
                    val sendData = MomentSendParam()
                    sendData.text = if (StringUtils.isEmpty(et)) null else et
                    sendData.resources = mMomentResParamList
                    sendData.momentTopics = mMomentTopicParam
                    sendData.privacy = mPrivacy
                    MMKVHelper.momentData.momentJson = GsonUtils.toJson(sendData)
                    finish()
                },
                { finish() }, false,
                R.layout.popup_confirm
            )
                .show()
        }
    }

    /**
     * A back press goes through the same draft prompt as the back button instead of closing
     * directly.
     */
    override fun onBackPressed() {
        draftTip()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground and prepares the voice again, so
        // the voice bar can play it after the screen resumes.
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.stop()
            mMediaPlayer?.prepareAsync()
        }
    }

    /**
     * Releases the player and sets it to null, so later safe calls on it do nothing, then empties
     * the shared lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPicNum = 0
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
        mMomentResParamList.clear()
        mLookList.clear()
        mMomentTopicParam?.clear()
    }

    companion object {
        /**
         * Three entry points: a plain one, one with a preselected topic and one with a moment to
         * edit. They set the extras that initCreate reads.
         */
        fun start(context: Context) {
            val intent = Intent(context, MomentSendActivity::class.java)
            context.startActivity(intent)
        }

        fun start(context: Context, param: MomentTopicParam) {
            val intent = Intent(context, MomentSendActivity::class.java)
            intent.putExtra("MOMENT_TOPIC_PARAM", param)
            context.startActivity(intent)
        }

        fun start(context: Context, param: PageMomentBean) {
            val intent = Intent(context, MomentSendActivity::class.java)
            intent.putExtra("MOMENT_EDIT_DATA", param)
            context.startActivity(intent)
        }


    }
}
