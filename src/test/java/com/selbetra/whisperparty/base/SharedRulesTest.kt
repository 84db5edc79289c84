/*
 * Checks the shared helpers by their exact outputs: counts shortened in units of ten thousand,
 * exact decimal sums, time labels relative to today, foreground detection from the activity stack,
 * and a queue that hands on one task per runDone. The xxhdpi 360dp-wide screen set by the Config
 * gives the 1080 px width the screen-size check uses.
 */
package com.selbetra.whisperparty.base

import androidx.activity.ComponentActivity
import com.selbetra.whisperparty.base.queue.SimpleLinkedQueue
import com.selbetra.whisperparty.base.util.ActivityHelper
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.util.ScreenAdaptationUtils
import com.selbetra.whisperparty.base.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/** The rules the shared base/ helpers carry: numbers, decimals, times, the activity stack, the task queue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SharedRulesTest {

    @Test
    fun numbersAreAbbreviatedInTenThousands() {
        assertEquals("1050", AppUtil.getNumericAbbreviation(1050L))
        assertEquals("35.8", AppUtil.getNumericAbbreviation(35.8))
        // 12999 is 1.2999 ten-thousands: this form keeps one decimal and the Format form keeps
        // two, and both cut rather than round, so neither gives 1.3.
        assertEquals("1.2w", AppUtil.getNumericAbbreviation(12999))
        // A whole number of ten-thousands shows without a trailing ".0".
        assertEquals("10w", AppUtil.getNumericAbbreviation(BigDecimal("100000")))
        assertEquals("1.29w", AppUtil.getNumericAbbreviationFormat(12999L))
        assertEquals("0", AppUtil.getNumericAbbreviationFormat(0L))
        // big balances show in full, never as 1.0E7
        assertEquals("10000000", JavaUtil.transBigNum(1.0E7))
        // A string that is not a whole number gives 0 instead of throwing.
        assertEquals(0L, JavaUtil.str2long("12a"))
    }

    @Test
    fun decimalArithmeticIsExact() {
        // In plain doubles 0.1 * 3 is 0.30000000000000004, so the zero tolerance only passes if
        // the product is worked out exactly.
        assertEquals(0.3, BigDecimalUtil.mul(0.1, 3), 0.0)
        // 2 / 3 to two places gives 0.67, so the last digit is rounded, not cut.
        assertEquals(0.67, BigDecimalUtil.divide(2.0, 3.0, 2), 0.0)
        assertEquals(0.25, BigDecimalUtil.divideInt(500, 2000, 4), 0.0)
        assertTrue(BigDecimalUtil.compareTo("100", "50"))
        assertFalse(BigDecimalUtil.compareTo("100", "100"))
        // The comparison is strictly greater-than and numeric: as strings, "9" would sort after
        // "10".
        assertFalse(BigDecimalUtil.compareTo("9", "10"))
        // 70 units of a 375-wide design on a 1080 px screen: 1080 * 70 / 375 = 201.6, cut to 201
        assertEquals(201, ScreenAdaptationUtils.getWidth(70.0))
    }

    @Test
    fun timesAreShownRelativeToToday() {
        val now = System.currentTimeMillis()
        val yesterdayNoon = Calendar.getInstance().apply {
            // Minutes are zeroed so the label reads 12:00. Seconds are left as they are, and the
            // labels don't show them.
            add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }.timeInMillis
        val longAgo = Calendar.getInstance().apply { set(2020, Calendar.MAY, 3, 9, 7) }.timeInMillis
        assertTrue(TimeUtil.isToday(now))
        assertFalse(TimeUtil.isToday(yesterdayNoon))
        assertEquals("刚刚", TimeUtil.format(Date(now - 30_000)))
        assertEquals("5分钟前", TimeUtil.format(Date(now - 5 * 60_000)))
        assertEquals("昨天 12:00", TimeUtil.format(Date(yesterdayNoon)))
        assertEquals("2020-05-03", TimeUtil.format(Date(longAgo)))
        assertEquals("今天", TimeUtil.getTimeShowString(now))
        assertEquals("昨天", TimeUtil.getTimeShowString(yesterdayNoon))
        assertEquals("2020年05月03日", TimeUtil.getTimeShowString(longAgo))
        assertEquals("2020-05-03 09:07", TimeUtil.getChatTime(longAgo))
        assertEquals(125L, TimeUtil.getSecondsByMilliseconds(125_000))
    }

    /**
     * Foreground means some activity in ActivityUtil's stack is started. The app only counts as
     * backgrounded once the top screen stops too.
     */
    @Test
    fun foregroundFollowsTheTopOfTheActivityStack() {
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ActivityUtil.addActivity(first.get())
        assertTrue(ActivityHelper.isAppForeground())
        // a second screen on top, then the app goes to the background
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ActivityUtil.addActivity(second.get())
        first.pause().stop()
        assertTrue(ActivityHelper.isAppForeground())
        second.pause().stop()
        assertFalse(ActivityHelper.isAppForeground())
        // Emptying the stack must leave the app in the background.
        ActivityUtil.finishAllActivity()
        assertFalse(ActivityHelper.isAppForeground())
    }

    @Test
    fun queueHandsOnOneTaskAtATime() = runBlocking {
        val queue = SimpleLinkedQueue<String>()
        val handled = mutableListOf<String>()
        // Unconfined runs the collector inline, so handled is updated before addTask or runDone
        // returns and the checks need no waiting.
        val collector = launch(Dispatchers.Unconfined) { queue.getFlow().collect { handled.add(it) } }
        queue.addTask("a")
        queue.addTask("b")
        assertEquals(listOf("a"), handled)
        queue.runDone()
        assertEquals(listOf("a", "b"), handled)
        // addFirst goes before older waiting tasks; clearTask drops whatever still waits
        queue.addTask("c")
        queue.addFirst("d")
        queue.runDone()
        // d was handed on ahead of c, which still waits.
        assertEquals(listOf("a", "b", "d"), handled)
        queue.clearTask()
        queue.runDone()
        // With nothing waiting and none running, a new task is handed on at once.
        queue.addTask("e")
        assertEquals(listOf("a", "b", "d", "e"), handled)
        // runBlocking waits for its child coroutines, so the collector is cancelled to let the
        // test end.
        collector.cancel()
    }
}
