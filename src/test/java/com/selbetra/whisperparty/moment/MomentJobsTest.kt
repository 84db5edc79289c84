package com.selbetra.whisperparty.moment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.activity.ReportActivity
import com.selbetra.whisperparty.me.net.ApiMe
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.activity.MomentNoticeActivity
import com.selbetra.whisperparty.moment.activity.MomentSendActivity
import com.selbetra.whisperparty.moment.activity.SelectContactActivity
import com.selbetra.whisperparty.moment.activity.TopicDetailsActivity
import com.selbetra.whisperparty.moment.activity.TopicSquareActivity
import com.selbetra.whisperparty.moment.bean.CommentItem
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.selbetra.whisperparty.moment.bean.MomentSendPicBean
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import com.selbetra.whisperparty.moment.fragment.ContactFollowFragment
import com.selbetra.whisperparty.moment.fragment.MomentFollowFragment
import com.selbetra.whisperparty.moment.fragment.MomentFragment
import com.selbetra.whisperparty.moment.fragment.MomentSquareFragment
import com.selbetra.whisperparty.moment.net.ApiMoment
import com.selbetra.whisperparty.moment.net.MomentRepository
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * The moment jobs (jobs.md T1-T15) through the app's own screens against the stand-in backend.
 * Posting needs real-name certification, which the tests' new users don't have unless they
 * certify; the feeds hold the moments the backend starts with (stubs/server/data/seed.json): by 山间清风 (90001) a text moment
 * and a picture moment in topic 3, by 月亮邮差 (90002) a voice moment in topic 1.
 */
@RunWith(RobolectricTestRunner::class)
class MomentJobsTest {
    private val repository = object : BaseRepository() {}
    private val moments get() = ApiFactory.createService(ApiMoment::class.java)
    private lateinit var me: AccountToken

    @Before
    fun logIn() {
        me = TestUsers.logIn()
    }

    @After
    fun close() = MeTesting.closeAll()

    /** T1: the follow tab lists the moments of the users I follow, and only theirs. */
    @Test
    fun t1_followFeedShowsFollowedUsersMoments() {
        call { ApiFactory.createService(ApiMe::class.java).addFocus(AUTHOR) }
        val main = openMoments()
        main.findViewByText("关注")!!.performClick()
        val follow = page<MomentFollowFragment>(main)
        assertTrue(until { Screens.texts(follow.view).contains(MOUNTAIN) })
        val texts = Screens.texts(follow.view)
        assertTrue(texts.contains(PLAYLIST))
        assertFalse(texts.contains(VOICE))
    }

