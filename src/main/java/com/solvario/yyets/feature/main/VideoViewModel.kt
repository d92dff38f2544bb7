package com.solvario.yyets.feature.main

import com.solvario.yyets.base.BaseVM

class VideoViewModel : BaseVM() {

    /**
     * The value is the channel the resource list asks for; all sends an empty channel.
     */
    enum class FilmTvChannel(val value: String) {
        all(""),
        /**
         * Rows listed under movie carry this string in their channel field.
         */
        movie("movie"),
        tv("tv")
    }
}
