/*
 * Holds the server base URL as a compile-time string constant.
 */
package com.solvario.yyets.api

object ApiConst {
    const val BASE_URL = "https://m.media-portal.example"
}
