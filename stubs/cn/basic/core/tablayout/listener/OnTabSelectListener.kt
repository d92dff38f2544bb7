// Stands in for cn.basic.core.tablayout.listener.OnTabSelectListener (the app's base library,
// served by no registry): a replacement written from the app's callers.
package cn.basic.core.tablayout.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)

    fun onDoubleTabSelect(position: Int)
}
