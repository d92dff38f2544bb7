package com.solvario.yyets.api

import cn.basic.core.CoreKtxProvider
import cn.basic.core.api.ApiResult
import cn.basic.core.api.CustomError
import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

object ApiLauncher {

    /**
     * Runs the request off the main thread. An HTTP error goes through the handler App gives
     * CoreKtxProvider; any other error becomes a CustomError with code -1 and its message.
     */
    suspend fun <T> launchCommon(block: suspend () -> T): ApiResult<T> {
        return try {
            Success(withContext(Dispatchers.IO) { block() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            Failure(CoreKtxProvider.get().exceptionHandling(e))
        } catch (e: Exception) {
            Failure(CustomError(-1, e.message ?: e.toString()))
        }
    }
}
