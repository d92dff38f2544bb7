/*
 * Gson target pairing the favorites list under key "data" with a limit.
 */
package com.solvario.yyets.models

import com.google.gson.annotations.SerializedName

class FavoritesData(
    @SerializedName("data")
    var favoriteList: ArrayList<FavoriteMovie>? = ArrayList(),
    var limit: Int? = 10
)
