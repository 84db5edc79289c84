package com.selbetra.whisperparty.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.hjq.bar.TitleBar
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.open
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.FocusFansActivity
import com.selbetra.whisperparty.me.fragment.FocusFragment
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.settleScreens
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The UI libraries' stand-ins at work in the app's own screens: the title bar of every activity,
 * the home tabs, a confirm popup, a permission request and a refresh list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class UiLibrariesTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() = MeTesting.closeAll()

    /** Every activity's title bar shows a title, and its back part closes the screen. */
    @Test
    fun titleBarOfEveryActivity() {
        logIn()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failed = LinkedHashMap<String, String>()
        var bars = 0
        for (info in activities.filter { it.name.startsWith(app.packageName) }) {
            val type = Class.forName(info.name).asSubclass(Activity::class.java)
            val screen = runCatching { Robolectric.buildActivity(type, Intent(app, type)).setup() }.getOrNull() ?: continue
            settleScreens()
            val bar = find(screen.get().window.decorView) { it is TitleBar } as TitleBar?
            if (bar != null && !screen.get().isFinishing) {
                bars++
                if (bar.title.isNullOrBlank()) failed[type.simpleName] = "no title"
                bar.leftView.performClick()
                Screens.run(100)
                if (!screen.get().isFinishing) failed[type.simpleName] = "back stays on ${bar.title}"
            }
            runCatching { screen.pause().stop().destroy() }
        }
        assertTrue("only $bars title bars", bars > 40)
        assertEquals(failed.entries.joinToString("\n"), emptySet<String>(), failed.keys - TITLE_FROM_CONTENT)
    }

    /** The home page's tags come from the server; a tapped tag shows its page, a swiped page marks its tag. */
    @Test
    fun homeTabsFollowThePages() {
        logIn()
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        waitForText(main, "点唱")
        val pager = main.findViewById<ViewPager>(R.id.party_vp)
        tap(main, "点唱")
        assertEquals(1, pager.currentItem)
        pager.currentItem = 3
        Screens.run(500)
        val tag = find(main.findViewById(R.id.party_magic)) { it is TextView && it.text == "游戏" } as TextView
        assertEquals(app.getColor(R.color.white), tag.currentTextColor)
    }

    /** Unfollowing asks first: cancel keeps the follow, confirm ends it. */
    @Test
    fun confirmPopupBeforeUnfollowing() {
        val nick = "Star" + (1000..9999).random()
        val star = logIn(nick)
        logIn()
        follow(star.uid)
        val lists = openFollows()
        waitForText(lists, nick)
        tap(lists, "已关注")
        waitForText(lists, "确定取消关注该用户？")
        tap(lists, "取消")
        assertFalse(Screens.visibleTexts(lists).contains("确定取消关注该用户？"))
        assertEquals(listOf(star.uid), runBlocking { MeRepository.getFocus(1) }.map { it.uid })
        tap(lists, "已关注")
        tap(lists, "确定")
        waitFor("the unfollow") { runBlocking { MeRepository.getFocus(1) }.isEmpty() }
    }

    /** The home screen asks for the location; once it is denied for good the city is no longer shown. */
    @Test
    fun locationPermissionRequest() {
        logIn()
        assertTrue(runBlocking { MeRepository.getSetUp() }.isShowLocation)
        val firstRun = MainActivity.isFirstApp
        MainActivity.isFirstApp = true // the first start of a new install
        try {
            val main = open<MainActivity>(Intent(app, MainActivity::class.java))
            waitFor("the location request") { shadowOf(main).lastRequestedPermission != null }
            answer(main, listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                PackageManager.PERMISSION_DENIED)
            waitFor("the city hidden") { !runBlocking { MeRepository.getSetUp() }.isShowLocation }
        } finally {
            MeTesting.closeAll()
            MainActivity.isFirstApp = firstRun
        }
    }

    /** Pulling the follow list down loads it again from the server. */
    @Test
    fun refreshListReloads() {
        val first = "First" + (1000..9999).random()
        val second = "Second" + (1000..9999).random()
        val a = logIn(first)
        val b = logIn(second)
        logIn()
        follow(a.uid)
        val lists = openFollows()
        waitForText(lists, first)
        follow(b.uid)
        val srl = lists.supportFragmentManager.fragments.filterIsInstance<FocusFragment>().single().binding.focusFansSrl
        srl.autoRefresh()
        waitForText(lists, second)
        waitFor("the refresh to finish") { srl.state == RefreshState.None }
    }

    private fun follow(uid: Long) {
        var followed = false
        MeModuleProvider.addFocus(uid) { followed = it }
        waitFor("the follow") { followed }
    }

    private fun openFollows(): FocusFansActivity {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        FocusFansActivity.start(main)
        return MeTesting.next(main)
    }

    /** The system's answer to the permission request [activity] made last, which asked for [permissions]. */
    private fun answer(activity: Activity, permissions: List<String>, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions, request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(permissions.size) { result })
        Screens.run(200)
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    companion object {
        /** Screens whose title comes with what they show (a web page's title), none without it. */
        private val TITLE_FROM_CONTENT = setOf("AppWebActivity")
    }
}
