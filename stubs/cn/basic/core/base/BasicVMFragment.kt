// Stands in for cn.basic.core.base.BasicVMFragment (the app's base library, served by no registry):
// a replacement written from the app's callers. View model (fragment-scoped) and binding are made
// in onCreateView, init() and initListener() run in onViewCreated.
package cn.basic.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import cn.basic.core.common.ILoading
import cn.basic.core.factory.VMFactory

import java.lang.reflect.ParameterizedType

abstract class BasicVMFragment<T : ViewBinding, VM : BasicViewModel> : Fragment() {

    lateinit var binding: T

    val vm: VM by lazy { VMFactory.findVM(this, getViewModelClass()) }

    fun getVM(): VM = vm

    abstract fun bindingView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T

    /**
     * The view model class a subclass gives as the second type argument of its base.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getViewModelClass(): Class<VM> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>

    abstract fun getLoadingView(): ILoading

    abstract fun init(savedInstanceState: Bundle?)

    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vm
        binding = bindingView(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
        initListener()
    }
}
