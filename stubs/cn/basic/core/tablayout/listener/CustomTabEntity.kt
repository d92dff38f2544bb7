// Stands in for cn.basic.core.tablayout.listener.CustomTabEntity (the app's base library, served
// by no registry): a replacement written from the app's callers.
package cn.basic.core.tablayout.listener

interface CustomTabEntity {
    fun getTabTitle(): String

    fun getTabSelectedIcon(): Int

    fun getTabUnselectedIcon(): Int
}
