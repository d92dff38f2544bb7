// Stands in for the Context helpers of cn.basic.core.ktx (the app's base library, served by no
// registry): a replacement written from the app's callers.
package cn.basic.core.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.dp2px(dp: Float): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) + 0.5f).toInt()

fun Context.sp2px(sp: Float): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics) + 0.5f).toInt()

fun Context.getColorById(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDrawableById(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
