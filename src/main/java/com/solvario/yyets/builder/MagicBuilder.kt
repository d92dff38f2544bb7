/*
 * Turns a list of titles into a tab strip for a ViewPager. The setters only store values and
 * return the builder, and bindView stores the strip and the pager. build() then clears the strip,
 * adds one vertical item per title holding a text and a line, and links taps and page changes both
 * ways. One select lambda, shared by the first paint and a page-change listener, colours the
 * chosen title and shows its line. Each build() call adds one more listener to the pager.
 */
package com.solvario.yyets.builder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.getColorById
import cn.basic.core.ktx.view.click

/**
 * A tab strip for a ViewPager on plain views: one title per page, each a text with an indicator
 * line under it; the selected page shows its title in the selected colour and its line.
 * Colours are resource ids, sizes are sp (title) and dp (indicator and side padding).
 */
class MagicBuilder private constructor(private val context: Context) {

    companion object {
        fun get(context: Context): MagicBuilder {
            return MagicBuilder(context)
        }
    }

    /**
     * Titles in page order. setDatas keeps the caller's list itself, so the item count is its size
     * when build() runs, and an empty list gives an empty strip.
     */
    private var datas = arrayListOf<String>()
    /**
     * Colour fields hold resource ids, which are resolved with getColorById only inside build().
     */
    private var titleNorColor = android.R.color.black
    private var titleSelColor = android.R.color.black
    private var titleSize = 14f
    private var adjustMode = false
    private var indicatorColor = android.R.color.black
    /**
     * Indicator sizes and side padding are in dp and are converted to pixels in build(). A zero
     * intrinsicWidth leaves the titles unpadded.
     */
    private var indicatorHeight = 2f
    private var indicatorWidth = 24f
    private var intrinsicWidth = 0f
    private var indicator: LinearLayout? = null
    private var viewPager: ViewPager? = null

    fun setDatas(datas: ArrayList<String>) = apply { this.datas = datas }

    fun setTitleNorColor(colorRes: Int) = apply { titleNorColor = colorRes }

    fun setTitleSelColor(colorRes: Int) = apply { titleSelColor = colorRes }

    fun setTitleSize(sp: Float) = apply { titleSize = sp }

    /**
     * True gives every title an equal share of the strip's width.
     */
    fun setAdjustMode(adjust: Boolean) = apply { adjustMode = adjust }

    fun setIndicatorColor(colorRes: Int) = apply { indicatorColor = colorRes }

    fun setIndicatorHeight(dp: Float) = apply { indicatorHeight = dp }

    fun setIndicatorWidth(dp: Float) = apply { indicatorWidth = dp }

    /**
     * The side padding of each title, in dp.
     */
    fun setIntrinsicWidth(dp: Float) = apply { intrinsicWidth = dp }

    /**
     * Must be called before build(), which returns without doing anything while either view is
     * unset.
     */
    fun bindView(indicator: LinearLayout, viewPager: ViewPager) = apply {
        this.indicator = indicator
        this.viewPager = viewPager
    }

    fun build() {
        val indicator = indicator ?: return
        val viewPager = viewPager ?: return
        val titleViews = arrayListOf<TextView>()
        val lineViews = arrayListOf<View>()
        // Clearing first keeps a second build() from appending a second row of titles.
        indicator.removeAllViews()
        datas.forEachIndexed { index, title ->
            val item = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(context.dp2px(intrinsicWidth), 0, context.dp2px(intrinsicWidth), 0)
                // index is captured for each title, so tapping the third item sets the pager to
                // page 2.
                click { viewPager.currentItem = index }
            }
            val titleView = TextView(context).apply {
                text = title
                textSize = titleSize
                setPadding(0, context.dp2px(10f), 0, context.dp2px(6f))
            }
            val lineView = View(context).apply { setBackgroundColor(context.getColorById(indicatorColor)) }
            item.addView(titleView)
            item.addView(lineView, LinearLayout.LayoutParams(context.dp2px(indicatorWidth), context.dp2px(indicatorHeight)))
            // With adjustMode, zero width and weight 1 let the strip split its width, so four
            // titles get a quarter each. Otherwise each item is as wide as its content plus the
            // side padding.
            indicator.addView(
                item,
                if (adjustMode) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            titleViews.add(titleView)
            lineViews.add(lineView)
        }

        // Only the titles and lines built in this call are recoloured. INVISIBLE rather than GONE
        // keeps each line's space, so the titles do not shift when the selection moves.
        val select = { position: Int ->
            titleViews.forEachIndexed { index, titleView ->
                titleView.setTextColor(context.getColorById(if (index == position) titleSelColor else titleNorColor))
                lineViews[index].visibility = if (index == position) View.VISIBLE else View.INVISIBLE
            }
        }
        // Sets the starting look from the pager's current page, before any page change arrives.
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
    }
}
