// Stands in for the result types of cn.basic.core.api (the app's base library, served by no
// registry): a replacement written from the app's callers, which switch on exactly these two cases.
package cn.basic.core.api

sealed class ApiResult<out T>

class Success<out T>(val data: T) : ApiResult<T>()

class Failure(val exception: CustomError) : ApiResult<Nothing>()
