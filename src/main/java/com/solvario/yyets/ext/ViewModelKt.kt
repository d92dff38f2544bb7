/*
 * Adds ViewModel helpers that hand a coroutine block to the core library's launchUI or launchIO,
 * bound to viewModelScope.
 */
package com.solvario.yyets.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

fun ViewModel.launchUI(block: suspend CoroutineScope.() -> Unit) {
    cn.basic.core.ktx.launchUI(viewModelScope, block)
}
fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit) {
    cn.basic.core.ktx.launchIO(viewModelScope, block)
}
