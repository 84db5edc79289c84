/*
 * Robolectric tests that drive the Me tab, other users' profiles, the follow, fan and visitor
 * lists, favourites, reporting and the web-page entries the way a user would. Each test creates
 * accounts with logIn, and the account logged in last becomes the session; use switches the
 * session back to an earlier account, and the server-side setup calls run as whoever is current.
 * Screens open through meTab, and next or awaitNext then creates whatever activity the previous
 * screen started. Server answers arrive on the looper, so waitFor and waitForText poll it until
 * the expected state shows. After every test, closeAll destroys the screens and leaves any room,
 * so the next test starts from a clean session and screen state.
 */
package com.selbetra.whisperparty.me

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.CustomRefreshFooter
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting.awaitNext
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.meTab
import com.selbetra.whisperparty.me.MeTesting.next
import com.selbetra.whisperparty.me.MeTesting.started
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.tapId
import com.selbetra.whisperparty.me.MeTesting.use
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.FavoritesActivity
import com.selbetra.whisperparty.me.activity.FocusFansActivity
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.activity.ReportActivity
import com.selbetra.whisperparty.me.activity.VisitorActivity
import com.selbetra.whisperparty.me.net.HomepageRepository
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.activity.MomentSendActivity
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.roomFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.IOException

/** The Me tab and the profile, relation and room lists it opens (P1-P4, P12-P14, P22, P23). */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {
    /**
     * This is the row text a profile shows while its user is in a room; p2_profileOfSomeone
     * expects it to be absent before the host opens a room and present afterwards.
     */
    private val IN_ROOM = "正在房间中，点击进入"
    /**
     * This moment text is expected on user 90001's moments tab by every test that opens that
     * profile.
     */
    private val PLAYLIST = "最近循环的歌单，推荐给大家"
    /**
     * This moment text belongs to user 90002; it is that user's voice moment.
     */
    private val VOICE = "今天的心情，唱给你听"

    /**
     * This runs after every test, including failed ones, so a test that ends inside a room still
     * leaves it.
     */
    @After
    fun close() = MeTesting.closeAll()

    @Test
    fun p1_dashboardShowsTheAccount() {
        // The star is logged in first, so the account exists before the second logIn makes a fresh
        // user the session, and that user does the follow.
        val star = logIn("Star" + (1000..9999).random())
        logIn()
        var followed = false
        MeModuleProvider.addFocus(star.uid) { followed = it }
        waitFor("the follow") { followed }
        // The session switches back to the star, so the Me tab shows the account that has exactly
        // one fan.
        use(star)
        val me = LoginModuleProvider.userInfo!!
        val (main, _) = meTab()
        val texts = waitForText(main, me.nick)
        assertTrue(texts.toString(), texts.contains("ID：${me.userNo}"))
        // The 50% assumes a newly created account, which is why the star is made fresh in every
        // run.
        assertTrue(texts.toString(), texts.contains("50%")) // the profile's completion: a new user's half of its parts
        // Both fan-count views must read 1, the single follow made above.
        assertEquals("1", main.findViewById<TextView>(R.id.tv_fans_num).text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_fans_num_un).text.toString())
        tapId(main, R.id.idBody)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // primaryClip!! fails the test outright if the tap copied nothing.
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(me.userNo.toString(), clip.toString())
    }

    /**
     * Someone's profile shows them, and the visit is recorded in my footprints. In no room, they show none; once in
     * their room, their profile says so and its tap enters it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_profileOfSomeone() {
        // The random four-digit suffix keeps waitForText from matching another account's nickname
        // left from an earlier run.
        val nick = "Host" + (1000..9999).random()
        val host = logIn(nick)
        val me = logIn()
        val (main, _) = meTab()
        // main only serves as the context here; next then pops the intent this started and creates
        // the HomepageActivity from it.
        MeModuleProvider.startHomePage(main, host.uid)
        val texts = waitForText(next<HomepageActivity>(main), nick)
        assertFalse(texts.toString(), texts.contains(IN_ROOM))
        // The visit is recorded asynchronously, so this polls for up to 8000 ms until the visitor
        // list read back holds only the host.
        waitFor("the visit recorded") { runBlocking { MeRepository.getVisitorList(1, 1) }.map { it.uid } == listOf(host.uid) }
        use(host)
        // While the host is the session, this opens a room with the first tag's id and reports it
        // through roomCallback; roomId is kept so it can be compared with RoomManager after
        // entering.
        val roomId = runBlocking { RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id).roomId.also { RoomRepository.roomCallback(it, 1, -1) } }
        use(me)
        // A new HomepageActivity is opened because the first one read the profile while the host
        // was in no room.
        MeModuleProvider.startHomePage(main, host.uid)
        val profile = next<HomepageActivity>(main)
        waitForText(profile, IN_ROOM)
        // The tap is made only after NIMClient reports LOGINED.
        waitFor("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
        tapId(profile, R.id.homepage_ll_room)
        // The profile starts RoomEntryActivity, and that starts RoomActivity. Both starts follow
        // asynchronous work, so awaitNext polls for each one.
        roomFragment(awaitNext<RoomActivity>(awaitNext<RoomEntryActivity>(profile)))
        assertEquals(roomId.toString(), RoomManager.currentRoomId)
        RoomManager.exitRoom()
        // This waits until both the room id is cleared and the audio stream has logged out, so the
        // next step begins with no room.
        waitFor("left the room") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
    }

    /** A profile's moments tab lists that user's (approved) moments where a person sees them, with no 删除 on another user's moment, and one is liked there (T5). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_profileMomentsTab() {
        logIn()
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, 90001L)
        val profile = next<HomepageActivity>(main)
        waitForText(profile, "山间清风")
        // Tab index 1 is the moments tab. Its tab view is clicked, not selected directly, so the
        // click goes through the same path a person's tap does.
        profile.binding.homepageTl.getTabAt(1)!!.view.performClick()
        MeTesting.likeOnProfile(profile, PLAYLIST)
        // 删除 must appear nowhere on the visible screen, since the moment belongs to another user.
        assertFalse(Screens.visibleTexts(profile).contains("删除"))
        // The like is polled from the server. first throws if the PLAYLIST moment is missing,
        // which fails the test at once instead of retrying.
        waitFor("the like counted") { runBlocking { HomepageRepository.momentTarget(90001L) }.first { it.text == PLAYLIST }.isThumbByCurrentUser }
    }

    /** My own moment on my profile's moments tab shows when I posted it, beside its review state. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_myMomentShowsItsTime() {
        logIn()
        TestUsers.certify()
        // privacy 1 is sent with the moment; certify comes first because sending depends on it,
        // and the moment is then pending review (审核中).
        runBlocking { com.selbetra.whisperparty.moment.net.MomentRepository.sendMoment("""{"text":"我的新动态","privacy":1}""") }
        val profile = MeTesting.myMoments()
        waitForText(profile, "审核中")
        // find skips hidden views, so !! fails if the text is not shown.
        var row = MeTesting.find(profile.window.decorView) { it is TextView && it.text.toString() == "我的新动态" }!!
        // This climbs to the direct child of the RecyclerView, the moment's own row, so
        // moment_time is the time of this moment and not of another row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        val time = row.findViewById<TextView>(R.id.moment_time)
        // onScreen first scrolls the view into the window, then checks that it has a size and a
        // visible rect.
        assertTrue(MeTesting.onScreen(time) && time.text.isNotBlank())
    }

    /** A moment I publish from my profile while its moments tab lists my first one shows there too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_publishedMomentShowsOnMyProfile() {
        logIn()
        TestUsers.certify()
        // A first moment is sent so the moments tab already has a list when the second one is
        // published.
        runBlocking { com.selbetra.whisperparty.moment.net.MomentRepository.sendMoment("""{"text":"我的新动态","privacy":1}""") }
        val profile = MeTesting.myMoments()
        waitForText(profile, "我的新动态")
        tapId(profile, R.id.homepage_ll_send)
        val send = next<MomentSendActivity>(profile)
        send.findViewById<EditText>(R.id.moment_et).setText("又一条动态")
        tapId(send, R.id.moment_send)
        // The send screen finishing marks the post as accepted.
        waitFor("the moment sent") { send.isFinishing }
        // The profile is never reopened, so the new moment must reach the list that is already
        // open.
        waitForText(profile, "又一条动态")
    }

    /** Who viewed me: the visitor shows on my visitors page. */
    @Test
    fun p13_visitorsPage() {
        val host = logIn()
        val nick = "Guest" + (1000..9999).random()
        // The guest is logged in second, so the visit below is made as the guest.
        logIn(nick)
        runBlocking { com.selbetra.whisperparty.me.net.HomepageRepository.doVisit(host.uid) }
        use(host)
        val (main, _) = meTab()
        tap(main, "访客")
        val visitors = next<VisitorActivity>(main)
        waitForText(visitors, nick)
        // A visible line must end with 来看过我, the visit's caption.
        assertTrue(Screens.visibleTexts(visitors).any { it.endsWith("来看过我") })
    }

    @Test
    fun p3_p12_followFromTheProfile() {
        val nick = "Idol" + (1000..9999).random()
        val idol = logIn(nick)
        logIn()
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, idol.uid)
        val profile = next<HomepageActivity>(main)
        waitForText(profile, nick)
        // tap climbs from the text to its nearest clickable parent.
        tap(profile, "+关注")
        waitFor("the follow") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        // The server's first follow page must hold exactly the idol.
        assertEquals(listOf(idol.uid), runBlocking { MeRepository.getFocus(1) }.map { it.uid })
        waitForText(profile, "已关注")
        // main is still alive under the profile, so its 关注 count entry can be tapped without
        // closing the profile.
        tap(main, "关注")
        val lists = next<FocusFansActivity>(main)
        waitForText(lists, nick)
        assertTrue(Screens.visibleTexts(lists).contains("已关注"))
    }

    @Test
    fun p4_reportFromTheProfile() {
        val nick = "Rude" + (1000..9999).random()
        val rude = logIn(nick)
        logIn()
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, rude.uid)
        val profile = next<HomepageActivity>(main)
        waitForText(profile, nick)
        // The third child of the title bar is the "…" menu.
        profile.findViewById<android.view.ViewGroup>(R.id.homepage_bar).getChildAt(2).performClick() // the "…" part
        tap(profile, "举报")
        val report = next<ReportActivity>(profile)
        // The report screen shows the uid, whereas the Me tab in p1 shows userNo.
        assertTrue(Screens.visibleTexts(report).contains("ID：${rude.uid}"))
        // 快速举报, chosen first, needs no evidence; a reason wants the evidence form; 快速举报 folds it away
        assertFalse(report.findViewById<View>(R.id.report_et).isShown)
        tap(report, "政治敏感（政治话题等）")
        // Picking a reason brings up the evidence picture list, and onScreen also requires it to
        // be in the window.
        assertTrue(MeTesting.onScreen(report.findViewById(R.id.report_rv_picture)))
        // top to bottom: title bar, avatar, nickname, the reasons, then the evidence form, each with a size
        listOf(R.id.report_bar, R.id.report_avatar, R.id.report_nike, R.id.report_rv_type, R.id.report_ll_proof).map { report.findViewById<View>(it) }.zipWithNext().forEach { (a, b) ->
            assertTrue(report.resources.getResourceEntryName(b.id), a.height > 0 && b.height > 0 && b.width > 0 && MeTesting.top(a) + a.height <= MeTesting.top(b))
        }
        tap(report, "快速举报")
        // After switching back, neither the text field nor the picture list is shown.
        assertFalse(report.findViewById<View>(R.id.report_et).isShown || report.findViewById<View>(R.id.report_rv_picture).isShown)
        tap(report, "提交")
        waitForText(report, "举报成功！我们将会对该用户行为进行审查处理")
    }

    @Test
    fun p14_favouriteRoomsRemove() {
        logIn()
        // The first account opens the room, and the second account, current from 231 on, adds it
        // to favourites.
        val room = runBlocking { RoomRepository.openRoom(1, "Fav room") }
        logIn()
        runBlocking { RoomRepository.addRoomFavorite(room.roomId) }
        val (main, _) = meTab()
        tap(main, "我的收藏")
        val favorites = next<FavoritesActivity>(main)
        // Tab index 1 is the rooms list of the favourites screen.
        favorites.findViewById<com.google.android.material.tabs.TabLayout>(R.id.favorites_tab_layout).getTabAt(1)!!.select()
        waitForText(favorites, "Fav room")
        // The cast fails the test if no shown refresh layout contains the room.
        val list = MeTesting.find(favorites.window.decorView) { it is SmartRefreshLayout && Screens.texts(it).contains("Fav room") } as SmartRefreshLayout
        assertEquals(View.GONE, (list.refreshFooter as CustomRefreshFooter).iv!!.visibility) // the one short page: no more to load
        tapId(favorites, R.id.room_delete)
        // tap looks in the dialog first, so 确定 is the confirmation's button.
        tap(favorites, "确定")
        waitFor("the room removed") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // The first page of up to 20 favourites must now be empty.
        assertTrue(runBlocking { com.selbetra.whisperparty.me.net.FavoritesRepository.getFavoritesList(1, 20) }.data.isEmpty())
    }

    /** P22's gate: an uncertified user is asked to certify first. */
    @Test
    fun p22_talentApplyNeedsCertification() {
        logIn()
        val (main, _) = meTab()
        tap(main, "达人认证")
        waitForText(main, "还没有实名认证哦，先去完成实名认证吧")
        tap(main, "去认证")
        // started consumes the intent the 去认证 tap queued, and its OPEN_URL must end with the
        // certification page.
        assertTrue(started(main).getStringExtra("OPEN_URL")!!.endsWith("identityFinancial"))
    }

    /** P22: a certified user with a phone passes the talent gate to the application page. */
    @Test
    fun p22_certifiedUserAppliesAsTalent() {
        logIn()
        TestUsers.certify()
        val (main, _) = meTab()
        tap(main, "达人认证")
        // The gate is checked asynchronously, so this polls; startedOrNull skips intents that have
        // no component.
        waitFor("the talent page") { MeTesting.startedOrNull(main)?.getStringExtra("OPEN_URL")?.endsWith("wiseMan/index") == true }
    }

    @Test
    fun p23_h5FeaturesFromTheGrid() {
        logIn()
        val (main, _) = meTab()
        for ((entry, page) in listOf("我的等级" to "myLevel", "技能申请" to "skillApply", "公会" to "guildTop", "福利兑换" to "giftExchange")) {
            // Each tap queues one intent and started pops it, so each assertion sees only its own
            // entry's intent. The web screen is never created, so main stays on the Me tab for the
            // next entry.
            tap(main, entry)
            val web = started(main)
            assertEquals(AppWebActivity::class.java.name, web.component!!.className)
            assertTrue(entry, web.getStringExtra("OPEN_URL")!!.endsWith(page))
        }
    }

    /** Two profiles opened one after the other: the first, put away by the system meanwhile and restored, lists its own user's moments. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_profileMomentsAreItsUsers() {
        logIn()
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, 90001L)
        // The intent is built into an activity directly, not through open, so closeAll does not
        // track it. The finally below destroys the restored copy.
        val intent = started(main)
        val first = Robolectric.buildActivity(HomepageActivity::class.java, intent).setup()
        momentsTab(first.get(), PLAYLIST)
        MeModuleProvider.startHomePage(main, 90002L)
        // The second profile is opened through next, so closeAll destroys it.
        momentsTab(next(main), VOICE)
        val state = android.os.Bundle()
        // The full lifecycle is walked and the state saved, the way the system does when it puts
        // an activity away.
        first.pause().stop().saveInstanceState(state).destroy()
        val restored = Robolectric.buildActivity(HomepageActivity::class.java, intent).setup(state)
        try {
            waitForText(restored.get(), PLAYLIST)
            // The restored first profile must show 90001's moments, not those of the 90002 profile
            // opened after it.
            assertFalse(Screens.visibleTexts(restored.get()).contains(VOICE))
        } finally {
            restored.pause().stop().destroy()
        }
    }

    /** A profile the system put away (its process ended) and restores still shows the user's profile on its first tab. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_restoredProfileShowsIt() {
        logIn()
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, 90001L)
        val intent = started(main)
        val first = Robolectric.buildActivity(HomepageActivity::class.java, intent).setup()
        // The 礼物墙（ heading shows on the first tab once the profile is read.
        waitForText(first.get(), "礼物墙（")
        val state = android.os.Bundle()
        first.pause().stop().saveInstanceState(state).destroy()
        val restored = Robolectric.buildActivity(HomepageActivity::class.java, intent).setup(state)
        try {
            waitForText(restored.get(), "礼物墙（")
        } finally {
            restored.pause().stop().destroy()
        }
    }

    /** A voice moment on a profile whose clip can't be fetched (the network is down) is tapped: the profile stays open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p2_profileVoiceMomentUnreachable() {
        logIn()
        // The player throws IOException for the clip's transformed address, as it would with no
        // network.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ImageLoadUtil.urlTransform("moment/song.aac")), IOException("network is unreachable"))
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, 90002L)
        val profile = next<HomepageActivity>(main)
        momentsTab(profile, VOICE)
        tapId(profile, R.id.moment_voice_show)
        // Tapping the voice moment must leave the profile running.
        assertFalse(profile.isFinishing)
    }

    /** Opens [profile]'s moments tab once the profile is read, and waits for [text] there. */
    private fun momentsTab(profile: HomepageActivity, text: String) {
        // The moments tab only exists once the profile has been read, so a tab count above one
        // shows the read is done.
        waitFor("the profile read") { profile.binding.homepageTl.tabCount > 1 }
        profile.binding.homepageTl.getTabAt(1)!!.view.performClick()
        waitForText(profile, text)
    }
}
