// Stands in for cn.basic.core.tablayout.TabEntity (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.tablayout

import cn.basic.core.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
