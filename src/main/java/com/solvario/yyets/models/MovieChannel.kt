/*
 * Lists two channel kinds, each pairing a short code with a Chinese label.
 */
package com.solvario.yyets.models

enum class MovieChannel(var raw: String, var rawText: String) {
    TV("tv", "电视剧"),
    MOVIE("movie", "电影")
}
