/*
 * Concrete activity that inflates the placeholder layout and leaves init empty, so it can be
 * opened as is or subclassed.
 */
package com.solvario.yyets.base

import android.os.Bundle

import com.solvario.yyets.databinding.ActivityPlaceholderBinding

open class BaseEmptyActivity : BaseActivity<ActivityPlaceholderBinding>() {

    override fun bindingView(): ActivityPlaceholderBinding {
        return ActivityPlaceholderBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {

    }
}
