/*
 * Fixes the view model type to plain BaseVM for activities needing only binding.
 */
package com.solvario.yyets.base

import androidx.viewbinding.ViewBinding

abstract class BaseActivity<T : ViewBinding> : BaseVMActivity<T, BaseVM>() {

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
