/*
 * Fragment counterpart of BaseActivity, fixing the view model type to BaseVM.
 */
package com.solvario.yyets.base

import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : BaseVMFragment<T, BaseVM>() {

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

}
