// Stands in for cn.basic.core.api.ApiClient (the app's base library, served by no registry):
// a replacement written from the app's callers. Retrofit with Gson on the configured base URL.
package cn.basic.core.api

import cn.basic.core.CoreKtxProvider

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    fun <T> create(service: Class<T>): T {
        val url = CoreKtxProvider.get().baseUrl
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
