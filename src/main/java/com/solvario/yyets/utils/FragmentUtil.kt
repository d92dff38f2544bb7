/*
 * Switches what one container of the given FragmentManager shows, either by hiding the current
 * fragment and showing the new one, so both stay alive, or by replacing the container's content
 * outright; clear removes every fragment the manager holds.
 */
package com.solvario.yyets.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentUtil(val manager: FragmentManager) {


    /**
     * Only showFragment updates this; replaceFragment and clear leave it unchanged.
     */
    private var curFragment: Fragment? = null

    /**
     * show 方法需要Fragment本身保存状态，防止某些Fragment被反复销毁和新建
     */
    fun showFragment(fragment: Fragment, id : Int) {
        val ft = manager.beginTransaction()
        curFragment?.let {
            ft.hide(it)
        }
        if(fragment.isAdded) {
            //如果已经添加了则直接用show来显示
            ft.show(fragment)
        } else {
            ft.add(id, fragment).show(fragment)
        }

        // Commits even after state is saved, so the change can be lost on restore.
        ft.commitAllowingStateLoss()
        curFragment = fragment
    }

    fun replaceFragment(fragment: Fragment, id : Int) {
        val ft = manager.beginTransaction()
        ft.replace(id, fragment)
        ft.commitAllowingStateLoss()
    }

    fun clear() {
        val ft = manager.beginTransaction()
        manager.fragments?.map {
            ft.remove(it)
        }
        ft.commitAllowingStateLoss()
    }

}
