// Stands in for cn.basic.core.base.BasicVMActivity (the app's base library, served by no registry):
// a replacement written from the app's callers. The binding is the content view, the view model
// comes from getViewModelClass(), then init() and initListener() run.
package cn.basic.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import cn.basic.core.common.ILoading
import cn.basic.core.factory.VMFactory

abstract class BasicVMActivity<T : ViewBinding, VM : BasicViewModel> : FragmentActivity() {

    lateinit var binding: T

    val vm: VM by lazy { VMFactory.findVM(this, getViewModelClass()) }

    fun getVM(): VM = vm

    abstract fun bindingView(): T

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLoadingView(): ILoading

    abstract fun init(savedInstanceState: Bundle?)

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingView()
        setContentView(binding.root)
        vm
        init(savedInstanceState)
        initListener()
    }

    /**
     * Draws the content under a transparent status bar and moves [view] down by the status bar
     * height; with no view the content keeps clear of the status bar.
     */
    fun applySinking(view: View? = null) {
        if (view == null) {
            binding.root.fitsSystemWindows = true
            return
        }
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
