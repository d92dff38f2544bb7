/*
 * Base activity that uses LoadingView as its loading indicator and shows each errorMessage from
 * its view model as a long toast.
 */
package com.solvario.yyets.base

import android.os.Bundle
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import cn.basic.core.base.BasicVMActivity
import cn.basic.core.common.ILoading

import com.solvario.yyets.views.LoadingView

abstract class BaseVMActivity<T : ViewBinding, VM : BaseVM> : BasicVMActivity<T, VM>() {

    override fun getLoadingView(): ILoading {
        return LoadingView.get(this)
    }

    /**
     * The observer is tied to this activity's lifecycle, so LiveData removes it when the activity
     * is destroyed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        getVM().errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        super.onPostCreate(savedInstanceState)
    }
}
