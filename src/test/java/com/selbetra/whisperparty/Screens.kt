package com.selbetra.whisperparty

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** What the user sees, read the way the tests and the start command need it. */
object Screens {

    /** Runs the main looper for [millis] of clock time (posted and delayed work included). */
    fun run(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The dialog on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    /** The visible texts of the activity and, above it, of a showing dialog. */
    fun visibleTexts(activity: Activity): List<String> =
        texts(activity.window.decorView) + texts(dialog()?.window?.decorView)

    /** Where [v] lies on the screen. */
    fun onScreen(v: View): Rect = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** [b] stands after [a] on its line: it starts where [a] ends or later, and their heights overlap. */
    fun beside(a: View, b: View): Boolean = onScreen(a).let { ra -> onScreen(b).let { rb -> rb.left >= ra.right && rb.top < ra.bottom && ra.top < rb.bottom } }

    /** [color] reads on a dark panel (a light text colour). */
    fun light(color: Int): Boolean = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160

    /** Draws [view] (laid out at 1080x1920 if it was not) into a PNG file. */
    fun savePng(view: View, file: File) {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
