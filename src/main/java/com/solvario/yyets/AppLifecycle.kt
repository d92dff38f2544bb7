package com.solvario.yyets

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the live activities in creation order, so the last one is the top screen that start()
 * helpers open new screens from.
 */
object AppLifecycle : Application.ActivityLifecycleCallbacks {

    private val activities = arrayListOf<Activity>()

    /**
     * Null when no activity is alive, including right after finishAll().
     */
    fun latestActivity(): Activity? = activities.lastOrNull()

    fun finishAll() {
        // Walks a copy, so a destroy callback removing from activities cannot change the list
        // mid-loop.
        ArrayList(activities).forEach { it.finish() }
        // Emptied at once rather than waiting for the destroy callbacks; their later remove() then
        // finds nothing.
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
