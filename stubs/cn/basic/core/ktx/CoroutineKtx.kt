// Stands in for the coroutine helpers of cn.basic.core.ktx (the app's base library, served by no
// registry): a replacement written from the app's callers.
package cn.basic.core.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchUI(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(Dispatchers.Main, block = block)

fun LifecycleOwner.launchUI(block: suspend CoroutineScope.() -> Unit): Job =
    launchUI(lifecycleScope, block)

fun ViewModel.launchUI(block: suspend CoroutineScope.() -> Unit): Job =
    launchUI(viewModelScope, block)

fun launchIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(Dispatchers.IO, block = block)
