/*
 * Lists three search kinds, with lowercase constant names.
 */
package com.solvario.yyets.models

enum class SearchType {
    resource,
    article,
    subtitle
}
