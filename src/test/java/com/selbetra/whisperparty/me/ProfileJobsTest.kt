package com.selbetra.whisperparty.me

import android.Manifest
import android.app.Activity
import android.view.View
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.meTab
import com.selbetra.whisperparty.me.MeTesting.next
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.tapId
import com.selbetra.whisperparty.me.MeTesting.type
import com.selbetra.whisperparty.me.MeTesting.use
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.AlbumActivity
import com.selbetra.whisperparty.me.activity.DataEditActivity
import com.selbetra.whisperparty.me.activity.FocusFansActivity
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.activity.ModifyNickActivity
import com.selbetra.whisperparty.me.activity.ModifySignActivity
import com.selbetra.whisperparty.me.activity.UserMedalActivity
import com.selbetra.whisperparty.me.net.HomepageRepository
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.popup.VoicePopup
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

/** Editing my profile from Me › my data (P5-P11) and my fans (P12), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @After
    fun close() = MeTesting.closeAll()

    /** Me › my data. */
    private fun dataEdit(): DataEditActivity {
        val (main, _) = meTab()
        tapId(main, R.id.me_data_cl)
        return next(main)
    }

    private fun server() = runBlocking { LoginRepository.getUserInfo() }

    /**
     * The avatar row offers the album, the camera and a dynamic avatar; the album and the dynamic
     * avatar open the photo picker (which has no photos to offer here, so the upload that follows
     * a pick is not reached).
     */
    @Test
    fun p5_changeAvatarOpensPicker() {
        MMKVHelper.init.userGifLevelLimit = "0" // as SplashVM stores /client/init's user_gif_level_limit
        val nick = logIn().let { LoginModuleProvider.userInfo!!.nick }
        val edit = dataEdit()
        waitForText(edit, nick) // the profile read: until then the avatar shows as under review
        for (choice in listOf(R.id.photos_album, R.id.photos_moods)) {
            MeTesting.settle(700) // the avatar row takes one tap in 600 ms
            tapId(edit, R.id.data_ll_avatar)
            // PictureSelector drops a call that comes soon after its last one on SystemClock, which
            // Robolectric starts afresh in each test: forget the call an earlier one made.
            com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
            waitFor("the avatar choice") { runCatching { tapId(edit, choice) }.isSuccess }
            assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", MeTesting.started(edit).component!!.className)
        }
    }

    @Test
    fun p6_changeNicknameNotBlank() {
        logIn()
        val edit = dataEdit()
        tapId(edit, R.id.data_ll_nick)
        val nick = next<ModifyNickActivity>(edit)
        type(nick, R.id.modify_et_nick, "   ")
        tap(nick, "保存")
        assertEquals("昵称不可以全是空格", ShadowToast.getTextOfLatestToast())
        assertFalse(nick.isFinishing)
        type(nick, R.id.modify_et_nick, "一二三四五六七八九")
        assertEquals("8/8", nick.findViewById<TextView>(R.id.modify_tv_num).text.toString())
        type(nick, R.id.modify_et_nick, "新昵称")
        assertEquals("3/8", nick.findViewById<TextView>(R.id.modify_tv_num).text.toString())
        tap(nick, "保存")
        waitFor("the nick saved") { nick.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("新昵称", server().nick)
    }

    @Test
    fun p7_changeSignature() {
        logIn()
        val edit = dataEdit()
        waitForText(edit, "我刚来不久，快来找我玩吧~")
        tapId(edit, R.id.data_ll_sign)
        val sign = next<ModifySignActivity>(edit)
        type(sign, R.id.modify_et_sign, "爱唱歌")
        tap(sign, "保存")
        waitFor("the sign saved") { sign.isFinishing }
        assertEquals("爱唱歌", server().userDesc)
    }

    /** The birthday comes from the date picker; gender, set at sign-up, can't be changed here. */
    @Test
    fun p8_birthdayAndFixedGender() {
        logIn()
        val edit = dataEdit()
        waitForText(edit, "2000-01-01")
        assertFalse(edit.findViewById<android.view.View>(R.id.data_tv_sex_iv).isShown)
        tapId(edit, R.id.data_ll_sex)
        assertTrue(Screens.dialog() == null)
        tapId(edit, R.id.data_ll_birthday)
        pickDate(1995, 5, 15)
        waitForText(edit, "1995-06-15")
        assertEquals("男", edit.findViewById<TextView>(R.id.data_tv_sex).text.toString())
    }

    /** P8's rule: an account whose profile was made by default may set its gender once; a second change is refused. */
    @Test
    fun p8_genderChangesOnce() {
        // a new account that skipped the sign-up form: the server gives it a default profile
        ApplicationProvider.getApplicationContext<App>().initHeader()
        val mobile = TestUsers.newMobile()
        runBlocking {
            LoginRepository.sendSmsCode(mobile)
            val token = LoginRepository.login("verify_code", mobile, mobile, "", TestUsers.smsInbox(mobile), null)
            MMKVHelper.user.setUserId(token.uid)
            MMKVHelper.user.jwt = token.access_token
            LoginModuleProvider.userInfo = LoginRepository.createDefault("", null, null, null, null)
        }
        val edit = dataEdit()
        fun choose(girl: Boolean): Boolean {
            Thread.sleep(600) // the row takes one tap in 600 ms (wall clock)
            tapId(edit, R.id.data_ll_sex)
            if (runCatching { tapId(edit, if (girl) R.id.sex_iv_girl else R.id.sex_iv_boy) }.isFailure) return false
            tapId(edit, R.id.sex_tv_confirm)
            tap(edit, "确定")
            return true
        }
        waitForText(edit, LoginModuleProvider.userInfo!!.nick)
        assertTrue("the gender shown as editable", edit.findViewById<android.view.View>(R.id.data_tv_sex_iv).isShown)
        assertTrue(choose(girl = true))
        waitFor("the gender changed") { server().gender == 2 }
        // a second change: no longer offered once the screen has the server's answer, else refused by the server
        if (choose(girl = false)) waitFor("the second change refused") { ShadowToast.getTextOfLatestToast() == "性别不可修改" }
        assertEquals(2, server().gender)
    }

    /** A birthday less than 18 calendar years back is refused before any request. */
    @Test
    fun birthdayUnder18IsRefused() {
        logIn()
        val edit = dataEdit()
        waitForText(edit, "2000-01-01")
        tapId(edit, R.id.data_ll_birthday)
        pickDate(Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1)
        assertEquals("未满18岁，不可以使用逗逗哦～", ShadowToast.getTextOfLatestToast())
        MeTesting.settle(500)
        assertTrue(Screens.visibleTexts(edit).contains("2000-01-01"))
    }

    /**
     * Tags picked on my data are saved, and the profile's completion rises with them (P1). The tag
     * popup is a white sheet, its title and close at the top and 保存 last; close shuts it. My
     * profile then shows the tags as chips beside its 个性标签 add entry.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p9_interestTags() {
        logIn()
        val (main, _) = meTab()
        tapId(main, R.id.me_data_cl)
        val edit = next<DataEditActivity>(main)
        waitForText(edit, "0/7")
        waitForText(edit, "完善度50%") // avatar, nick, gender and birthday of the eight parts
        tapId(edit, R.id.data_ll_tips)
        waitForText(edit, "我的个性标签0/7")
        val (title, close, list, save) = listOf(R.id.popup_tips_title, R.id.popup_tips_close, R.id.popup_tips_rv, R.id.popup_tips_save)
            .map { id -> listOfNotNull(Screens.dialog()?.window?.decorView, edit.window.decorView).firstNotNullOf { MeTesting.find(it) { v -> v.id == id } } }
        assertEquals(Color.WHITE, ((save.parent as View).background as? GradientDrawable)?.color?.defaultColor)
        val top = listOf(title, close, list, save).map { MeTesting.onScreen(it); MeTesting.top(it) }
        assertTrue(top[0] < top[1] + close.height && top[1] < top[0] + title.height && top[1] < top[2] && top[2] < top[3])
        tapId(edit, R.id.popup_tips_close)
        waitFor("the tags popup closed") { !title.isShown }
        MeTesting.settle(700) // the tags row takes one tap in 600 ms
        tapId(edit, R.id.data_ll_tips)
        waitForText(edit, "我的个性标签0/7")
        // each category's name above its labels, the labels chips apart
        val (cheerful, quiet) = listOf("开朗", "安静").map { name -> MeTesting.find(Screens.dialog()!!.window!!.decorView) { it is TextView && it.text.toString() == name } as TextView }
        val father = (cheerful.parent.parent as View).findViewById<View>(R.id.item_tv_tip_father)
        assertTrue(MeTesting.onScreen(father) && MeTesting.onScreen(cheerful) && MeTesting.top(father) + father.height <= MeTesting.top(cheerful))
        assertTrue(cheerful.background != null && Screens.beside(cheerful, quiet) && Screens.onScreen(quiet).left > Screens.onScreen(cheerful).right)
        tap(edit, "开朗")
        tap(edit, "幽默")
        tap(edit, "旅行")
        waitForText(edit, "我的个性标签3/7")
        // a picked label reads apart from the others
        fun look(label: TextView) = label.currentTextColor to (label.background?.current as? GradientDrawable)?.color?.defaultColor
        assertTrue(look(cheerful).first != look(quiet).first && look(cheerful).second != look(quiet).second)
        tapId(edit, R.id.popup_tips_save)
        waitForText(edit, "3/7")
        assertEquals(listOf(11, 13, 23), server().labelList.map { it.id })
        waitForText(edit, "完善度62%")
        // 我的主页 › 关于我: the three tags and the 个性标签 add entry side by side, each whole in the window
        edit.finish() // back to the Me tab
        tapId(main, R.id.ll_homepage_go)
        val profile = next<HomepageActivity>(main)
        val tags = listOf("开朗", "幽默", "旅行", "个性标签").map { name ->
            var tag: View? = null
            waitFor("'$name' on my profile") {
                tag = MeTesting.find(profile.window.decorView) { it is TextView && it.text.toString() == name }?.parent as View?
                tag?.let { MeTesting.onScreen(it) } == true
            }
            tag!!
        }
        val window = android.graphics.Rect(0, 0, profile.window.decorView.width, profile.window.decorView.height)
        assertTrue(tags.all { window.contains(Screens.onScreen(it)) })
        assertTrue(tags.zipWithNext().all { (a, b) -> Screens.beside(a, b) && Screens.onScreen(b).left > Screens.onScreen(a).right })
    }

    /** A voice introduction of at least 5 s, recorded and submitted, becomes my profile's voice. */
    @Test
    fun p10_recordVoiceIntroduction() {
        val edit = record(5200)
        assertEquals("录制完成", ShadowToast.getTextOfLatestToast())
        // what the microphone gave, in the recorder's output file (Robolectric's recorder writes none)
        val take = VoicePopup::class.java.getDeclaredField("audioFile").apply { isAccessible = true }.get(edit.mVoicePopup) as File
        take.writeBytes(ByteArray(4096) { it.toByte() })
        tapId(edit, R.id.voice_ll_submit)
        waitFor("the voice saved") { server().voice?.attach.isNullOrEmpty().not() }
        assertEquals(5, server().voice.duration)
    }

    /** A take remade while it plays back leaves the recorder idle: the playback's end brings no 提交 back. */
    @Test
    fun p10_remakeWhilePlaying() {
        val edit = record(5200)
        val take = VoicePopup::class.java.getDeclaredField("audioFile").apply { isAccessible = true }.get(edit.mVoicePopup) as File
        take.writeBytes(ByteArray(4096) { it.toByte() })
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(take.path), org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0))
        MeTesting.settle(700) // the microphone takes a tap 600 ms after the last one
        tapId(edit, R.id.voice_iv_microphone)
        val tip = Screens.dialog()!!.findViewById<TextView>(R.id.voice_tv_microphone_tip)
        waitFor("the take playing") { tip.text == "停止播放" }
        tapId(edit, R.id.voice_ll_remake)
        MeTesting.settle(3000) // longer than the take
        assertEquals("轻点开始录音", tip.text.toString())
        assertFalse(Screens.dialog()!!.findViewById<View>(R.id.voice_ll_submit).isShown)
    }

    /** A voice introduction under 5 s, taken from my profile's "+ 录制我的声音" (a new user has no voice), is refused with a message. */
    @Test
    fun p10_shortVoiceIntroductionRefused() {
        record(1200) {
            val (main, _) = meTab()
            tapId(main, R.id.ll_homepage_go)
            val profile = next<HomepageActivity>(main)
            waitFor("the add-voice row") { profile.findViewById<View?>(R.id.homepage_ll_voice_add)?.let { MeTesting.onScreen(it) } == true }
            tapId(profile, R.id.homepage_ll_voice_add)
            profile
        }
        assertEquals("录音不能低于5秒哦~", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A photo of my album is deleted in its edit mode. (Adding one goes through the system's photo
     * picker, which has no pictures to offer here.)
     */
    @Test
    fun p11_albumDeletePhoto() {
        val me = logIn()
        runBlocking { MeRepository.attachAnnex("album/beach.png", null, 1) }
        use(me)
        val edit = dataEdit()
        waitForText(edit, "1/6")
        tapId(edit, R.id.data_ll_album)
        val album = next<AlbumActivity>(edit)
        tap(album, "编辑")
        tapId(album, R.id.album_iv_del)
        waitFor("the photo deleted") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertTrue(server().photos.isNullOrEmpty())
    }

    /** P11: a photo taken for my album: the camera is handed a content: address (from Android 7.0 a file: one throws), then the photo is cropped and uploaded. */
    @Test
    fun p11_albumPhotoFromCamera() {
        logIn()
        val edit = dataEdit()
        tapId(edit, R.id.data_ll_album)
        val album = next<AlbumActivity>(edit)
        shadowOf(album.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard") // the device's shared storage, which all-files access is for
        album.findViewById<RecyclerView>(R.id.album_rv).getChildAt(0).performClick()
        tap(album, "拍照")
        val camera = shadowOf(album).nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", photo.scheme)
        album.contentResolver.openOutputStream(photo)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = shadowOf(album).nextStartedActivityForResult.intent
        val cropping = MeTesting.open<UCropActivity>(crop)
        tap(cropping, "✓")
        shadowOf(album).receiveResult(crop, shadowOf(cropping).resultCode, shadowOf(cropping).resultIntent)
        waitFor("the photo uploaded") { ShadowToast.showedToast("上传成功") }
    }

    /** A profile's medals (those the backend awarded 山间清风) open the medal page, lit and unlit. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun p18_medalsOfAProfile() {
        logIn()
        val (main, _) = meTab()
        MeModuleProvider.startHomePage(main, 90001L)
        val profile = next<HomepageActivity>(main)
        waitForText(profile, "荣誉勋章(1/2)")
        // both medals side by side, each whole in the window, its name centred under its picture
        val row = profile.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepage_medal_rv)
        waitFor("the medals row") { MeTesting.onScreen(row) }
        val window = android.graphics.Rect(0, 0, profile.window.decorView.width, profile.window.decorView.height)
        val shown = (0 until row.childCount).map { row.getChildAt(it) }.filter { window.contains(Screens.onScreen(it)) }
        assertTrue("medals shown whole: ${shown.size}", shown.size == 2 && Screens.beside(shown[0], shown[1]))
        shown.forEach { medal ->
            val (picture, name) = listOf(R.id.user_medal_iv, R.id.user_medal_tv).map { Screens.onScreen(medal.findViewById(it)) }
            assertTrue("$picture over $name", picture.width() > 0 && name.width() > 0 && picture.bottom <= name.top && (picture.centerX() - name.centerX()) in -1..1)
        }
        tapId(profile, R.id.homepage_medal_cl)
        val medals = next<UserMedalActivity>(profile)
        waitForText(medals, "成长勋章(1/1)")
        assertTrue(Screens.visibleTexts(medals).contains("纪念勋章(0/1)"))
        // the lit medal's white name and the headings read on the dark page
        val lit = medals.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.user_medal_up_rv).getChildAt(0).findViewById<TextView>(R.id.user_medal_tv)
        val page = (medals.findViewById<View>(R.id.user_medal_bar).parent as View).background as android.graphics.drawable.ColorDrawable
        assertTrue(!Screens.light(page.color) && listOf(lit, medals.findViewById(R.id.user_medal_up_tv), medals.findViewById<TextView>(R.id.user_medal_mark_tv)).all { Screens.light(it.currentTextColor) })
        // the title bar above the avatar; each heading above its own grid
        listOf(R.id.user_medal_bar to R.id.user_medal_avatar, R.id.user_medal_up_tv to R.id.user_medal_up_rv, R.id.user_medal_mark_tv to R.id.user_medal_mark_rv).forEach { (upper, lower) ->
            val (a, b) = listOf(upper, lower).map { medals.findViewById<View>(it) }
            assertTrue(medals.resources.getResourceEntryName(lower), a.height > 0 && b.height > 0 && MeTesting.top(a) + a.height <= MeTesting.top(b))
        }
        // a user with none is told so
        UserMedalActivity.start(main, runBlocking { HomepageRepository.getPersonalDetail(LoginModuleProvider.userInfo!!.uid) })
        waitForText(next<UserMedalActivity>(main), "暂无勋章")
    }

    /** Someone who follows me shows on my fans page; following back makes us mutual. */
    @Test
    fun p12_fansPageFollowBack() {
        val me = logIn()
        val nick = "Fan" + (1000..9999).random()
        val fan = logIn(nick)
        var followed = false
        MeModuleProvider.addFocus(me.uid) { followed = it }
        waitFor("the follow") { followed }
        use(me)
        val (main, _) = meTab()
        tap(main, "粉丝")
        val lists = next<FocusFansActivity>(main)
        waitForText(lists, nick)
        tap(lists, "回粉")
        waitForText(lists, "互相关注")
        assertEquals(listOf(fan.uid), runBlocking { MeRepository.getFocus(1) }.map { it.uid })
    }

    /** A new user's take of [ms] on the voice recorder that [open] shows. */
    private fun <T : Activity> record(ms: Long, open: () -> T): T {
        logIn()
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open()
        waitFor("the recorder") { Screens.dialog() != null }
        tapId(screen, R.id.voice_iv_microphone)
        Thread.sleep(ms)
        tapId(screen, R.id.voice_iv_microphone)
        return screen
    }

    /** A new user's take of [ms] on the voice recorder of Me › my data. */
    private fun record(ms: Long) = record(ms) { dataEdit().also { tapId(it, R.id.data_tv_microphone) } }

    /** Sets the showing date picker to [year]/[month0 + 1]/[day] and confirms it. */
    private fun pickDate(year: Int, month0: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month0, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.run(100)
    }
}
