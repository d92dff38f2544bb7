// Stands in for cn.iwgang.simplifyspan.SimplifySpanBuild (SimplifySpan, served by no registry):
// a replacement written from the app's callers. Builds text from plain parts and labels.
package cn.iwgang.simplifyspan

import android.text.Spanned
import android.text.SpannableStringBuilder

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit

class SimplifySpanBuild {

    private val builder = SpannableStringBuilder()

    fun append(unit: SpecialLabelUnit): SimplifySpanBuild {
        // An empty label draws nothing (and a zero-length span is not allowed).
        if (unit.text.isNotEmpty()) {
            val start = builder.length
            builder.append(unit.text)
            builder.setSpan(unit.createSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun append(text: String): SimplifySpanBuild {
        builder.append(text)
        return this
    }

    fun build(): SpannableStringBuilder = builder
}