    /**
     * T2: the square shows the public moments, the hot topics and the square's banner; its 全部话题
     * lists every topic in a row of its own (picture, then title, description and count beside it).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t2_squareShowsMomentsTopicsAndBanner() {
        val square = page<MomentSquareFragment>(openMoments())
        assertTrue(until { Screens.texts(square.view).containsAll(listOf(MOUNTAIN, VOICE, PLAYLIST)) })
        assertTrue(until { Screens.texts(square.binding.squareTopicRv).any { it.contains("今日心情") } })
        // all four hot topics (3 topics and 全部话题) lie whole in the window, side by side, each picture above its name
        val topics = square.binding.squareTopicRv
        assertTrue(until { topics.adapter!!.itemCount == 4 })
        val window = Rect(0, 0, topics.rootView.width, topics.rootView.height)
        val entries = (0 until 4).map { topics.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue(entries.all { it != null && window.contains(rect(it)) })
        entries.zipWithNext { a, b -> assertTrue(beside(a!!, b!!)) }
        for (entry in entries) {
            val picture = rect(entry!!.findViewById(R.id.square_topic_riv))
            val name = rect(entry.findViewById(R.id.square_topic_name))
            assertTrue(picture.bottom <= name.top && picture.left >= name.left && picture.right <= name.right)
        }
        assertTrue(until { square.momentVm.squareBannerData.value?.size == 1 })
        row(square.binding.squareTopicRv) { (it as SquareTopicItem).id == 0L }.performClick()
        val all = start<TopicSquareActivity>(square.requireActivity())
        val rv = all.findViewById<RecyclerView>(R.id.topic_square_rv)
        assertTrue(until { rv.childCount == 3 })
        for (row in rv.children) {
            assertTrue(row.height * 4 <= rv.height && row.height < 80 * all.resources.displayMetrics.density)
            val lines = listOf(R.id.topic_square_title, R.id.topic_square_content, R.id.topic_moment_num).map { row.findViewById<View>(it) }
            assertTrue(lines.all { beside(row.findViewById(R.id.topic_square_riv), it) })
            assertEquals(lines.map { rect(it).top }.sorted(), lines.map { rect(it).top })
        }
    }

    /**
     * T3: a certified user posts a text with two photos picked from the gallery and two topics; the backend holds it with
     * both photos uploaded, and its row in the square and its details show both topics side by side.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t3_postMomentWithTwoPhotos() {
        TestUsers.certify()
        val main = openMoments()
        main.findViewById<View>(R.id.send).performClick()
        val send = start<MomentSendActivity>(main)
        send.findViewById<EditText>(R.id.moment_et).setText("山顶的两张照片")
        // PictureSelector drops a call that comes soon after its last one on SystemClock, which
        // Robolectric starts afresh in each test: forget the call an earlier test made.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        send.findViewById<View>(R.id.moment_img).performClick()
        val photos = (1..2).map { n ->
            File(send.cacheDir, "summit$n.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
        // the gallery (PictureSelector's own screen) hands back the photos the user picked
        assertTrue(until { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos.map { LocalMedia().apply { path = Uri.fromFile(it).toString() } }))
        assertTrue(until { send.binding.momentPicRv.adapter!!.itemCount == 3 }) // the add button and both photos
        tap(send.findViewById(R.id.moment_topic_btn))
        assertTrue(until { Screens.dialog()?.findViewById<RecyclerView>(R.id.moment_topic_rv)?.adapter?.itemCount == 3 })
        val picker = Screens.dialog()!!
        for (title in listOf("今日心情", "晒晒歌单")) tap(row(picker.findViewById(R.id.moment_topic_rv)) { (it as SquareTopicItem).title == title })
        tap(picker.findViewById(R.id.moment_topic_confirm))
        // sending waits for both uploads ("正在上传图片~" until then)
        assertTrue(until { send.findViewById<View>(R.id.moment_send).performClick(); send.isFinishing })
        val posted = call { ApiFactory.createService(ApiMe::class.java).momentMine() }.single()
        assertEquals("山顶的两张照片", posted.text)
        assertEquals(2, posted.resources!!.size)
        // both topics stand whole in the window, side by side, on its row in the square and on its details
        fun showsBothTopics(rv: RecyclerView) {
            assertTrue(until { rv.adapter?.itemCount == 2 })
            val tags = (0..1).map { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.topic_send_title) }
            assertTrue(tags.all { it != null && MeTesting.onScreen(it) })
            assertEquals(listOf("今日心情", "晒晒歌单"), tags.map { it!!.text.toString() })
            val window = Rect(0, 0, rv.rootView.width, rv.rootView.height)
            assertTrue(tags.all { window.contains(rect(it!!)) } && beside(tags[0]!!, tags[1]!!))
        }
        MeTesting.console("moment/approve?momentId=${posted.id}")
        val square = page<MomentSquareFragment>(main)
        square.binding.squareSrl.autoRefresh() // pulled down once it is approved
        assertTrue(until { square.mMomentAdapter.data.any { it.text == "山顶的两张照片" } && square.binding.squareSrl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None })
        showsBothTopics(row(square.binding.squareMomentRv, "山顶的两张照片").findViewById(R.id.moment_topic_rv))
        showsBothTopics(details("山顶的两张照片").binding.momentDetailsTopicRv)
    }

    /** T3's gate: an uncertified user's post reaches the backend, whose refusal sends them to certify. */
    @Test
    fun t3_postMomentMeetsCertificationGate() {
        val main = openMoments()
        main.findViewById<View>(R.id.send).performClick()
        val send = start<MomentSendActivity>(main)
        // the photo and voice buttons answer (no voice or recording in the way)
        MeTesting.tapId(send, R.id.moment_img)
        MeTesting.tapId(send, R.id.moment_voice)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(MeTesting.onScreen(send.findViewById(R.id.voice_iv_microphone)))
        send.findViewById<EditText>(R.id.moment_et).setText("第一条动态")
        send.findViewById<View>(R.id.moment_send).performClick()
        assertTrue(until { Screens.visibleTexts(send).contains("还没有实名认证哦，先去完成实名认证吧") })
        assertTrue(call { moments.momentSquare() }.none { it.text == "第一条动态" })
    }

