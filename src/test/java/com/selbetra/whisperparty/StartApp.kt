package com.selbetra.whisperparty

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command (not a test: Surefire's default includes skip this name). Starts the
 * app as the manifest declares it - App, then the MAIN/LAUNCHER activity - and lets it run as a new
 * user would: it prints the screen on top, its visible texts and a PNG under target/start/ each time
 * the screen changes; where the first-launch privacy popup shows it taps "agree" (unless
 * -Dstart.accept=false) and goes on. -Dstart.seconds=N sets how long the app runs (default 8).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no MAIN/LAUNCHER activity")
        println("start: application ${app.javaClass.name}, launcher ${launch.component?.className}")
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(launcher, launch).setup()
        var top: Activity = controller.get()
        val accept = System.getProperty("start.accept", "true").toBoolean()
        val seconds = System.getProperty("start.seconds", "8").toLong()
        var last = ""
        var shot = 0
        for (step in 0 until seconds * 4) {
            // Network answers come on OkHttp's threads in real time.
            Thread.sleep(250)
            Screens.run(250)
            // A started activity is created the way Android would create it, on top of the last one.
            shadowOf(top).peekNextStartedActivity()?.let { next ->
                shadowOf(top).nextStartedActivity
                top = startNext(next) ?: top
            }
            val dialog = Screens.dialog()
            val screen = top.javaClass.simpleName + (dialog?.let { " + dialog" } ?: "")
            val texts = Screens.visibleTexts(top)
            val now = "$screen $texts"
            if (now != last) {
                last = now
                val png = File("target/start/%02d-%s.png".format(++shot, top.javaClass.simpleName))
                Screens.savePng((dialog?.window ?: top.window).decorView, png)
                println("start: screen $screen${if (top.isFinishing) " (finishing)" else ""}")
                println("start:   texts $texts")
                println("start:   picture $png")
            }
            val agree = dialog?.window?.decorView?.findViewById<android.view.View>(
                app.resources.getIdentifier("dialog_privacy_policy_yes", "id", app.packageName))
            if (accept && agree != null && agree.isShown) {
                println("start: tapping \"${(agree as? android.widget.TextView)?.text ?: "agree"}\"")
                agree.performClick()
            }
        }
        println("start: on top at the end: ${top.javaClass.name}")
    }

    private fun startNext(intent: Intent): Activity? {
        val name = intent.component?.className ?: return null
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
