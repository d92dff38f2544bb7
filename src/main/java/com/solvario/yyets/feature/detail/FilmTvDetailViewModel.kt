/*
 * Fetches the detail of one film or TV entry by rid through ApiLauncher on a coroutine, then posts
 * the result to movieTvDetailObs or the failure's exception message, which may be null, to the
 * inherited errorMessage.
 */
package com.solvario.yyets.feature.detail

import androidx.lifecycle.MutableLiveData
import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.feature.vms.CommentViewModel
import com.solvario.yyets.models.MovieTvDetail

class FilmTvDetailViewModel : CommentViewModel() {

    val movieTvDetailObs = MutableLiveData<MovieTvDetail>()

    fun movieTvDetail(rid: Int) {
        launchUI {
            when (val result = ApiLauncher.launchCommon { apiService.movieTvDetail(rid) }) {
                is Failure -> errorMessage.postValue(result.exception.message)
                is Success -> movieTvDetailObs.postValue(result.data)
            }
        }
    }

}