    /** T5: liking a moment in the square counts the like on the backend. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t5_likeMoment() {
        val square = page<MomentSquareFragment>(openMoments())
        val row = row(square.binding.squareMomentRv, PLAYLIST)
        val before = detail(PLAYLIST).thumbCounter!!
        tap(row.findViewById(R.id.moment_like))
        assertTrue(until { detail(PLAYLIST).isThumbByCurrentUser })
        assertEquals(before + 1, detail(PLAYLIST).thumbCounter)
    }

    /**
     * T5 on a new moment: under review it reads "审核中" on its author's profile and no one else sees it; once the
     * platform's console approves it, another user sees it in the square and likes it on its author's profile.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t5_newMomentLikedOnceApproved() {
        TestUsers.certify()
        runBlocking { MomentRepository.sendMoment("""{"text":"$FRESH","privacy":1}""") }
        val id = call { ApiFactory.createService(ApiMe::class.java).momentMine() }.single().id!!
        val profile = MeTesting.myMoments()
        assertTrue(until { Screens.visibleTexts(profile).containsAll(listOf(FRESH, "审核中")) })
        TestUsers.logIn("读者")
        assertTrue(call { moments.momentSquare() }.none { it.text == FRESH })
        MeTesting.console("moment/approve?momentId=$id")
        val main = openMoments()
        val head = row(page<MomentSquareFragment>(main).binding.squareMomentRv, FRESH).findViewById<View>(R.id.moment_head)
        assertTrue(MeTesting.onScreen(head))
        head.performClick()
        val author = start<HomepageActivity>(main)
        assertTrue(until { author.binding.homepageTl.tabCount > 1 }) // the profile read
        author.binding.homepageTl.getTabAt(1)!!.view.performClick()
        MeTesting.likeOnProfile(author, FRESH)
        assertTrue(until { call { moments.getMomentDetail(id) }.isThumbByCurrentUser })
    }

    /**
     * T6: tapping a moment, on its text too, opens its details with its comments, in the square and in 关注;
     * a long text's 全文 opens the whole text where it is.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t6_readMomentAndComments() {
        TestUsers.logIn("评论者")
        val id = idOf(MOUNTAIN)
        call { moments.commentToMoment(id, "好美的山", null, "") }
        TestUsers.certify()
        runBlocking { MomentRepository.sendMoment("""{"text":"$LONG","privacy":1}""") }
        MeTesting.console("moment/approve?momentId=${call { ApiFactory.createService(ApiMe::class.java).momentMine() }.single().id}")
        useSession(me)
        call { ApiFactory.createService(ApiMe::class.java).addFocus(AUTHOR) }
        val main = openMoments()
        val square = page<MomentSquareFragment>(main)
        val long = row(square.binding.squareMomentRv, LONG).findViewById<TextView>(R.id.moment_content)
        touch(long, long.text.indexOf("全文"))
        assertTrue(long.text.endsWith("收起"))
        assertFalse(shadowOf(main).peekNextStartedActivity()?.component?.className == MomentDetailsActivity::class.java.name)
        touch(row(square.binding.squareMomentRv, MOUNTAIN).findViewById(R.id.moment_content), 0)
        val details = start<MomentDetailsActivity>(main)
        assertTrue(until { Screens.visibleTexts(details).containsAll(listOf(MOUNTAIN, "好美的山", "山间清风")) })
        main.findViewByText("关注")!!.performClick()
        val pager = main.findViewById<View>(R.id.circle_vp) // slid to 关注 by a frame's computeScroll
        assertTrue(until { pager.computeScroll(); pager.scrollX == 0 })
        touch(row(page<MomentFollowFragment>(main).binding.momentTaRv, MOUNTAIN).findViewById(R.id.moment_content), 0)
        assertEquals(idOf(MOUNTAIN), start<MomentDetailsActivity>(main).intent.getLongExtra("MOMENT_ID", 0))
    }

    /**
     * T7: a comment and a reply to it, written on the details screen, are on the backend. Its @
     * lists the people I follow, one row each (avatar, then name and gender), and puts the one
     * picked in the comment box. Its two quick comments stand side by side, whole in the window,
     * and a tap on the second sends it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t7_commentAndReply() {
        val details = details(VOICE)
        val quick = details.binding.momentDetailsQuickRv
        assertTrue(until { quick.childCount == 2 })
        val (like, flower) = quick.children.toList()
        assertTrue(beside(like, flower) && listOf(like, flower).all { rect(quick).contains(rect(it)) })
        tap(flower)
        assertTrue(until { comments(VOICE).any { it.fromUid == me.uid && it.fastEmoticonImg == "emoji/flower.png" } })
        ShadowToast.reset()
        type(details, "唱得真好")
        assertTrue(until { ShadowToast.showedToast("评论成功") })
        assertTrue(until { details.binding.momentDetailsCommentNum.text.toString() == detail(VOICE).commentCounter.toString() })
        val comment = comments(VOICE).first { it.content == "唱得真好" }
        assertEquals(me.uid, comment.fromUid)
        ShadowToast.reset()
        row(details.binding.momentDetailsCommentRv) { (it as CommentItem).id == comment.id }.performClick()
        Thread.sleep(1000) // the send button takes one tap a second
        type(details, "谢谢")
        assertTrue(until { ShadowToast.showedToast("评论成功") })
        assertTrue(until { comments(VOICE).first { it.id == comment.id }.replyList.any { it.content == "谢谢" } })
        for (uid in listOf(AUTHOR, SINGER)) call { ApiFactory.createService(ApiMe::class.java).addFocus(uid) }
        tap(details.binding.momentDetailsAt)
        val pick = shadowOf(details).nextStartedActivity
        val select = Robolectric.buildActivity(SelectContactActivity::class.java, pick).setup().get()
        val rv = select.supportFragmentManager.fragments.filterIsInstance<ContactFollowFragment>().single().binding.contactRv
        assertTrue(until { rv.childCount == 2 })
        for (row in rv.children) {
            assertTrue(row.height * 4 <= rv.height)
            val nick = row.findViewById<View>(R.id.select_contact_nike)
            assertTrue(beside(row.findViewById(R.id.select_contact_head), nick) && beside(nick, row.findViewById(R.id.select_contact_gender)))
        }
        tap(row(rv) { (it as MessageContactBean).uid == SINGER })
        assertTrue(select.isFinishing)
        shadowOf(details).receiveResult(pick, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertTrue(details.binding.momentCommentEt.text.endsWith("@月亮邮差"))
    }

    /** T7: a comment whose picked @ name was erased from its text before sending shows in the details' list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t7_commentWithErasedMentionShows() {
        call { moments.commentToMoment(idOf(VOICE), "听了三遍", null, "$SINGER") }
        val details = details(VOICE)
        val row = row(details.binding.momentDetailsCommentRv) { (it as CommentItem).content == "听了三遍" }
        assertTrue(Screens.texts(row).any { it.contains("听了三遍") })
    }

    /** T8: a comment is liked from its row, then deleted through its menu. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t8_likeAndDeleteComment() {
        val id = idOf(PLAYLIST)
        val mine = call { moments.commentToMoment(id, "收藏了", null, "") }
        val details = details(PLAYLIST)
        val row = row(details.binding.momentDetailsCommentRv) { (it as CommentItem).id == mine.id }
        tap(row.findViewById(R.id.moment_like))
        assertTrue(until { comments(PLAYLIST).first { it.id == mine.id }.isThumbByCurrentUser == true })
        val root = row.findViewById<View>(R.id.item_comment_root)
        assertTrue(MeTesting.onScreen(root))
        root.performLongClick()
        Screens.run(100)
        details.findViewByText("删除")!!.performClick()
        assertTrue(until { comments(PLAYLIST).none { it.id == mine.id } })
        assertTrue(until { Screens.visibleTexts(details).none { it == "收藏了" } })
    }

    /** T10: sharing from a moment's menu reaches the share SDK, which has no WeChat here; the link is copied. */
    @Test
    fun t10_shareAndCopyLink() {
        val details = details(VOICE)
        details.findViewByText("更多")!!.performClick()
        details.findViewByText("微信")!!.performClick()
        assertTrue(until { ShadowToast.showedToast("您暂未安装微信") })
        details.findViewByText("更多")!!.performClick()
        details.findViewByText("复制链接")!!.performClick()
        val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        assertTrue(clip.primaryClip!!.getItemAt(0).text.contains(idOf(VOICE).toString()))
    }

