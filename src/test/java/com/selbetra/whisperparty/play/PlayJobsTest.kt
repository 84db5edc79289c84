package com.selbetra.whisperparty.play

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.me.dialog.RechargeDialog
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.play.dialog.FoodResultDialog
import com.selbetra.whisperparty.play.dialog.PlayCouponDialog
import com.selbetra.whisperparty.play.dialog.PlayFunDialog
import com.selbetra.whisperparty.play.dialog.PlayRecordDialog
import com.selbetra.whisperparty.play.dialog.PlayRuleDialog
import com.selbetra.whisperparty.play.dialog.RewardResultsDialog
import com.selbetra.whisperparty.play.dialog.SpiritResultDialog
import com.selbetra.whisperparty.play.dialog.StarsResultDialog
import com.selbetra.whisperparty.play.dialog.WanderResultDialog
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.laidOut
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.until
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The room's games (play/): a new user (100 gold from the new-user pack) in their own room opens the
 * game menu from the room's bottom bar and plays, against the stand-in server's boxes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PlayJobsTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var room: ActivityController<RoomActivity>
    private lateinit var ann: AccountToken

    @Before
    fun enterOwnRoom() {
        ann = TestUsers.logIn("Ann")
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        until(15_000) { (NIMClient.getStatus() == StatusCode.LOGINED).orNull() }
        val roomId = runBlocking { RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id).roomId }
        RoomModuleProvider.entryRoom(main.get(), roomId, EntryRoomType.DEFULT.type)
        val entry = Robolectric.buildActivity(RoomEntryActivity::class.java, next(main.get(), RoomEntryActivity::class.java)).setup()
        room = Robolectric.buildActivity(RoomActivity::class.java, next(entry.get(), RoomActivity::class.java)).setup()
        until(15_000) { room.get().supportFragmentManager.fragments.firstOrNull { it is BaseRoomFragment<*> && it.isResumed } }
    }

    @After
    fun leave() {
        room.pause().stop().destroy()
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        until(15_000) { (RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get()).orNull() }
        main.pause().stop().destroy()
        IMHelper.logoutNIM()
        until(15_000) { (NIMClient.getStatus() != StatusCode.LOGINED).orNull() }
    }

    /** G1: the play button opens the game menu from the server; a game is opened once its pact is accepted. */
    @Test
    fun g1_openGameMenu_acceptPact() {
        tap(room.get().findViewById(R.id.room_chat_play))
        val names = listOf("星空奇遇", "嘉年华", "漫游星空", "美食冒险", "精灵召唤", "幸运转盘")
        until { names.all { shown(it) != null }.orNull() }
        tap(shown("嘉年华")!!)
        assertTrue(dialogs().none { it is PlayFunDialog })
        tap(view(R.id.play_pact_yes))
        dialog(PlayFunDialog::class.java)
    }

    /** The play pact gate: declining it opens no game, and the next game asked for asks for the pact again. */
    @Test
    fun declinedPactOpensNoGame() {
        tap(room.get().findViewById(R.id.room_chat_play))
        tap(until { shown("嘉年华") })
        tap(view(R.id.play_pact_no))
        Screens.run(1500)
        assertTrue(dialogs().none { it is PlayFunDialog })
        Thread.sleep(1100) // the play button takes one tap in a while (wall clock)
        tap(room.get().findViewById(R.id.room_chat_play))
        tap(until { shown("嘉年华") })
        view(R.id.play_pact_yes)
    }

    /**
     * G2: a draw with no coupon is refused by the server (35006) and the coupon dialog opens; with
     * a coupon bought there the draw spins and shows what was won (rows), and the room's public screen tells who won it;
     * the result's button reads 确定 and closes it.
     */
    @Test
    fun g2_carnivalDraw() {
        openGame("嘉年华")
        tap(view(R.id.play_fun_btn))
        until { ShadowToast.showedToast("钥匙不足").orNull() }
        dialog(PlayCouponDialog::class.java)
        tap(view(R.id.coupon_buy))
        until { ShadowToast.showedToast("购买成功").orNull() }
        tap(view(R.id.coupon_close))
        tap(view(R.id.play_fun_effect))
        Thread.sleep(1100) // the draw button takes one tap a second (wall clock)
        tap(view(R.id.play_fun_btn))
        val result = dialog(RewardResultsDialog::class.java)
        assertEquals("礼券：0", result.requireView().findViewById<TextView>(R.id.reward_coupon_num).text.toString())
        val won = until { result.requireView().findViewById<TextView?>(R.id.item_reward_name)?.text?.toString() }
        until { lineOn(room.get().findViewById(R.id.room_message_view), "恭喜Ann在嘉年华中抽中$won") }
        assertRows(R.id.item_reward_name)
        val btn = view(R.id.reward_results_btn)
        val word = shownIn(result.requireView()).filterIsInstance<TextView>().single { laidOut(it) && it.text.isNotBlank() && inside(it, btn) }
        assertEquals("确定", word.text.toString())
        assertTrue(Screens.light(word.currentTextColor))
        tap(btn)
        until { (result.dialog?.isShowing != true).orNull() }
    }

    /** G3: coupons are paid from the user's gold; more than the gold buys is refused and recharge opens (it stays unpaid). */
    @Test
    fun g3_buyCoupons_beyondGoldOpensRecharge() {
        openGame("嘉年华")
        tap(view(R.id.room_fun_coupon_btn))
        val coupons = dialog(PlayCouponDialog::class.java)
        tap(view(R.id.coupon_buy))
        until { (view(R.id.coupon_key) as TextView).text.toString().takeIf { it == "1" } }
        assertEquals(80.0, runBlocking { MeRepository.queryBalance()!!.goldNum!! }, 0.0)
        tap(view(R.id.use_key_50))
        tap(view(R.id.coupon_buy))
        until { coupons.childFragmentManager.fragments.firstOrNull { it is RechargeDialog && it.isResumed } }
        assertEquals(80.0, runBlocking { MeRepository.queryBalance()!!.goldNum!! }, 0.0)
    }

    /** G4: a draw made in the room shows in the player's own records, and others' wins on the board, each a row. */
    @Test
    fun g4_drawRecords() {
        othersWin(1, 3)
        val won = runBlocking {
            RoomRepository.buyCoupon(1, 1)
            RoomRepository.drawBox(1, 1, RoomManager.roomInitData!!.roomId).prizeList[0].prizeName!!
        }
        openGame("嘉年华")
        tap(view(R.id.play_fun_record))
        dialog(PlayRecordDialog::class.java)
        until { shown(won) }
        assertRows(R.id.item_record_name)
        tap(view(R.id.record_close))
        tap(view(R.id.play_fun_billboard))
        assertTrue("others' wins", "Bob" in assertRows(R.id.item_billboard_name))
    }

    /**
     * G5: Stars adventure: no fuel is refused and the fuel dialog opens; fuel bought there pays a draw whose result shows.
     * Its result, board (others' wins) and records are lists of rows.
     */
    @Test
    fun g5_starsAdventure() {
        othersWin(5, 2)
        drawAfterBuying("星空奇遇", R.id.btn_stars_open, R.id.iv_explore_1, StarsResultDialog::class.java)
        listsRead(R.id.btn_explore_list, R.id.btn_explore_record)
    }

    /**
     * G6: Wander the sky, as G5 with its draw animation on (the default); its fuel dialog shows what a fuel comes with,
     * and more fuel than the gold buys opens recharge. Once the animation has played the server's result shows, and a
     * second draw follows. Lists as G5.
     */
    @Test
    fun g6_wanderTheSky() {
        othersWin(9, 2)
        drawAfterBuying("漫游星空", null, R.id.iv_wander_1, WanderResultDialog::class.java, "购买一个行星燃料赠送1个棒棒糖", fuels = 2)
        assertEquals("碎片：1", (view(R.id.stats_result_num) as TextView).text.toString())
        tap(view(R.id.stats_result_close))
        Thread.sleep(1100) // draw buttons take one tap in a while (wall clock)
        tap(view(R.id.iv_wander_1))
        until(15_000) { shown("碎片：0") }
        listsRead(R.id.btn_explore_list, R.id.btn_explore_record)
    }

    /** G7: Food adventure, as G6; its board opens with others' wins. */
    @Test
    fun g7_foodAdventure() {
        othersWin(7, 2)
        drawAfterBuying("美食冒险", R.id.iv_food_effect, R.id.iv_play_1, FoodResultDialog::class.java, "购买 1 杯咖啡，赠送 1 张棒棒糖")
        listsRead(R.id.btn_explore_list, R.id.btn_explore_record)
    }

    /** G8: Spirit call, as G6. */
    @Test
    fun g8_spiritCall() {
        othersWin(12, 3)
        drawAfterBuying("精灵召唤", R.id.iv_spirit_effect, R.id.iv_play_1, SpiritResultDialog::class.java, "购买 1 个修炼丹，赠送 1 个棒棒糖")
        listsRead(R.id.btn_spirit_list, R.id.btn_spirit_record)
    }

    /** G9: an H5 game of the menu opens in the app's web screen at its address. */
    @Test
    fun g9_h5Game() {
        openGame("幸运转盘")
        val web = until(15_000) { generateSequence { shadowOf(room.get()).nextStartedActivity }.firstOrNull { it.component?.className == AppWebActivity::class.java.name } }
        assertEquals("https://api.h5host.example/game/wheel", web.getStringExtra("OPEN_URL"))
    }

    /**
     * G2: the carnival's lucky-value page, open when the room went to the background, is that page
     * again when the system restores the room from the state it saved then (the rules page opened since).
     */
    @Test
    fun g2_restoredRulePageIsItsOwn() {
        openGame("嘉年华")
        tap(view(R.id.play_fun_ask))
        dialog(PlayRuleDialog::class.java)
        val saved = Bundle()
        room.pause().stop().saveInstanceState(saved).restart().resume()
        tap(view(R.id.rule_close))
        tap(view(R.id.play_fun_rule))
        tap(view(R.id.rule_close))
        room.pause().stop().destroy()
        room = Robolectric.buildActivity(RoomActivity::class.java, room.intent).setup(saved)
        val rule = dialog(PlayRuleDialog::class.java).requireView()
        assertEquals("个人幸运值奖励", rule.findViewById<TextView>(R.id.rule_title).text.toString())
        assertEquals(H5UrlHelper.luckyDesc, shadowOf(rule.findViewById<WebView>(R.id.rule_wv)).lastLoadedUrl)
    }

    /**
     * Opens [game], draws once with no fuel (the server refuses with 35006, the game's fuel dialog
     * opens, showing the [pack] a fuel comes with), buys [fuels] there (20 of the user's gold each);
     * 200 more are beyond the gold and open recharge. Turns the draw animation off with [effect]
     * (null: leaves it on) and draws again: the result dialog shows.
     */
    private fun drawAfterBuying(game: String, effect: Int?, draw: Int, result: Class<out DialogFragment>, pack: String? = null, fuels: Int = 1) {
        openGame(game)
        tap(view(draw))
        until { ShadowToast.showedToast("钥匙不足").orNull() }
        if (pack != null) until { (view(R.id.buy_tip) as TextView).text.toString().takeIf { it == pack } }
        val gold = 100.0 - 20 * fuels
        repeat(fuels) {
            if (it > 0) Thread.sleep(700) // the buy button takes one tap in a while (wall clock)
            tap(view(R.id.fuel_buy))
        }
        until { ShadowToast.showedToast("购买成功").orNull() }
        until { (runBlocking { MeRepository.queryBalance()!!.goldNum!! } == gold).orNull() }
        if (pack != null) {
            tap(view(R.id.use_key_200))
            tap(view(R.id.fuel_buy))
            until { dialogs().firstOrNull { it is RechargeDialog && it.isResumed } }
            assertEquals(gold, runBlocking { MeRepository.queryBalance()!!.goldNum!! }, 0.0)
        }
        if (effect != null) tap(view(effect))
        Thread.sleep(1100) // draw buttons take one tap in a while (wall clock)
        tap(view(draw))
        dialog(result)
    }

    /**
     * Others (new accounts, away from any room, each drawing the 5 keys its 100 gold buys) draw [boxType] until one wins
     * a prize of [level] or more, as the game's board lists; then Ann's session is back.
     */
    private fun othersWin(boxType: Int, level: Int) {
        val won = (1..100).any {
            TestUsers.logIn("Bob")
            runBlocking { RoomRepository.buyCoupon(5, boxType); RoomRepository.drawBox(5, boxType, 0) }.prizeList.any { it.prizeLevel!! >= level }
        }
        MMKVHelper.user.run { setUserId(ann.uid); jwt = ann.access_token; netEaseToken = ann.netEaseToken }
        assertTrue(won)
    }

    /** After a draw (G5-G8): its result's rows; the game's board ([board] opens it) with others' wins and the player's records ([records]), each of rows. */
    private fun listsRead(board: Int, records: Int) {
        assertRows(R.id.item_reward_name)
        tap(view(R.id.stats_result_close))
        tap(view(board))
        assertTrue("others' wins", "Bob" in assertRows(R.id.item_billboard_name))
        tap(view(R.id.billboard_close))
        tap(view(records))
        assertRows(R.id.item_record_name)
    }

    /**
     * The rows of the list on top that show a [name] (an id in each row): each is one row (four fit in its list), its texts
     * beside its picture and light on the dark panel. Returns the names.
     */
    private fun assertRows(name: Int): List<String> {
        val names = until { roots().firstNotNullOfOrNull { r -> shownIn(r).filter { it.id == name && (it as TextView).text.isNotEmpty() }.ifEmpty { null } } }
        for (n in names) {
            var row = n
            while (row.parent !is RecyclerView) row = row.parent as View
            assertTrue("row ${row.height}px in ${(row.parent as View).height}px", row.height * 4 <= (row.parent as View).height)
            val picture = shownIn(row).first { it is ImageView && laidOut(it) }
            for (t in shownIn(row).filterIsInstance<TextView>().filter { it.text.isNotEmpty() }) {
                assertTrue("${t.text} light", Screens.light(t.currentTextColor))
                assertTrue("${t.text} beside the picture", top(t) < top(picture) + picture.height && top(picture) < top(t) + t.height)
            }
        }
        return names.map { (it as TextView).text.toString() }
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** [v]'s centre lies in [box] (both in one window). */
    private fun inside(v: View, box: View): Boolean {
        val a = IntArray(2).also { v.getLocationInWindow(it) }
        val b = IntArray(2).also { box.getLocationInWindow(it) }
        return a[0] + v.width / 2 in b[0]..b[0] + box.width && a[1] + v.height / 2 in b[1]..b[1] + box.height
    }

    /** [v] and every view shown under it. */
    private fun shownIn(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownIn(g.getChildAt(it)) } } ?: emptyList())

    private fun dialogs(): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(room.get().supportFragmentManager)
    }

    /** Opens the game [name] from the room's game menu, accepting its pact. */
    private fun openGame(name: String) {
        tap(room.get().findViewById(R.id.room_chat_play))
        tap(until { shown(name) })
        tap(view(R.id.play_pact_yes))
        Screens.run(1200)
    }

    private fun Boolean.orNull(): Boolean? = if (this) true else null

    /** The shown dialog fragment of type [cls] anywhere under the room. */
    private fun <T : DialogFragment> dialog(cls: Class<T>): T = until(15_000) {
        dialogs().firstOrNull { cls.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true }?.let { cls.cast(it) }
    }

    /** Clicks [view], which a person can reach (shown with a size in its window), and lets the screen and the network answer. */
    private fun tap(view: View) {
        assertTrue("${view.javaClass.simpleName} laid out in its window", laidOut(view))
        assertTrue("clickable ${view.javaClass.simpleName}", view.performClick())
        Screens.run(300)
    }

    /** The roots the user sees: the room and, above it, the dialogs showing. */
    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + room.get().window.decorView

    /** The shown view with [id] (top-most first). */
    private fun view(id: Int): View = until { roots().firstNotNullOfOrNull { r -> r.findViewById<View>(id)?.takeIf { it.isShown } } }

    /** The clickable view around the shown text [label], if any. */
    private fun shown(label: String): View? = roots().firstNotNullOfOrNull { walk(it, label) }

    private fun walk(v: View, label: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == label) {
            var c: View = v
            while (!c.isClickable && c.parent is View) c = c.parent as View
            return c
        }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it), label) } }
    }

    /** The text under [v] holding [part], shown with a size in the window (a row of the room's public screen). */
    private fun lineOn(v: View, part: String): View? =
        if (v is TextView && part in v.text.toString() && laidOut(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lineOn(g.getChildAt(it), part) } }

    private fun next(from: android.app.Activity, cls: Class<*>) = until(15_000) {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }
}
