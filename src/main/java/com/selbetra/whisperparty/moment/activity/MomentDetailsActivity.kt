/*
 * Shows one moment in full (author header, text, topics, pictures or a voice clip, like and
 * comment counts, and a paged comment list) and lets the user like it, comment, reply, add @
 * mentions and emoticons, and send quick emoticon comments; share() sends a share through
 * UmHelper. initCreate reads the moment id from the intent, wires the listeners, registers the
 * LiveData observers in initObserve and then asks MomentVM for the detail, the first comment page
 * and the quick emoticons, and each observer fills the views when its data arrives. Shared fields
 * tie the parts together: mCommentId and mRootCommentId decide whether sending comments on the
 * moment or replies, mPage drives comment paging, mAtIdList feeds getAtParam and mInputState
 * switches between keyboard and emoji panel. Count changes are posted on EventBus as
 * MomentDataEvent, keyed by the MOMENT_INDEX and MOMENT_ID extras that start() puts in.
 */
package com.selbetra.whisperparty.moment.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.InputState
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.ActivityMomentDetailsBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.adapter.CommentAdapter
import com.selbetra.whisperparty.moment.adapter.MomentPicAdapter
import com.selbetra.whisperparty.moment.adapter.MomentQuickAdapter
import com.selbetra.whisperparty.moment.adapter.TopicShowAdapter
import com.selbetra.whisperparty.moment.bean.CommentItem
import com.selbetra.whisperparty.moment.bean.CommentUser
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.selbetra.whisperparty.moment.event.MomentDataEvent
import com.selbetra.whisperparty.moment.popup.CommentMorePopup
import com.selbetra.whisperparty.moment.popup.MomentMorePopup
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.selbetra.whisperparty.room.manager.RoomManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.Locale

/**
 * 动态详情
 */
@Suppress("UNCHECKED_CAST")
class MomentDetailsActivity : BaseActivity<ActivityMomentDetailsBinding>() {

    companion object {
        /**
         * Puts the moment id and its list position into the intent under the keys initCreate and
         * the observers read back. A null momentId is stored as a null extra, which getLongExtra
         * reads as its default 0, so the screen then closes itself at once.
         */
        fun start(context: Context, momentId: Long?, index: Int) {
            val intent = Intent(context, MomentDetailsActivity::class.java)
            intent.putExtra("MOMENT_ID", momentId)
            intent.putExtra("MOMENT_INDEX", index)
            context.startActivity(intent)
        }
    }

    /**
     * Target of the next send: 0 means a comment on the moment itself, any other value is the id
     * of the comment being replied to.
     */
    private var mCommentId: Long = 0L
    /**
     * Created in initCreate, prepared when a voice resource arrives, and released and set to null
     * in onDestroy so later clicks return early.
     */
    private var mMediaPlayer: MediaPlayer? = null
    internal var mMomentItem: MomentItem? = null
    /**
     * Id of the top-level comment that a reply belongs to; sent with mCommentId to
     * commentToComment and set back to 0 after a reply succeeds.
     */
    private var mRootCommentId = 0L
    /**
     * Tracks which input is open (none, keyboard or emoji panel); switchInput, switchEmoji and
     * hideCurrentInput read it to decide what to close before opening the other.
     */
    private var mInputState = InputState.none //输入状态
    /**
     * Next comment page to request; starts at 1, goes up by one after each non-empty page and goes
     * back to 1 when the list is reloaded after a reply.
     */
    private var mPage = 1

    internal val mFirstAdapter = CommentAdapter(arrayListOf())
    private var mRootIndex = -1
    internal val vm: MomentVM by viewModels()
    /**
     * Ids of users picked through the @ screen; getAtParam joins them into the parameter sent with
     * each comment, and they are cleared after a successful send.
     */
    private val mAtIdList = arrayListOf<Long>()
    private val mAtUserList = arrayListOf<CommentUser>()

    internal val mHorizontalWidth = SizeUtils.dp2px(240f) //横图宽
    internal val mVerticalWidth = SizeUtils.dp2px(180f) //竖图宽
    internal val mHorizontalMaxScale = 16f / 9 //最大横向缩放比例
    internal val mVerticalMinScale = 3f / 4 //最小竖向缩放比例

    /**
     * Time of the last accepted quick-comment tap in milliseconds; 0 means no tap has been
     * accepted yet.
     */
    private var clickTime = 0L

    /**
     * Holds the quick emoticons from every group returned by getMomentEmotions, flattened into one
     * list.
     */
    private val mMomentQuickAdapter = MomentQuickAdapter(arrayListOf())

    override fun getLayoutId(): Int {
        return R.layout.activity_moment_details
    }

