package com.selbetra.whisperparty.base.util

import android.app.Activity

/**
 * The stack of live activities, oldest first. BaseActivity adds each one when it is created and
 * removes it when it is destroyed.
 */
object ActivityUtil {

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** The activity on top, or null when none is alive. */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    /** The newest live activity of [clazz], or null. */
    fun getActivityOrNull(clazz: Class<out Activity>): Activity? =
        activities.lastOrNull { clazz.isInstance(it) && !it.isFinishing }

    /**
     * True when no activity but the launcher (splash) screen is alive: the app has no screen of its
     * own yet.
     */
    fun isBusinessActivityEmpty(): Boolean = activities.none {
        val launcher = it.packageManager.getLaunchIntentForPackage(it.packageName)?.component?.className
        it.javaClass.name != launcher && !it.isFinishing
    }

    /** True while [activity] can still show things (not finishing, not destroyed). */
    fun checkActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Finishes every live activity and empties the stack. */
    fun finishAllActivity() {
        val all = ArrayList(activities)
        activities.clear()
        for (activity in all) {
            if (!activity.isFinishing) activity.finish()
        }
    }
}
