// Stands in for cn.basic.core.CoreKtxProvider (the app's base library, served by no registry):
// a replacement written from the app's callers. It holds the configuration App.kt builds.
package cn.basic.core

import android.app.Application
import android.content.Context

import cn.basic.core.api.CustomError

import retrofit2.HttpException

class CoreKtxProvider private constructor() {

    companion object {
        private val instance by lazy { CoreKtxProvider() }

        fun get(): CoreKtxProvider = instance
    }

    /** The application context, set by build(). */
    lateinit var context: Context
        private set

    /** The Retrofit base URL; the system property basic.core.baseUrl, when set, wins. */
    var baseUrl: String = ""
        get() = System.getProperty("basic.core.baseUrl") ?: field
        private set

    /** The default SharedPreferences file of SpUtil. */
    var spName: String = "basic_core"
        private set

    var debug: Boolean = false
        private set

    /** Maps an HTTP error to the CustomError that ends up in Failure.exception. */
    var exceptionHandling: (HttpException) -> CustomError = { CustomError(it.code(), it.message()) }
        private set

    fun baseUrl(url: String) = apply { baseUrl = url }

    fun spName(name: String) = apply { spName = name }

    fun isDebug(debug: Boolean) = apply { this.debug = debug }

    fun setCustomExceptionHandling(handler: (HttpException) -> CustomError) =
        apply { exceptionHandling = handler }

    fun build(app: Application) = apply { context = app.applicationContext }
}
