package com.selbetra.whisperparty.me

import android.Manifest
import android.content.pm.PackageInfo
import android.webkit.WebView
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.JSInterface
import com.selbetra.whisperparty.login.net.LoginRepository
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.meTab
import com.selbetra.whisperparty.me.MeTesting.next
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.tapId
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.MyAdornActivity
import com.selbetra.whisperparty.me.activity.WalletActivity
import com.selbetra.whisperparty.me.bean.AdornTipsBean
import com.selbetra.whisperparty.me.dialog.RechargeDialog
import com.selbetra.whisperparty.me.net.ApiMe
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.net.ApiRoom
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Adornments and nameplates (P15-P18), the wallet and quick recharge (P19, P20), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private val repository = object : BaseRepository() {}
    private val me get() = ApiFactory.createService(ApiMe::class.java)

    @After
    fun close() = MeTesting.closeAll()

    private fun gold() = runBlocking { MeRepository.queryBalance() }!!.goldNum!!.toInt()

    /**
     * Recharging through Alipay meets the real-name gate (33003 for an uncertified user) and
     * WeChat is not installed here: no order is made and the balance stays as it was.
     */
    @Test
    fun p19_walletRechargeRefused() {
        logIn()
        val before = gold()
        val (main, _) = meTab()
        tapId(main, R.id.fragment_me_ll_gold)
        val wallet = next<WalletActivity>(main)
        waitForText(wallet, "￥6")
        assertEquals("$before", wallet.findViewById<TextView>(R.id.wallet_gold_bean_count).text.toString())
        tap(wallet, "60")
        tap(wallet, "同意并充值")
        waitForText(wallet, "请选择支付方式")
        tap(wallet, "支付宝")
        waitForText(wallet, "还没有实名认证哦，先去完成实名认证吧")
        tap(wallet, "取消")
        tap(wallet, "60")
        waitForText(wallet, "请选择支付方式")
        tap(wallet, "微信支付")
        assertEquals("您暂未安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals(before, gold())
    }

    /** The quick sheet shows the balance, wants a product first, then meets the same gate on both channels. */
    @Test
    fun p20_quickRechargeSheetRefused() {
        logIn()
        val before = gold()
        val (main, _) = meTab()
        MeModuleProvider.startRechargeDialog(main.supportFragmentManager)
        waitForText(main, "金豆余额：$before")
        waitForText(main, "300")
        tap(main, "确定")
        assertEquals("请选择充值产品", ShadowToast.getTextOfLatestToast())
        tap(main, "300")
        // the chosen amount is the one highlighted
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RechargeDialog>().single()
        val fills = sheet.requireDialog().findViewById<RecyclerView>(R.id.recharge_rv).children.associate { row ->
            val num = row.findViewById<TextView>(R.id.item_gold_num)
            num.text.toString() to ((num.parent as View).background as? GradientDrawable)?.color?.defaultColor
        }
        assertTrue("$fills", fills["300"] != null && fills.filterKeys { it != "300" }.values.all { it != null && it != fills["300"] })
        tap(main, "确定")
        waitForText(main, "请选择支付方式")
        tap(main, "支付宝")
        waitForText(main, "还没有实名认证哦，先去完成实名认证吧")
        tap(main, "取消")
        // with WeChat on the phone, its order is refused by the same gate
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        sheet.requireDialog().findViewById<View>(R.id.recharge_btn).performClick()
        waitForText(main, "请选择支付方式")
        tap(main, "微信支付")
        waitForText(main, "还没有实名认证哦，先去完成实名认证吧")
        assertEquals(before, gold())
    }

    /** A headwear won from a box is worn from Me › adornments, then taken off. */
    @Test
    fun p15_wearAndRemoveHeadwear() {
        withHeadwear()
        val adorn = adornments()
        waitForText(adorn, "立即佩戴")
        tap(adorn, "立即佩戴")
        waitFor("the headwear worn") { ShadowToast.getTextOfLatestToast() == "佩戴成功" }
        assertTrue(runBlocking { MeRepository.getWearList(1) }.single().isUsed)
        waitForText(adorn, "取消佩戴")
        tap(adorn, "取消佩戴")
        waitFor("the headwear off") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        assertFalse(runBlocking { MeRepository.getWearList(1) }.single().isUsed)
    }

    /**
     * P15: a new user's pack gives a car, bubble, pretty number, entrance, card frame and sound wave;
     * each shows in its tab. The pretty number, not in use, is put on from its cell, then taken off.
     */
    @Test
    fun p15_everyTabShowsAnOwnedItem() {
        logIn()
        val number = runBlocking { MeRepository.getPrettyNumList(1) }.single().prettyNo.toString()
        val adorn = adornments()
        for ((tab, item) in listOf("座驾" to "新人座驾(3天)", "气泡" to "新人气泡(3天)", "靓号" to number, "进场条" to "新人进场条(3天)",
            "名片框" to "新人名片框(3天)", "麦位音浪" to "新人音浪(3天)")) {
            tap(adorn, tab)
            waitForText(adorn, item)
        }
        tap(adorn, "靓号")
        var cell = View(adorn)
        waitFor("the number's cell") { MeTesting.find(adorn.window.decorView) { it.id == R.id.item_wave_num && (it as TextView).text == number }?.also { cell = it } != null }
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        assertFalse(cell.findViewById<View>(R.id.item_adorn_ing).isShown) // not "使用中"
        assertTrue(MeTesting.onScreen(cell))
        cell.performClick()
        waitFor("the number's button") { adorn.findViewById<TextView>(R.id.adorn_btn).text == "使用" }
        tapId(adorn, R.id.adorn_btn)
        waitFor("the number on") { ShadowToast.getTextOfLatestToast() == "使用成功" && runBlocking { MeRepository.getPrettyNumList(1) }.single().status == 1 }
        waitFor("the number's button") { adorn.findViewById<TextView>(R.id.adorn_btn).text == "取消使用" }
        tapId(adorn, R.id.adorn_btn)
        waitFor("the number off") { ShadowToast.getTextOfLatestToast() == "取消成功" && runBlocking { MeRepository.getPrettyNumList(1) }.single().status == 2 }
    }

    /**
     * A nameplate is made with its text first, then used, then dropped. The make dialog is 300dp
     * wide: its title over the plate, a field with a hint, 提交 last.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p16_makeUseAndDropNameplate() {
        logIn()
        val adorn = adornments()
        tap(adorn, "铭牌")
        waitForText(adorn, "立即使用")
        tap(adorn, "立即使用")
        val field = adorn.findViewByIdInDialog<EditText>(R.id.et_nameplate_context)
        val parts = listOf(R.id.tv_title, R.id.iv_nameplate_view, R.id.et_nameplate_context, R.id.btn_commit).map { adorn.findViewByIdInDialog<View>(it) }
        val dp = adorn.resources.displayMetrics.density
        assertEquals(300 * dp, (parts.last().parent as View).width.toFloat(), 1f)
        assertTrue(parts.all { MeTesting.onScreen(it) } && field.width > 200 * dp && field.hint.isNotEmpty())
        assertEquals(parts.map { MeTesting.top(it) }.sorted(), parts.map { MeTesting.top(it) })
        field.setText("麦霸")
        tap(adorn, "提交")
        waitFor("the nameplate made") { runBlocking { MeRepository.getNameplateList() }.first().textDesc == "麦霸" }
        waitFor("the make dialog closed") { Screens.dialog()?.isShowing != true }
        MeTesting.settle(1000) // the list reloads with the plate made
        tap(adorn, "立即使用")
        waitForText(adorn, "取消使用")
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { MeRepository.getNameplateList() }.first().used)
        tap(adorn, "取消使用")
        waitFor("the nameplate dropped") { runBlocking { MeRepository.getNameplateList() }.none { it.used } }
    }

    /**
     * Opening the adornments clears the "new" mark of the headwear the user won; the new user's
     * sound wave marks 麦位音浪, which opening 名片框 beside it leaves, and opening 麦位音浪 clears.
     * Once every tab has been opened, the Me tab's adornment dot is gone.
     */
    @Test
    fun p17_newAdornmentMarkCleared() {
        withHeadwear()
        assertEquals(1, runBlocking { MeRepository.getAdornTips() }.headwearTipsCount)
        val (main, _) = meTab()
        tapId(main, R.id.fragment_me_adorn)
        val adorn = next<MyAdornActivity>(main)
        waitFor("the headwear mark cleared") { runBlocking { MeRepository.getAdornTips() }.headwearTipsCount == 0 }
        val waveMark = (MeTesting.find(adorn.window.decorView) { it is TextView && it.text == "麦位音浪" }!!.parent as View).findViewById<View>(R.id.tip_tab)
        waitFor("the sound wave's mark") { MeTesting.onScreen(waveMark) }
        tap(adorn, "名片框")
        MeTesting.settle(500)
        assertTrue(MeTesting.onScreen(waveMark))
        assertTrue(runBlocking { MeRepository.getAdornTips() }.soundWaveTipsCount!! > 0)
        tap(adorn, "麦位音浪")
        waitFor("the sound wave's mark cleared") { !waveMark.isShown && runBlocking { MeRepository.getAdornTips() }.soundWaveTipsCount == 0 }
        for (tab in listOf("座驾", "气泡", "靓号", "铭牌", "进场条")) tap(adorn, tab)
        waitFor("every tab's tips cleared") { runBlocking { MeRepository.getAdornTips() } == AdornTipsBean() }
        adorn.finish()
        main.findViewById<SmartRefreshLayout>(R.id.meSrl).autoRefresh() // the Me tab pulled down
        waitFor("the Me tab's adornment dot gone") { !main.findViewById<View>(R.id.fragment_me_adorn_tip).isShown }
    }

    /**
     * P21: Me › real-name certification opens its H5 page, whose calls are made here as its script
     * makes them: a wrong ID number is refused; a valid adult's gives a certifyId, which the page
     * hands to the app's bridge; the face check passes, the page is told so and the user is certified.
     */
    @Test
    fun p21_certifyRealName() {
        logIn()
        val (main, _) = meTab()
        tapId(main, R.id.fragment_me_legalize)
        val web = next<AppWebActivity>(main)
        assertEquals(H5UrlHelper.certificationHelp, web.intent.getStringExtra("OPEN_URL"))
        val page = shadowOf(web.findViewById<WebView>(R.id.web_view))
        val bridge = page.getJavascriptInterface("androidJsObj") as JSInterface
        assertEquals(0, bridge.initFaceLiveness())
        assertEquals(120020, pageCertify(bridge, "110105194912310021").getInt("code"))
        val certifyId = pageCertify(bridge, TestUsers.ADULT_ID).getJSONObject("data").getString("certifyId")
        shadowOf(web.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        bridge.openFaceLivenessFromAli(JSONObject().put("certifyId", certifyId).toString())
        waitFor("the page told") { page.lastEvaluatedJavascript == "renderByStatus(2)" }
        assertTrue(LoginModuleProvider.userInfo!!.isCertify)
        assertTrue(runBlocking { LoginRepository.getUserInfo() }.isCertify)
    }

    /** P19 for a certified user: the order is made and handed to Alipay, which answers unpaid; the balance stays. */
    @Test
    fun p19_certifiedRechargeStaysUnpaid() {
        logIn()
        TestUsers.certify()
        val before = gold()
        val (main, _) = meTab()
        tapId(main, R.id.fragment_me_ll_gold)
        val wallet = next<WalletActivity>(main)
        waitForText(wallet, "￥6")
        tap(wallet, "60")
        tap(wallet, "同意并充值")
        waitForText(wallet, "请选择支付方式")
        tap(wallet, "支付宝")
        waitFor("Alipay's answer") { ShadowLog.getLogsForTag("LogCollector").any { it.msg.startsWith("支付宝支付 4000") } }
        assertFalse(Screens.visibleTexts(wallet).any { it.contains("实名认证") })
        assertEquals(before, gold())
    }

    /** The identity page's call: name and ID number to the backend, with the token the bridge gives the page. */
    private fun pageCertify(bridge: JSInterface, idCardNum: String): JSONObject {
        val form = FormBody.Builder().add("type", "1").add("realName", "张伟").add("idCardNum", idCardNum)
            .add("metaInfos", bridge.getMetaInfo()).build()
        val call = Request.Builder().url("https://api.uat.example/certification/face/init")
            .header("Authorization", "Bearer " + bridge.getToken()).post(form).build()
        return OkHttpClient().newCall(call).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun adornments(): MyAdornActivity {
        val (main, _) = meTab()
        tapId(main, R.id.fragment_me_adorn)
        return next(main)
    }

    /**
     * A new user who drew boxes with the new user's gold until a headwear came out (the box is a
     * lottery: 15% headwear a draw), logged in.
     */
    private fun withHeadwear(): AccountToken {
        val room = ApiFactory.createService(ApiRoom::class.java)
        repeat(20) {
            val token = logIn()
            runBlocking {
                while (MeRepository.getWearList(1).isEmpty() && gold() >= 20) {
                    repository.request { room.buyCoupon(1, 5) }
                    repository.request { room.drawBox(1, 5, 0) }
                }
            }
            if (runBlocking { MeRepository.getWearList(1) }.isNotEmpty()) {
                MeTesting.use(token)
                return token
            }
        }
        error("no headwear in 20 accounts' draws")
    }

    private fun <V : View> android.app.Activity.findViewByIdInDialog(id: Int): V =
        Screens.dialog()?.findViewById<V>(id) ?: findViewById(id)
}
