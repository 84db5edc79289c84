package com.selbetra.whisperparty.moment

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.meTab
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.bean.PageMomentBean
import com.selbetra.whisperparty.me.net.HomepageRepository
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.activity.MomentSendActivity
import com.selbetra.whisperparty.moment.net.MomentRepository
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Editing and removing a moment (T4, T9) and sharing one (T10's result). Posting needs real-name
 * certification: a user who certified posts their own; the others are those the backend starts
 * with (stubs/server/data/seed.json), by 山间清风 (90001) and 月亮邮差 (90002).
 */
@RunWith(RobolectricTestRunner::class)
class MomentEditJobsTest {
    @After
    fun close() = MeTesting.closeAll()

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()

    /** My moments, as my profile lists them. */
    private fun mine() = runBlocking { HomepageRepository.momentMine() }

    /** A moment with [text] that the logged-in user, once certified, posted. */
    private fun myMoment(text: String): PageMomentBean {
        TestUsers.certify()
        runBlocking { MomentRepository.sendMoment("""{"text":"$text","privacy":1}""") }
        return mine().single { it.text == text }
    }

    /** A moment of 90001's page, as their profile lists it. */
    private fun moment() = runBlocking { HomepageRepository.momentTarget(AUTHOR) }.first { it.text == PLAYLIST }

    /**
     * T4: my moment that the platform's console rejected reads "审核不通过" on my profile, and its tap opens it in the
     * editor with its text; the edit is saved on the backend, under review again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun t4_editMyMoment() {
        logIn()
        val mine = myMoment("原来的动态")
        MeTesting.console("moment/reject?momentId=${mine.id}")
        val profile = MeTesting.myMoments()
        waitForText(profile, "审核不通过")
        tap(profile, "原来的动态")
        val send = MeTesting.next<MomentSendActivity>(profile)
        val text = send.findViewById<EditText>(R.id.moment_et)
        assertEquals("原来的动态", text.text.toString())
        text.setText("改过的动态")
        send.findViewById<View>(R.id.moment_send).performClick()
        waitFor("the edit saved") { send.isFinishing }
        assertEquals("改过的动态", mine().single().text)
        assertEquals(1, mine().single().approval)
    }

    /** T9: from my moment's "more" menu its visibility becomes friends only, then it is deleted and its page closes. */
    @Test
    fun t9_changeVisibilityAndDeleteMyMoment() {
        logIn()
        val id = myMoment("要删除的动态").id!!
        val details = MeTesting.open<MomentDetailsActivity>(Intent(app, MomentDetailsActivity::class.java).putExtra("MOMENT_ID", id))
        waitForText(details, "要删除的动态")
        tap(details, "更多")
        tap(details, "设置可见范围")
        tap(details, "仅好友可见")
        waitFor("friends only") { mine().single().privacy == 3 }
        tap(details, "更多")
        tap(details, "删除")
        waitFor("the moment deleted") { mine().isEmpty() }
        waitFor("its page closed") { details.isFinishing }
    }

    /** Only its author may delete a moment or change who sees it: the backend's refusal is shown. */
    @Test
    fun t9_deleteOthersMomentRefused() {
        logIn()
        val (main, _) = meTab()
        val id = moment().id!!
        var deleted: Boolean? = null
        MomentModuleProvider.deleteMoment(id, main.lifecycleScope) { deleted = it }
        waitFor("the delete answered") { deleted != null }
        assertEquals(false, deleted)
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())
        assertEquals(id, moment().id)
    }

    /** With WeChat installed, a share from a moment's menu goes to WeChat and reports its success. */
    @Test
    fun shareFromMomentReportsResult() {
        logIn()
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val id = moment().id!!
        val details = MeTesting.open<MomentDetailsActivity>(
            Intent(app, MomentDetailsActivity::class.java).putExtra("MOMENT_ID", id))
        waitForText(details, PLAYLIST)
        tap(details, "更多")
        tap(details, "微信")
        waitFor("the share's result") { ShadowToast.getTextOfLatestToast() == "分享成功" }
        val sent = generateSequence { shadowOf(details).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals("com.tencent.mm", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("momentId=$id"))
    }

    private companion object {
        const val AUTHOR = 90001L
        const val PLAYLIST = "最近循环的歌单，推荐给大家"
    }
}