    /** T11: another user's moment offers a report (not delete), which opens the report screen on its author. */
    @Test
    fun t11_reportAnotherUsersMoment() {
        val main = openMoments()
        val square = page<MomentSquareFragment>(main)
        row(square.binding.squareMomentRv, MOUNTAIN).findViewById<View>(R.id.moment_more).performClick()
        Screens.run(100)
        assertFalse(main.findViewById<View>(R.id.cl_delete).isShown)
        main.findViewByText("举报")!!.performClick()
        val report = shadowOf(main).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertTrue(report.extras!!.keySet().any { report.extras!!.get(it) == AUTHOR })
    }

    /** T12: a hot topic opens its page with its moments. */
    @Test
    fun t12_topicPageListsItsMoments() {
        val square = page<MomentSquareFragment>(openMoments())
        until { square.binding.squareTopicRv.childCount > 0 }
        row(square.binding.squareTopicRv) { (it as com.selbetra.whisperparty.moment.bean.SquareTopicItem).title == "今日心情" }
            .performClick()
        val topic = start<TopicDetailsActivity>(square.requireActivity())
        assertTrue(until { Screens.visibleTexts(topic).containsAll(listOf("#今日心情", VOICE)) })
        assertFalse(Screens.visibleTexts(topic).contains(MOUNTAIN))
    }

