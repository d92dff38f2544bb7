// Stands in for cn.basic.core.ktx.view.click (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.ktx.view

import android.view.View

fun View.click(block: (View) -> Unit) {
    setOnClickListener(block)
}
