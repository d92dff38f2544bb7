// Stands in for cn.basic.core.factory.VMFactory (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object VMFactory {

    fun <VM : ViewModel> findVM(owner: ViewModelStoreOwner, clazz: Class<VM>): VM =
        ViewModelProvider(owner).get(clazz)
}
