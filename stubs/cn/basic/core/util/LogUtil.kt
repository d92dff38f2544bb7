// Stands in for cn.basic.core.util.LogUtil (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.util

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