    /**
     * T13: a reply to my comment shows as a notice behind the bell, one row beside its writer's
     * avatar (name and gender, the reply, its time and 回复; the moment at the end); reading it
     * clears the count, and 回复 opens the reply box.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t13_noticeOfReply() {
        val id = idOf(MOUNTAIN)
        val mine = call { moments.commentToMoment(id, "我也去过", null, "") }
        TestUsers.logIn("回复者")
        call { moments.commentToComment(mine.id, mine.id, id, "下次一起", null) }
        useSession(me)
        val main = openMoments()
        assertTrue(until { main.findViewById<TextView>(R.id.circle_notice_num).let { it.isShown && it.text == "1" } })
        main.findViewById<View>(R.id.circle_notice).performClick()
        val notice = start<MomentNoticeActivity>(main)
        assertTrue(until { Screens.visibleTexts(notice).any { it.contains("下次一起") } })
        assertTrue(until { call { moments.getMomentMsgUnNum() }.totalCount == 0 })
        var row = MeTesting.find(notice.window.decorView) { it is TextView && it.text.contains("下次一起") }!!
        while (row.parent !is RecyclerView) row = row.parent as View
        assertTrue(row.height * 4 <= (row.parent as View).height)
        val (head, nick, content, time) = listOf(R.id.notice_head, R.id.notice_nike, R.id.notice_content, R.id.notice_time).map { row.findViewById<View>(it) }
        assertTrue(listOf(nick, content, time).all { beside(head, it) } && beside(nick, row.findViewById(R.id.notice_gender)))
        assertTrue(beside(content, listOf(R.id.notice_moment, R.id.notice_cover, R.id.notice_delete).map { row.findViewById<View>(it) }.single { it.isShown }))
        tap(row.findViewById<View>(R.id.notice_reply).also { assertTrue(beside(time, it)) })
        assertEquals("回复 回复者", notice.findViewById<EditText>(R.id.notice_comment_et).hint.toString())
    }

    /** T14: following an author from a square row (the server then lists them) and opening their page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t14_followAuthorFromFeedAndOpenProfile() {
        val main = openMoments()
        val square = page<MomentSquareFragment>(main)
        val follow = tap(row(square.binding.squareMomentRv, VOICE).findViewById(R.id.moment_follow_btn))
        assertEquals("关注", (follow as TextView).text.toString())
        assertTrue(until { ShadowToast.showedToast("关注成功") })
        assertTrue(call { ApiFactory.createService(ApiMe::class.java).getFocus() }.any { it.uid == SINGER })
        row(square.binding.squareMomentRv, VOICE).findViewById<View>(R.id.moment_head).performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertTrue(profile.component!!.className.endsWith("HomepageActivity"))
    }

    /** T15: a voice moment plays from its row; a second tap stops it. */
    @Test
    fun t15_playVoiceMoment() {
        val url = ImageLoadUtil.urlTransform("moment/song.aac")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(8000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val square = page<MomentSquareFragment>(openMoments())
        val voice = row(square.binding.squareMomentRv, VOICE).findViewById<View>(R.id.moment_voice_show)
        voice.performClick()
        assertTrue(until { players.any { it.state == ShadowMediaPlayer.State.STARTED && it.dataSource == DataSource.toDataSource(url) } })
        voice.performClick()
        Screens.run(100)
        assertTrue(players.none { it.state == ShadowMediaPlayer.State.STARTED })
    }

    /** A moment that is gone (38002) closes its details screen with the backend's word. */
    @Test
    fun details_ofGoneMomentCloses() {
        val details = Robolectric.buildActivity(MomentDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MomentDetailsActivity::class.java).putExtra("MOMENT_ID", 999_999L))
            .setup().get()
        assertTrue(until { details.isFinishing })
        assertEquals("动态已删除", ShadowToast.getTextOfLatestToast())
    }

