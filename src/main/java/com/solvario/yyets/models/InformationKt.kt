/*
 * Turns a raw information type code into its display string using
 * InformationViewModel.InformationType. A code that matches none of news, report, movieReview or
 * tvReview falls back to all's typeString. Java callers see the function on the class
 * InformationKt.
 */
@file:JvmName("InformationKt")

package com.solvario.yyets.models

import com.solvario.yyets.feature.vms.InformationViewModel

fun String.getInformationTypeString(): String {
    return when (this) {
        InformationViewModel.InformationType.news.type -> InformationViewModel.InformationType.news.typeString
        InformationViewModel.InformationType.report.type -> InformationViewModel.InformationType.report.typeString
        InformationViewModel.InformationType.movieReview.type -> InformationViewModel.InformationType.movieReview.typeString
        InformationViewModel.InformationType.tvReview.type -> InformationViewModel.InformationType.tvReview.typeString
        else -> InformationViewModel.InformationType.all.typeString
    }
}
