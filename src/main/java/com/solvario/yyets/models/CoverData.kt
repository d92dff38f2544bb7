/*
 * Declares read-only ID, imageUrl, title, segment and lang values that implementing types must
 * supply.
 */
package com.solvario.yyets.models

interface CoverData {
    val ID: Int
    val imageUrl: String
    val title: String
    val segment: String
    val lang: String
}
