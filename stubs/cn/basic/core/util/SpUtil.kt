// Stands in for cn.basic.core.util.SpUtil (the app's base library, served by no registry):
// a replacement written from the app's callers. SharedPreferences of the app context.
package cn.basic.core.util

import android.content.Context
import android.content.SharedPreferences

import cn.basic.core.CoreKtxProvider

object SpUtil {

    fun get(name: String = CoreKtxProvider.get().spName): SharedPreferences? =
        CoreKtxProvider.get().context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun cache(name: String = CoreKtxProvider.get().spName, block: SharedPreferences.Editor.() -> Unit) {
        val editor = get(name)?.edit() ?: return
        editor.block()
        editor.apply()
    }
}
