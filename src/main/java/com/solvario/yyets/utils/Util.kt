package com.solvario.yyets.utils

object Util {
    fun entitesUrl(poster : String?) : String  {
        // Drops everything from the first "@": "a.jpg@100w" gives "a.jpg"; null gives "".
        return if( (poster?.indexOf("@") ?: -1) < 0) {
            poster ?: ""
        } else {
            poster?.substring(0, poster.indexOf("@")) ?: ""
        }
    }

    /** Drops the empty fields of a " / "-joined info line together with their separators. */
    fun infoLine(joined: String, prefix: String = ""): String =
        joined.split(" / ").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" / ", prefix)
}
