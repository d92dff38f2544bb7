// Stands in for cn.basic.core.tablayout.CommonTabLayout (the app's base library, served by no
// registry): a replacement written from the app's callers. A row of tabs (icon above text) that
// shows one fragment of a container at a time.
package cn.basic.core.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.basic.core.ktx.dp2px
import cn.basic.core.tablayout.listener.CustomTabEntity
import cn.basic.core.tablayout.listener.OnTabSelectListener

class CommonTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val entities = ArrayList<CustomTabEntity>()
    private var fragments: List<Fragment> = emptyList()
    private var activity: FragmentActivity? = null
    private var listener: OnTabSelectListener? = null

    private var iconWidth = 24f
    private var iconHeight = 24f
    private var iconMargin = 2f
    private var tabTextSize = 12f
    private var textSelectColor = Color.BLACK
    private var textUnselectColor = Color.GRAY

    var currentTab = 0
        set(value) {
            field = value
            showFragment()
            updateTabs()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(
        tabEntities: ArrayList<CustomTabEntity>,
        activity: FragmentActivity,
        containerId: Int,
        fragments: ArrayList<Fragment>
    ) {
        this.activity = activity
        this.fragments = fragments
        activity.supportFragmentManager.beginTransaction().apply {
            fragments.forEach { add(containerId, it) }
        }.commit()
        entities.clear()
        entities.addAll(tabEntities)
        removeAllViews()
        entities.forEachIndexed { index, entity ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(context))
                addView(TextView(context).apply { text = entity.getTabTitle() })
                setOnClickListener { onTabClick(index) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        currentTab = 0
    }

    private fun onTabClick(position: Int) {
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            currentTab = position
            listener?.onTabSelect(position)
        }
    }

    private fun showFragment() {
        val fm = activity?.supportFragmentManager ?: return
        fm.beginTransaction().apply {
            fragments.forEachIndexed { index, f -> if (index == currentTab) show(f) else hide(f) }
        }.commitAllowingStateLoss()
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as LinearLayout
            val selected = i == currentTab
            (tab.getChildAt(0) as ImageView).run {
                val entity = entities[i]
                setImageResource(if (selected) entity.getTabSelectedIcon() else entity.getTabUnselectedIcon())
                layoutParams = LayoutParams(context.dp2px(iconWidth), context.dp2px(iconHeight))
            }
            (tab.getChildAt(1) as TextView).run {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize)
                setTextColor(if (selected) textSelectColor else textUnselectColor)
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = context.dp2px(iconMargin) }
            }
        }
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    fun setIconWidth(dp: Float) {
        iconWidth = dp
        updateTabs()
    }

    fun setIconHeight(dp: Float) {
        iconHeight = dp
        updateTabs()
    }

    fun setIconMargin(dp: Float) {
        iconMargin = dp
        updateTabs()
    }

    fun setTextsize(sp: Float) {
        tabTextSize = sp
        updateTabs()
    }

    fun setTextSelectColor(color: Int) {
        textSelectColor = color
        updateTabs()
    }

    fun setTextUnselectColor(color: Int) {
        textUnselectColor = color
        updateTabs()
    }

    /**
     * Hides the message badge of a tab; this tab bar draws no badges, so there is nothing to hide.
     */
    fun hideMsg(position: Int) {}
}
