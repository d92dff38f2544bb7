// Stands in for cn.basic.core.util.StatusBarUtil (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.util

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {

    /**
     * A white status bar with dark icons.
     */
    fun darkMode(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        activity.window.decorView.run {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
