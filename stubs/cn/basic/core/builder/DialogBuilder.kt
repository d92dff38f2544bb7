// Stands in for cn.basic.core.builder.DialogBuilder (the app's base library, served by no
// registry): a replacement written from the app's callers. A plain Dialog showing the given view.
package cn.basic.core.builder

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

class DialogBuilder private constructor(private val context: Context) {

    companion object {
        fun get(context: Context) = DialogBuilder(context)
    }

    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var width = 0f

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    /**
     * The dialog width as a share of the screen width; 0 keeps the default width.
     */
    fun setWidth(ratio: Float) = apply { width = ratio }

    fun build(view: View): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (width > 0) {
                setLayout((context.resources.displayMetrics.widthPixels * width).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return dialog
    }
}