    /** A comment shows its first three replies; "more" pages in the rest. */
    @Test
    fun details_loadsMoreReplies() {
        val id = idOf(MOUNTAIN)
        val mine = call { moments.commentToMoment(id, "山顶见", null, "") }
        TestUsers.logIn("回复者")
        for (n in 1..4) call { moments.commentToComment(mine.id, mine.id, id, "回复$n", null) }
        useSession(me)
        val details = details(MOUNTAIN)
        val row = row(details.binding.momentDetailsCommentRv) { (it as CommentItem).id == mine.id }
        assertFalse(Screens.texts(row).any { it.contains("回复4") })
        row.findViewById<View>(R.id.item_comment_more).performClick()
        assertTrue(until {
            val again = row(details.binding.momentDetailsCommentRv) { (it as CommentItem).id == mine.id }
            Screens.texts(again).any { it.contains("回复4") }
        })
    }

    /** A voice kept in a draft plays from the send screen's voice bar. */
    @Test
    fun t3_draftVoicePlays() {
        val url = ImageLoadUtil.urlTransform("moment/song.aac")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(8000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        MMKVHelper.momentData.momentJson = """{"resources":[{"resType":2,"soundUrl":"moment/song.aac","soundDuration":8}],"privacy":1}"""
        val main = openMoments()
        main.findViewById<View>(R.id.send).performClick()
        val send = start<MomentSendActivity>(main)
        Screens.run(100)
        tap(send.findViewById(R.id.moment_voice_show))
        assertTrue(until { players.any { it.state == ShadowMediaPlayer.State.STARTED && it.dataSource == DataSource.toDataSource(url) } })
    }

    /** The draft's voice still plays from the voice bar after the send screen was left for a while and came back. */
    @Test
    fun t3_draftVoicePlaysAfterPause() {
        val url = ImageLoadUtil.urlTransform("moment/song.aac")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(8000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // a player used in a state Android refuses fails, as on a device
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); players += shadow }
        MMKVHelper.momentData.momentJson = """{"resources":[{"resType":2,"soundUrl":"moment/song.aac","soundDuration":8}],"privacy":1}"""
        val main = openMoments()
        main.findViewById<View>(R.id.send).performClick()
        val send = Robolectric.buildActivity(MomentSendActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        Screens.run(100)
        send.pause().resume()
        tap(send.get().findViewById(R.id.moment_voice_show))
        assertTrue(until { players.any { it.state == ShadowMediaPlayer.State.STARTED && it.dataSource == DataSource.toDataSource(url) } })
    }

    /** A photo deleted while its upload has not returned (here: it fails) is not sent; the other photo is. */
    @Test
    fun t3_deletePhotoStillUploading() {
        TestUsers.certify()
        val main = openMoments()
        main.findViewById<View>(R.id.send).performClick()
        val send = start<MomentSendActivity>(main)
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        send.findViewById<View>(R.id.moment_img).performClick()
        val empty = File(send.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        val photo = File(send.cacheDir, "lake.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        assertTrue(until { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(listOf(empty, photo).map { LocalMedia().apply { path = Uri.fromFile(it).toString() } }))
        val rv = send.binding.momentPicRv
        assertTrue(until { rv.adapter!!.itemCount == 3 })
        Screens.run(100)
        tap(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.album_iv_del))
        assertTrue(until { send.findViewById<View>(R.id.moment_send).performClick(); send.isFinishing })
        assertEquals(listOf("lake.png"), call { ApiFactory.createService(ApiMe::class.java).momentMine() }.single().resources!!.map { it.resUrl })
    }

    /** Deleting the only photo lets the user record a voice again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t3_deleteOnlyPhotoEnablesVoice() {
        val send = pickPhotos("pond.png")
        assertTrue(until { send.mLookList.size == 1 })
        tap(send.binding.momentPicRv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.album_iv_del))
        assertTrue(send.binding.momentVoice.isEnabled)
        tap(send.binding.momentVoice)
        assertTrue(send.binding.momentRecordView.isShown)
    }

    /** With nine photos picked, tapping the first opens the viewer on it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t3_previewFirstOfNinePhotos() {
        val send = pickPhotos(*Array(9) { "peak$it.png" })
        assertTrue(until { send.mLookList.size == 9 })
        tap(row(send.binding.momentPicRv) { !(it as MomentSendPicBean).isAdd })
        Screens.run(100)
        fun pager(v: View): ViewPager? = v as? ViewPager ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { pager(it) }
        assertEquals(0, pager(Screens.dialog()!!.window!!.decorView)!!.currentItem)
    }

    /** Replies shown in full stay shown when their row is bound again; 收起 folds them. */
    @Test
    fun details_shownRepliesStayOnRebind() {
        val id = idOf(MOUNTAIN)
        val mine = call { moments.commentToMoment(id, "山顶见", null, "") }
        for (n in 1..4) call { moments.commentToComment(mine.id, mine.id, id, "回复$n", null) }
        val details = details(MOUNTAIN)
        val rv = details.binding.momentDetailsCommentRv
        fun comment() = row(rv) { (it as CommentItem).id == mine.id }
        comment().findViewById<View>(R.id.item_comment_more).performClick()
        assertTrue(until { Screens.texts(comment()).any { it.contains("回复4") } })
        rv.adapter!!.notifyDataSetChanged()
        Screens.run(100)
        assertTrue(Screens.texts(comment()).any { it.contains("回复4") })
        comment().findViewById<View>(R.id.item_comment_more).performClick()
        assertTrue(until { Screens.texts(comment()).none { it.contains("回复4") } })
    }

    /** A moment opened from the square (VOICE, its 2nd row) and liked there changes its own row, not 关注's 2nd row (MOUNTAIN). */
    @Test
    fun details_likeChangesOnlyItsOwnRow() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ImageLoadUtil.urlTransform("moment/song.aac")), ShadowMediaPlayer.MediaInfo(8000, 0))
        call { ApiFactory.createService(ApiMe::class.java).addFocus(AUTHOR) }
        val main = openMoments()
        val follow = page<MomentFollowFragment>(main)
        assertTrue(until { follow.mMomentAdapter.data.size == 2 })
        val square = page<MomentSquareFragment>(main)
        tap(row(square.binding.squareMomentRv, VOICE))
        start<MomentDetailsActivity>(main) // opening a moment not yet liked likes it
        assertTrue(until { square.mMomentAdapter.data.first { it.text == VOICE }.isThumbByCurrentUser })
        assertTrue(follow.mMomentAdapter.data.none { it.isThumbByCurrentUser })
    }

    // ---- helpers ----

    /** Where [v] lies in its window. */
    private fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** [b] shows to the right of [a], on the same line (their heights overlap). */
    private fun beside(a: View, b: View): Boolean = b.isShown && Screens.beside(a, b)

    /** Taps [v] as a person can: shown, with a size, inside the window. */
    private fun tap(v: View): View {
        assertTrue(MeTesting.onScreen(v))
        v.performClick()
        return v
    }

    /** A finger's tap (down, then up) on the [offset]th character of [text], where it lies in its window. */
    private fun touch(text: TextView, offset: Int) {
        assertTrue(MeTesting.onScreen(text))
        val layout = text.layout
        val line = layout.getLineForOffset(offset)
        val at = rect(text)
        val x = at.left + text.totalPaddingLeft + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2
        val y = at.top + text.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        assertTrue(Rect().also { text.getGlobalVisibleRect(it) }.contains(x.toInt(), y.toInt()))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(0, 0, action, x, y, 0).also { text.rootView.dispatchTouchEvent(it) }.recycle()
        Screens.run(100)
    }

    /** The send screen, opened from the square, with the photos [names] picked in the gallery. */
    private fun pickPhotos(vararg names: String): MomentSendActivity {
        val main = openMoments()
        main.findViewById<View>(R.id.send).performClick()
        val send = start<MomentSendActivity>(main)
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        send.findViewById<View>(R.id.moment_img).performClick()
        val photos = names.map { File(send.cacheDir, it).apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } } }
        assertTrue(until { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos.map { LocalMedia().apply { path = Uri.fromFile(it).toString() } }))
        Screens.run(100)
        return send
    }

    /** Main, on its Moment tab (which opens on the square). */
    private fun openMoments(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.main_moment_tab).performClick()
        Screens.run(1000)
        return main
    }

    private inline fun <reified T : Fragment> page(main: MainActivity): T {
        val moment = main.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().first()
        return moment.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The activity [from] started, created the way Android would create it. */
    private inline fun <reified T : Activity> start(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun details(text: String): MomentDetailsActivity = MeTesting.open<MomentDetailsActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MomentDetailsActivity::class.java).putExtra("MOMENT_ID", idOf(text)))
        .also { d -> assertTrue(until { Screens.visibleTexts(d).contains(text) }) }

    /** Types [text] in the details' comment box and sends it. */
    private fun type(details: MomentDetailsActivity, text: String) {
        details.binding.momentCommentEt.setText(text)
        details.binding.momentCommentSend.performClick()
    }

    /** The laid-out row of [rv] whose moment has [text]. */
    private fun row(rv: RecyclerView, text: String): View = row(rv) { (it as MomentItem).text == text }

    private fun row(rv: RecyclerView, match: (Any?) -> Boolean): View {
        var position = -1
        assertTrue(until {
            val data = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            position = data.indexOfFirst(match)
            position >= 0
        })
        rv.scrollToPosition(position)
        Screens.run(100)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun FragmentActivity.findViewByText(text: String): View? {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return clickable(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(window.decorView) ?: Screens.dialog()?.window?.decorView?.let { find(it) }
    }

    /** The view that takes the tap on [v]: itself, or the nearest clickable parent. */
    private fun clickable(v: View): View {
        var view: View? = v
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view ?: v
    }

    private fun idOf(text: String): Long = call { moments.momentSquare() }.first { it.text == text }.id!!

    private fun detail(text: String): MomentItem = call { moments.getMomentDetail(idOf(text)) }

    private fun comments(text: String): List<CommentItem> = call { moments.momentComment(idOf(text)) }

    /** Polls the main looper (network replies arrive on OkHttp threads) until [done] or 15 s. */
    private fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Screens.run(100)
        }
        return done()
    }

    private fun <T> call(block: suspend () -> ResponseData<T>): T = runBlocking { repository.request { block() } }

    private fun useSession(token: AccountToken) {
        MMKVHelper.user.setUserId(token.uid)
        MMKVHelper.user.jwt = token.access_token
        MMKVHelper.user.netEaseToken = token.netEaseToken
    }

    private companion object {
        const val AUTHOR = 90001L
        const val SINGER = 90002L
        const val PLAYLIST = "最近循环的歌单，推荐给大家"
        const val VOICE = "今天的心情，唱给你听"
        const val MOUNTAIN = "周末去爬山，山顶的风好大"
        const val FRESH = "刚发的动态"
        val LONG = "从山脚走到山顶用了三个小时，".repeat(12)
    }
}
