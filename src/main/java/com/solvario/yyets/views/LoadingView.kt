package com.solvario.yyets.views

import android.content.Context

import cn.basic.core.common.ILoading

/**
 * The loading view the base screens hand to the core library; nothing is drawn.
 */
class LoadingView : ILoading {

    companion object {
        fun get(context: Context): ILoading {
            // Each call makes a new view; the context is not used.
            return LoadingView()
        }
    }
}
