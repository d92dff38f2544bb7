/*
 * Runs the favorites list and cancel requests in launchUI through ApiLauncher.launchCommon and
 * reports each result as LiveData. page comes from BaseListVM and is set by the caller before
 * favoritesData runs, so the request and the observer read the same counter.
 */
package com.solvario.yyets.feature.mine

import androidx.lifecycle.MutableLiveData
import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.FavoritesData
import com.solvario.yyets.models.User

class FavoritesViewModel : BaseListVM() {

    val favoritesDataObs = MutableLiveData<FavoritesData?>()
    val cancelFavoritesObs = MutableLiveData<String?>()

    fun favoritesData() {
        launchUI {
            // Credentials are read from User.current() inside each request; a missing token is
            // sent empty and a missing id as "0". List failures go to loadError, which the
            // activity uses to reset the refresh layout, while cancel failures go to errorMessage
            // instead.
            when (val results = ApiLauncher.launchCommon {
                val user = User.current()
                apiService.favoritesData(
                    "resource",
                    page,
                    user.token ?: "",
                    (user.id ?: 0).toString()
                )
            }) {
                is Failure -> loadError.postValue(results.exception.message)
                is Success -> favoritesDataObs.postValue(results.data)
            }
        }
    }

    fun cancelFavorites(itemId:String) {
        // The id is posted only once the server has cancelled it, so a failed request keeps the
        // row.
        launchUI {
            when (val results = ApiLauncher.launchCommon {
                val user = User.current()
                apiService.cancelFavorites(
                    "resource",
                    itemId,user.token ?: "",
                    (user.id ?: 0).toString()
                )
            }) {
                is Failure -> errorMessage.postValue(results.exception.message)
                is Success -> cancelFavoritesObs.postValue(itemId)
            }
        }
    }
}
