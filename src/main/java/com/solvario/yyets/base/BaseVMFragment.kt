/*
 * Base fragment that uses LoadingView, built from the host context, as its loading indicator, and
 * shows the view model's errorMessage values as long toasts.
 */
package com.solvario.yyets.base

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import cn.basic.core.base.BasicVMFragment
import cn.basic.core.common.ILoading

import com.solvario.yyets.views.LoadingView

abstract class BaseVMFragment<T : ViewBinding, VM : BaseVM> : BasicVMFragment<T, VM>() {

    override fun getLoadingView(): ILoading {
        return LoadingView.get(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner rather than the fragment removes the observer when the
        // view is destroyed. A recreated view then adds one new observer instead of stacking
        // duplicates.
        getVM().errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }
}