    override fun initCreate() {
        //准备播放器
        mMediaPlayer = MediaPlayer()
        // Keeps the layout resizing when the soft keyboard opens, so the comment bar stays above
        // it.
        KeyboardUtils.fixAndroidBug5497(this)
        // Pads the title bar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this, false).run {
            titleBar(binding.momentDetailsBar)
            statusBarDarkFont(true)
            init()
        }

        binding.momentDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                setFinishAnim()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // Passes the author uid so the popup can tell the author's own moment from someone
                // else's; the handler receives the chosen action.
                MomentMorePopup.build(this@MomentDetailsActivity, mMomentItem?.uid, MoreTypeClickHandler(this@MomentDetailsActivity))
            }

        })

        // 0 is the default when the extra is missing or null; in that case the screen closes
        // before any request or listener below is set up.
        val mMomentId = intent.getLongExtra("MOMENT_ID", 0)
        if (mMomentId == 0L) {
            setFinishAnim()
            return
        }
        initEmoji()
        // Only load-more is used: the moment and page 1 are requested once here and later pages
        // come from the listener.
        binding.momentDetailsSrl.setEnableRefresh(false)
        binding.momentDetailsSrl.setOnLoadMoreListener {
            // mPage is read when load-more fires, so each pull asks for the page after the last
            // one that came back non-empty.
            vm.momentComment(mMomentId, mPage)
        }
        // Observers are registered before the three requests below are issued.
        initObserve()
        vm.getMomentDetail(mMomentId)
        vm.momentComment(mMomentId, mPage)
        vm.getMomentEmotions(7, 4)
        //点击评论
        binding.momentDetailsComment.clickWithTrigger {
            // Clearing mCommentId makes the next send a comment on the moment rather than a reply.
            mCommentId = 0L
            binding.momentCommentEt.hint = "说出你的想法..."
            KeyboardUtils.showSoftInput()
            binding.momentCommentEt.requestFocus()
        }
        //底部 留言
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mFirstAdapter.setEmptyView(emptyView)
        mFirstAdapter.addChildClickViewIds(R.id.item_comment_more)
        mFirstAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommentItem
            if (view.id == R.id.item_comment_more) {
                val itemMoreTv = view.findViewById<TextView>(R.id.item_more_tv)
                // 0 and 1 fetch the next reply page; 2 (folded) and 3 (shown) switch to the other
                // state, redraw the row and set its label.
                when (item.childLoadMore) {
                    0, 1 -> {
                        //加载二级评论
                        item.id.let { id ->
                            vm.commentReplyPage(id, item.momentId, item.childPage, block = LoadMoreRepliesHandler(item, this, position, itemMoreTv))
                        }
                    }
                    2 -> {
                        //收起
                        item.childLoadMore = 3
                        mFirstAdapter.notifyItemChanged(position)
                        itemMoreTv.text = "收起"
                    }
                    3 -> {
                        item.childLoadMore = 2
                        mFirstAdapter.notifyItemChanged(position)
                        itemMoreTv.text = "展开"
                    }
                }

            }
        }
        mFirstAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommentItem
            // Tapping a top-level comment makes it both the root and the reply target.
            mRootCommentId = item.id
            mCommentId = item.id
            binding.momentCommentEt.hint = "回复 ${item.fromUser?.nick}"
            KeyboardUtils.showSoftInput()
            binding.momentCommentEt.requestFocus()
        }
        //根评论长按
        mFirstAdapter.setCommentLongClick { position, commentItem ->
            KeyboardUtils.hideSoftInput(this)
            // Passes both the moment author's uid and the commenter's uid so the popup can offer
            // actions based on who is viewing.
            CommentMorePopup.build(this@MomentDetailsActivity,
                    mMomentItem?.uid,
                    commentItem.fromUser?.uid, CommentItemActionHandler(commentItem, this, position))
        }
        //根评论点赞
        mFirstAdapter.setLikeClick {
            val id = it.id
            vm.commentLike(id)
        }
        //二级评论点击
        mFirstAdapter.setClickBlock { position, childPosition, it ->
            val item = mFirstAdapter.data[position]
            // For a reply to a reply the root stays the parent top-level comment while mCommentId
            // is the tapped child.
            mRootCommentId = item.id
            mCommentId = it.id
            mRootIndex = position
            binding.momentCommentEt.hint = "回复 ${it.fromUser?.nick}"
            KeyboardUtils.showSoftInput()
            binding.momentCommentEt.requestFocus()
        }
        //二级评论长按
        mFirstAdapter.setLongBlock { rootPosition, childPosition, child ->
            KeyboardUtils.hideSoftInput(this)
            // Same popup as for top-level comments, but the handler also gets the child's position
            // inside its parent row.
            CommentMorePopup.build(this@MomentDetailsActivity,
                    mMomentItem?.uid,
                    child.fromUser?.uid, ChildCommentActionHandler(child, this, rootPosition, childPosition))
        }
        //二级评论点赞
        mFirstAdapter.setThumbBlock { isThumb: Boolean, id: Long ->
            if (isThumb) {
                //取消点赞
                vm.commentNoLike(id)
            } else {
                vm.commentLike(id)
            }
        }

        binding.momentDetailsCommentRv.adapter = mFirstAdapter
        //发布评论
        binding.momentCommentSend.clickWithTrigger(1000) {
            val commentContent = binding.momentCommentEt.text.toString()
            // The first check rejects an empty field; the second also rejects text made only of
            // whitespace, such as three spaces.
            if (StringUtils.isEmpty(commentContent)) {
                Toaster.show("评论内容不能为空~")
                return@clickWithTrigger
            }
            if (StringUtils.isTrimEmpty(commentContent)) {
                Toaster.show("评论内容不能为空~")
                return@clickWithTrigger
            }
            // Branches on the reply target chosen by the list taps; both paths attach the @ list
            // from getAtParam.
            if (mCommentId == 0L) {
                //评论动态
                vm.commentToMoment(mMomentId, commentContent, getAtParam())

            } else {
                //评论评论
                vm.commentToComment(mRootCommentId, mCommentId, mMomentId, commentContent, getAtParam())
            }
        }
        //点击输入框时切换到键盘输入
        binding.momentCommentEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Only the press that starts a touch switches to the keyboard, so a drag or lift
                // does not run switchInput again.
                switchInput()
            }
            // Returning false lets the EditText still handle the touch itself, placing the cursor
            // and taking focus.
            return@setOnTouchListener false
        }
        binding.momentCommentEt.addTextChangedListener(object : TextWatcher {
            // Start and length of the latest change, saved in onTextChanged so afterTextChanged
            // can process only that range.
            var start = 0
            var count = 0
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
                // Passes only the changed range, so emoticon codes just typed or inserted are
                // turned into images without reworking the whole text.
                MessageUtil.replaceEmoticons(this@MomentDetailsActivity, s, start, count)
                if (s.toString().isNotEmpty()) {
                    binding.momentCommentSend.visible()
                } else {
                    binding.momentCommentSend.gone()
                }
                // Shows the notice only when the length equals exactly 120 characters.
                if (s.toString().length == 120) {
                    Toaster.show("最多120字哦~")
                }
            }
        })
        //@
        binding.momentDetailsAt.clickWithTrigger(1000) {
            // Opens the contact picker; the result comes back in startActivityForResult, which
            // appends the mention.
            startActivityForResult.launch(Intent(this, SelectContactActivity::class.java))
        }
        //表情
        binding.momentCommentEmoji.clickWithTrigger(1000) {
            switchEmoji()
        }
        binding.momentFollowBtn.clickWithTrigger(1000) {
            mMomentItem?.uid?.let { MeModuleProvider.addFocus(it) {
                binding.momentFollowBtn.gone()
            } }
        }
        //点赞动画
        binding.momentDetailsLike.clickWithTrigger(1000) {
            // Plays the like animation on every tap and swaps back to the static icon after 1300
            // ms.
            binding.momentDetailsLikeIv.invisible()
            binding.momentDetailsLikeWebp.visible()
            ImageLoadUtil.loadLikeWebpAnimation(binding.momentDetailsLikeWebp)
            binding.momentDetailsLikeIv.postDelayed({
                binding.momentDetailsLikeWebp.gone()
                binding.momentDetailsLikeIv.visible()
            }, 1300)
            mMomentItem?.apply {
                // Only the first like changes anything: it sets the flag, shows one more like and
                // calls momentLike. This screen has no unlike path, so later taps only replay the
                // animation.
                if (!isThumbByCurrentUser) {
                    isThumbByCurrentUser = true
                    binding.momentDetailsLikeIv.setImageResource(R.drawable.ic_like_on)
                    binding.momentDetailsLikeNum.text = (thumbCounter?.plus(1)).toString()
                    mMomentItem?.thumbCounter = thumbCounter?.plus(1)
                    //调用点赞接口
                    id?.let {
                        vm.momentLike(it)
                    }
                }
            }

        }
        //音频点击播放
        binding.momentDetailsVoiceShow.clickWithTrigger(1000) {
            // Any room data means the user is in a voice room, so playback is refused.
            if (RoomManager.roomInitData != null) {
                Toaster.show("当前正在房中，无法播放这条语音哦~")
                return@clickWithTrigger
            }
            if (mMediaPlayer == null) {
                return@clickWithTrigger
            }
            // Toggles playback. A stopped MediaPlayer cannot start() again until it is prepared,
            // so prepareAsync() runs right after stop() to make the next start() valid, loading
            // off the main thread.
            if (!mMediaPlayer!!.isPlaying) {
                mMediaPlayer?.start()
                // The listener works out the elapsed time against System.currentTimeMillis,
                // matching the base set below, and writes whole seconds; for example 3500 ms shows
                // as 3''. It stops the chronometer once the player is no longer playing, so the
                // count halts when the clip ends.
                binding.momentDetailsVoiceLength.setOnChronometerTickListener { chronometer ->
                    val timeStr = System.currentTimeMillis() - chronometer.base
                    val time = String.format(Locale.CHINESE, "%d''", timeStr / 1000)
                    chronometer.text = time
                    if (mMediaPlayer?.isPlaying == false) {
                        chronometer.stop()
                    }
                }
                binding.momentDetailsVoiceLength.base = System.currentTimeMillis()
                binding.momentDetailsVoiceLength.start()
            } else {
                // Stops the counter as well, leaving the last shown time in place.
                mMediaPlayer?.stop()
                mMediaPlayer?.prepareAsync()
                binding.momentDetailsVoiceLength.stop()
            }
        }
        binding.momentDetailsNsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY) {
                mRootCommentId = 0L
                mCommentId = 0L
                binding.momentCommentEt.setText("")
                binding.momentCommentEt.hint = "说出你的想法..."
                KeyboardUtils.hideSoftInput(binding.momentCommentEt)
                mAtIdList.clear()
                mAtUserList.clear()
            }
        })
        //快捷评论点击
        mMomentQuickAdapter.setOnItemClickListener { adapter, view, position ->
            if (binding.momentDetailsRain.isDrift) {
                Toaster.show("等表情雨过去后再试试吧~")
                return@setOnItemClickListener
            }
            val data = adapter.data[position]
            val item = data as? ChatMsgEmotion
            // The first tap is always accepted; after that, taps within 1000 ms of the last
            // accepted one are refused. For example, accepted at t, a tap at t+600 is refused and
            // one at t+1200 goes through.
            if (clickTime == 0L) {
                //浆果粒 加载快捷评论
                ImageLoadUtil.loadUrl2Bitmap(this, item?.picUrl.toString(), DiskCacheStrategy.ALL, SizeUtils.dp2px(32f), SizeUtils.dp2px(32f), RainBitmapTarget(this))
                vm.commentToMoment(mMomentId, null, getAtParam(), item?.id)
                clickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - clickTime < 1000L){
                    Toaster.show("手速太快了，请慢一点~")
                    return@setOnItemClickListener
                }
                //浆果粒 加载快捷评论
                ImageLoadUtil.loadUrl2Bitmap(this, item?.picUrl.toString(), DiskCacheStrategy.NONE, SizeUtils.dp2px(32f), SizeUtils.dp2px(32f), RainBitmapTarget(this))
                vm.commentToMoment(mMomentId, null, getAtParam(), item?.id)
                clickTime = System.currentTimeMillis()
            }

        }
        binding.momentDetailsQuickRv.adapter = mMomentQuickAdapter
        // Any vertical scroll collapses the quick emoticon panel to its small icon.
        binding.momentDetailsNsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY) {
                binding.momentDetailsQuick.gone()
                binding.momentDetailsQuickShort.visible()
            }
        })
        // Touching the scroll area hides both the emoji panel and the keyboard. Returning false
        // leaves the touch to the scroll view, so scrolling still works.
        binding.momentDetailsNsv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                binding.momentEmojiView.gone()
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }
    }

    /**
     * Does nothing when the keyboard is already the current input. Otherwise hideCurrentInput must
     * run while mInputState still holds the old state, because it picks what to close from that
     * state; the new state is stored last.
     */
    private fun switchInput() {
        when (mInputState) {
            InputState.input -> {
                return
            }
            else -> {
                hideCurrentInput()
                showKeyboard()
                mInputState = InputState.input
            }
        }
    }

    private fun initObserve() {
        // Closes the screen when the view model reports that the moment should close.
        vm.momentDetailClose.observe(this, {
            if (it) {
                setFinishAnim()
            }
        })
        // Reply result, as a Boolean. On success it clears the reply target, text, panels and @
        // lists, then after 600 ms reloads the comments from page 1 so the new reply appears in
        // its thread.
        vm.commentToCommentState.observe(this, {
            if (it) {
                mRootCommentId = 0L
                mCommentId = 0L
                Toaster.show("评论成功")
                binding.momentCommentEt.setText("")
                binding.momentCommentEt.hint = "说出你的想法..."
                KeyboardUtils.hideSoftInput(binding.momentCommentEt)
                binding.momentEmojiView.gone()
                mAtIdList.clear()
                mAtUserList.clear()
                binding.momentCommentEt.postDelayed({
                    mMomentItem?.id?.let {
                        mPage = 1
                        vm.momentComment(it, mPage)
                    }
                }, 600)
                // Tells the list screen the new comment count for the item at MOMENT_INDEX if it is
                // this moment (MOMENT_ID); the index is -1 when start() was not used. As posted in
                // this class, the second MomentDataEvent argument carries the like count and the
                // third the comment count.
                mMomentItem?.let { it.commentCounter += 1 }
                EventBus.getDefault().post(MomentDataEvent(intent.getIntExtra("MOMENT_INDEX", -1), null, mMomentItem?.commentCounter, null, intent.getLongExtra("MOMENT_ID", 0)))
            }
        })
        // Top-level comment result: the posted CommentItem is filled in locally and put at the top
        // of the list, with no reload.
        vm.momentCommentState.observe(this, {
            mRootCommentId = 0L
            mCommentId = 0L
            Toaster.show("评论成功")
            binding.momentCommentEt.setText("")
            binding.momentCommentEt.hint = "说出你的想法..."
            KeyboardUtils.hideSoftInput(binding.momentCommentEt)
            binding.momentEmojiView.gone()
            // The stored count goes up by one and is shown.
            mMomentItem?.let { it.commentCounter += 1; binding.momentDetailsCommentNum.text = it.commentCounter.toString() }
            mAtIdList.clear()
            mAtUserList.clear()
            // Builds the author from the logged-in user's data, because the item only gets its
            // user here; missing nick or avatar become the text "null" through toString.
            val user = CommentUser(
                LoginModuleProvider.userInfo?.uid,
                LoginModuleProvider.userInfo?.nick.toString(),
                LoginModuleProvider.userInfo?.avatar.toString(),
                null,
                LoginModuleProvider.userInfo?.gender
            )
            it.fromUser = user
            it.replyList = arrayListOf()
            // A new comment starts with no replies and a zero count before it is shown as the
            // first row.
            it.commentCounter = 0
            mFirstAdapter.addData(0, it)
            EventBus.getDefault().post(MomentDataEvent(intent.getIntExtra("MOMENT_INDEX", -1), null, mMomentItem?.commentCounter, null, intent.getLongExtra("MOMENT_ID", 0)))
        })
        vm.momentDetailData.observe(this, { momentBean ->
            this.mMomentItem = momentBean
            //不是作者本人，并且动态被设置了隐私
            when(mMomentItem?.privacy) {
                3 -> {
                    // For privacy 3 the screen stays open only for the author, checked against the
                    // MMKV user id, or when relation is 2; privacy 4 checks only the author,
                    // against the logged-in user's uid.
                    if (mMomentItem?.uid != MMKVHelper.user.getUserId() && mMomentItem?.relation != 2) {
                        Toaster.show("该动态已被隐藏")
                        setFinishAnim()
                    }
                }
                4 -> {
                    //仅自己可见,判断是否是本人
                    if (mMomentItem?.uid != LoginModuleProvider.userInfo?.uid) {
                        Toaster.show("该动态已被隐藏")
                        setFinishAnim()
                    }
                }
            }
            //头部
            mFirstAdapter.landlordId = momentBean.uid
            mFirstAdapter.notifyDataSetChanged()
            binding.momentDetailsHead.setAvatar(momentBean.avatar)
            momentBean.headwear?.let { binding.momentDetailsHead.setHeadWear(it.pic, it.effect) }
            binding.momentDetailsHead.clickWithTrigger(block = OpenHomePageClickListener(this))
            binding.momentDetailsNike.text = momentBean.nick
            ImageLoadUtil.loadImageSex(binding.momentDetailsGender, momentBean.gender)
            //设置关注按钮
            if (momentBean.uid == MMKVHelper.user.getUserId()) {
                binding.momentFollowBtn.gone()
            } else {
                if (momentBean.relation == 0 || momentBean.relation == 3) {
                    binding.momentFollowBtn.visible()
                } else {
                    binding.momentFollowBtn.gone()
                }
            }
            //文本
            if (StringUtils.isEmpty(momentBean.text)) {
                binding.momentContent.gone()
            } else {
                try {
                    // Renders the text with its emoticon codes turned into images; if that throws,
                    // the error is only printed and the text view keeps its earlier content.
                    MessageUtil.identifyFaceExpression(this, binding.momentContent, momentBean.text, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //话题
            if (CollectionUtils.isNotEmpty(momentBean.momentTopicResps)) {
                //加载话题数据
                val topicAdapter = TopicShowAdapter(momentBean.momentTopicResps)
                //话题点击
                topicAdapter.setOnItemClickListener { adapter, view, position -> // 话题点击跳转
                    val item = momentBean.momentTopicResps[position]
                    TopicDetailsActivity.start(this, item.id)
                }
                binding.momentDetailsTopicRv.adapter = topicAdapter
            }
            //资源
            if (CollectionUtils.isNotEmpty(momentBean.resources)) {
                //1 图片 2 语音 3视频
                when (momentBean.resources[0].resType) {
                    1 -> {
                        binding.momentDetailsVoiceShow.gone()
                        if (momentBean.resources.size == 1) {
                            binding.momentDetailsSinglePic.visible()
                            binding.momentDetailsPicRv.gone()
                            ImageLoadUtil
                                    .loadUrl2Bitmap(
                                        this,
                                        momentBean.resources[0].resUrl,
                                        DiskCacheStrategy.ALL,
                                        SizeUtils.dp2px(240f),
                                        SizeUtils.dp2px(240f),
                                        object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                                //按图片宽高比计算单图的显示尺寸
                                                val scale = resource.width.toFloat() / resource.height
                                                val layoutParams = binding.momentDetailsSinglePic.layoutParams
                                                // Wide images get 240 dp of width, with the ratio
                                                // capped at 16:9; tall ones get 180 dp, with the
                                                // ratio held at 3:4 or wider. At density 3, a
                                                // 1000x400 image (ratio 2.5, capped to about 1.78)
                                                // becomes 720x405 px, and a 300x1200 image (ratio
                                                // 0.25, raised to 0.75) becomes 540x720 px.
                                                if (scale >= 1f) {
                                                    layoutParams.width = mHorizontalWidth
                                                    layoutParams.height = (mHorizontalWidth / scale.coerceAtMost(mHorizontalMaxScale)).toInt()
                                                } else {
                                                    layoutParams.width = mVerticalWidth
                                                    layoutParams.height = (mVerticalWidth / scale.coerceAtLeast(mVerticalMinScale)).toInt()
                                                }
                                                binding.momentDetailsSinglePic.layoutParams = layoutParams
                                                binding.momentDetailsSinglePic.setImageBitmap(resource)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        }
                                    )
                            binding.momentDetailsSinglePic.clickWithTrigger(block = SinglePicClick(momentBean, this))
                        } else {
                            binding.momentDetailsSinglePic.gone()
                            binding.momentDetailsPicRv.visible()
                            // Two or four pictures use a 2-column grid and any other count uses 3
                            // columns; nested scrolling is turned off so the outer scroll view
                            // moves the grid.
                            if (momentBean.resources.size == 2 || momentBean.resources.size == 4) {
                                binding.momentDetailsPicRv.layoutManager = GridLayoutManager(this, 2)
                            } else {
                                binding.momentDetailsPicRv.layoutManager = GridLayoutManager(this, 3)
                            }
                            binding.momentDetailsPicRv.isNestedScrollingEnabled = false
                            val momentPicAdapter = MomentPicAdapter(momentBean.resources)
                            binding.momentDetailsPicRv.adapter = momentPicAdapter
                        }
                    }
                    2 -> {
                        //语音
                        if (!StringUtils.isEmpty(momentBean.resources[0].soundUrl)) {
                            binding.momentDetailsVoiceShow.visible()
                            binding.momentDetailsSinglePic.gone()
                            binding.momentDetailsPicRv.gone()
                            // Shows the stored duration until playback starts and the chronometer
                            // takes over the text.
                            binding.momentDetailsVoiceLength.text = momentBean.resources[0].soundDuration.toString() + "''"
                            // reset brings the player back to the idle state, where setDataSource
                            // is allowed, so a repeated detail emission does not fail.
                            // prepareAsync loads the clip off the main thread so the first start()
                            // in the click handler is valid.
                            mMediaPlayer?.reset()
                            mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(momentBean.resources[0].soundUrl))
                            mMediaPlayer?.prepareAsync()
                        }

                    }
                    3 -> {
                        //视频
                        binding.momentDetailsVoiceShow.gone()
                        binding.momentDetailsSinglePic.gone()
                        binding.momentDetailsPicRv.gone()
                    }
                }
            }
            //底部
            binding.momentDetailsTime.text = TimeUtil.format(Date(momentBean.createTime))
            binding.momentDetailsCity.text = if (StringUtils.isEmpty(momentBean.location)) {
                "来自火星"
            } else {
                "来自${momentBean.location}"
            }
            // A zero count shows the word label instead of a number; the like count below does the
            // same.
            if (momentBean.commentCounter == 0) {
                binding.momentDetailsCommentNum.text = "评论"
            } else {
                binding.momentDetailsCommentNum.text = momentBean.commentCounter.toString()
            }
            // If the current user has not liked the moment, opening it marks it liked, calls
            // momentLike, plays the animation and posts the new like count. For example, a
            // thumbCounter of 4 becomes 5 on the shared object and is then shown by the lines
            // below.
            if (momentBean.isThumbByCurrentUser) {
                binding.momentDetailsLikeIv.setImageResource(R.drawable.ic_like_on)
            } else {
                momentBean.isThumbByCurrentUser = true
                binding.momentDetailsLikeIv.setImageResource(R.drawable.ic_like_on)
                binding.momentDetailsLikeNum.text = (momentBean.thumbCounter?.plus(1)).toString()
                mMomentItem?.thumbCounter = momentBean.thumbCounter?.plus(1)
                momentBean.id?.let {
                    vm.momentLike(it)
                }
                binding.momentDetailsLikeIv.invisible()
                binding.momentDetailsLikeWebp.visible()
                ImageLoadUtil.loadLikeWebpAnimation(binding.momentDetailsLikeWebp)
                binding.momentDetailsLikeIv.postDelayed({
                    binding.momentDetailsLikeWebp.gone()
                    binding.momentDetailsLikeIv.visible()
                }, 1300)
                EventBus.getDefault().post(MomentDataEvent(intent.getIntExtra("MOMENT_INDEX", -1), momentBean.thumbCounter, null, null, intent.getLongExtra("MOMENT_ID", 0)))

            }
            //设置点赞数量
            if (momentBean.thumbCounter == 0) {
                binding.momentDetailsLikeNum.text = "点赞"
            } else {
                binding.momentDetailsLikeNum.text = momentBean.thumbCounter.toString()
            }
        })
        vm.momentCommentData.observe(this, {
            // Ends the load-more spinner whatever the result.
            binding.momentDetailsSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                // Page 1 replaces the list and turns load-more on; later pages are appended. An
                // empty page turns load-more off, and when it is page 1 the list is cleared so the
                // empty view shows.
                if (mPage == 1) {
                    // Only the first item of page 1 is checked for a quick-emoticon image, which
                    // is loaded as a 32 dp bitmap for a single rain.
                    if (!StringUtils.isEmpty(it[0].fastEmoticonImg)) {
                        ImageLoadUtil.loadUrl2Bitmap(this, it[0].fastEmoticonImg.toString(), DiskCacheStrategy.NONE, SizeUtils.dp2px(32f), SizeUtils.dp2px(32f), SingleRainTarget(this))
                    }
                    mFirstAdapter.setList(it)
                    binding.momentDetailsSrl.setEnableLoadMore(true)
                } else {
                    mFirstAdapter.addData(it)
                }
                mPage++
            } else {
                //显示空view
                if (mPage == 1) {
                    mFirstAdapter.setList(arrayListOf())
                }
                binding.momentDetailsSrl.setEnableLoadMore(false)
            }
        })
        vm.momentEmoteData.observe(this, {
            if (CollectionUtils.isNotEmpty(it)) {
                // Every group's children go into one quick list, while only the first child of the
                // first group supplies the collapsed icon: a .gif URL is loaded as an animation
                // and anything else as a 72 dp image.
                it.forEachIndexed { index, chatMsgEmotion ->
                    mMomentQuickAdapter.addData(chatMsgEmotion.childEmoticonDTOs)
                    if (index == 0) {
                        if (chatMsgEmotion.childEmoticonDTOs[0].picUrl.endsWith(".gif")) {
                            ImageLoadUtil.loadGif(chatMsgEmotion.childEmoticonDTOs[0].picUrl, binding.momentDetailsQuickShortIv)
                        } else {
                            ImageLoadUtil.loadParamsImage(chatMsgEmotion.childEmoticonDTOs[0].picUrl, binding.momentDetailsQuickShortIv, 72f)
                        }
                    }
                }
                // With five or more emoticons in total the strip is fixed at 195 dp wide.
                if (mMomentQuickAdapter.data.size >= 5) {
                    val layoutParams = binding.momentDetailsQuickRv.layoutParams
                    layoutParams.width = SizeUtils.dp2px(195f)
                    binding.momentDetailsQuickRv.layoutParams = layoutParams
                }
                // The panel opens expanded, and the close and short buttons switch between the
                // full strip and the small icon.
                binding.momentDetailsQuick.visible()
                binding.momentDetailsQuickShort.gone()
                binding.momentDetailsQuickOff.clickWithTrigger {
                    binding.momentDetailsQuick.gone()
                    binding.momentDetailsQuickShort.visible()
                }
                binding.momentDetailsQuickShort.clickWithTrigger {
                    binding.momentDetailsQuickShort.gone()
                    binding.momentDetailsQuick.visible()
                }
            } else {
                binding.momentDetailsQuick.gone()
                binding.momentDetailsQuickShort.gone()
            }

        })
    }

    /**
     * Toggles the emoji panel. Opening shows it first and then closes whatever input was open
     * before, and only then stores the emoji state.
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

    private fun showKeyboard() {
        binding.momentCommentEt.requestFocus()
        // Puts the cursor after the last character before the keyboard opens.
        binding.momentCommentEt.setSelection(binding.momentCommentEt.text.length)
        KeyboardUtils.showSoftInput(binding.momentCommentEt)
    }

    /**
     * Closes only what mInputState says is open, so callers must call it before they change the
     * state.
     */
    private fun hideCurrentInput() {
        when (mInputState) {
            InputState.input -> KeyboardUtils.hideSoftInput(this)
            InputState.emoji -> emojiShow(false)
            else -> {
                //什么都不做
            }
        }
    }

    private fun emojiShow(show: Boolean) {
        if (show) {
            // Opening the panel also hides the keyboard and turns the button into a keyboard icon;
            // closing restores the emoji icon.
            KeyboardUtils.hideSoftInput(this)
            binding.momentCommentEmoji.setImageResource(R.drawable.ic_keyboard)
        } else {
            binding.momentCommentEmoji.setImageResource(R.drawable.ic_emoji_purple)
        }
        binding.momentEmojiView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initEmoji() {
        binding.momentEmojiView.setEmojiListener(object : IEmojiSelectedListener {
            override fun onEmojiSendClick() {

            }

            override fun onEmojiSelected(key: String) {
                val mEditable = binding.momentCommentEt.text
                // The panel's delete key becomes a real backspace key event, so the EditText
                // deletes one character, or the selection, as if typed.
                if (key == "/DEL") {
                    binding.momentCommentEt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    val start = binding.momentCommentEt.selectionStart
                    val end = binding.momentCommentEt.selectionEnd
                    // selectionStart can be -1 when the field has no cursor, so it is raised to 0.
                    // With a plain cursor at 5, start and end are both 5 and the key is inserted
                    // there; a selection is replaced by the key.
                    val clampedStart = start.coerceAtLeast(0)
                    mEditable.replace(clampedStart, end, key)
                }
            }
        })
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // The id is null only when the result has no intent; otherwise a missing extra gives
            // 0.
            val id = data?.getLongExtra("MOMENT_AT_ID", 0L)
            id?.let { id ->
                mAtIdList.add(id)
                val nike = data?.getStringExtra("MOMENT_AT_NIKE")
                // Rebuilds the field from its current text plus a colored "@nick" span, then moves
                // the cursor to the end of the new text.
                SpanUtils.with(binding.momentCommentEt)
                    .append(binding.momentCommentEt.text)
                    .append("@${nike}")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_28d6d0))
                    .create()
                binding.momentCommentEt.setSelection(binding.momentCommentEt.text.length)
                mAtUserList.add(CommentUser(id, nike.toString()))
            }

        }
    }

    private fun getAtParam(): String {
        // Joins the ids with ", " by removing the brackets from the list's string form; for
        // example ids 12 and 34 give "12, 34", and no ids give an empty string.
        return if (CollectionUtils.isNotEmpty(mAtIdList)) {
            mAtIdList.toString().replace("[", "").replace("]", "")
        } else {
            ""
        }
    }

    override fun onPause() {
        super.onPause()
        // A playing clip is stopped and prepared again, so after returning the play button can
        // start it without resetting the data source.
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.stop()
            mMediaPlayer?.prepareAsync()
        }
    }

    internal fun share(sharePlatform: SHARE_MEDIA, platform: Int) {
        // Nothing is shared while the moment is not loaded or its id is 0.
        val id = mMomentItem?.id ?: return
        if (id == 0L) return
        // The share is first reported through the view model with the moment's web URL. Only in
        // its callback is the web page shared, using the moment text and the current user's avatar
        // (empty when missing), and the callback's value is passed to the result listener.
        vm.momentShare(2, H5UrlHelper.getMomentWeb(id), platform) {
            UmHelper.shareH5Web(this, sharePlatform, H5UrlHelper.getMomentWeb(id), mMomentItem?.text, LoginModuleProvider.userInfo?.avatar.orEmpty(), ShareResultListener(it, this))
        }
    }

    internal fun setFinishAnim() {
        // The transition is overridden right after finish so the screen leaves with the slide
        // animation.
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here so leaving by the back key uses the same slide animation as the
        // title bar.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setFinishAnim()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.momentDetailsRain.release()
        UmHelper.release(this)
        // stop, then release, then null, so no other method can use the player once it is freed.
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
        mAtIdList.clear()
        mAtUserList.clear()
        KeyboardUtils.hideSoftInput(this)
    }
}
