// Stands in for cn.basic.core.base.BasicViewModel (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.base

import androidx.lifecycle.ViewModel

open class BasicViewModel : ViewModel()
