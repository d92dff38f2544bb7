// Stands in for cn.basic.core.api.CustomError (the app's base library, served by no registry):
// a replacement written from the app's callers.
package cn.basic.core.api

class CustomError(val code: Int, override val message: String) : Exception(message)
