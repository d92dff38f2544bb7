/*
 * A date cell that inflates item_schedule_date into itself. It shows a title and the day part of a
 * date, and keeps the full date in curDate for selection checks and click callbacks.
 */
package com.solvario.yyets.feature.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.basic.core.ktx.view.click

import com.solvario.yyets.R

class ScheduleDateItemView : LinearLayout {
    /**
     * Each shorter constructor delegates down to the four-argument one, so the layout is inflated
     * on every path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    private var curDate = ""

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

        // The layout is attached to this view itself, which is why findViewById below can reach
        // tvTitle, llDateRoot and tvDateNum.
        View.inflate(context, R.layout.item_schedule_date, this)

    }

    /**
     * 设置显示的标题
     * @param title 标题
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    /**
     * Sets the selected state to true only when date equals the stored curDate, so passing the
     * chosen date to every cell selects just the matching one.
     */
    fun isSelected(date: String) {
        isSelected = date == curDate
    }

    fun setDateClick(click: ((View, String)->Unit)) {
        // curDate is read at click time, not when the listener is set, so a later setDate changes
        // the date passed to click.
        findViewById<LinearLayout>(R.id.llDateRoot).click { click.invoke(it, curDate) }
    }

    /**
     * 根据传入的日期来进行显示
     * @param date 日期
     */
    fun setDate(date: String) {
        curDate = date
        // Takes the text after the last "-" as the day. For example, "07" becomes 7 and is shown
        // as "7". A non-numeric last part throws NumberFormatException.
        val dateNum = date.split("-").last().toInt()
        findViewById<TextView>(R.id.tvDateNum).text = dateNum.toString()
    }
}
