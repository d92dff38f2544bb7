/*
 * Loads one page of comments for a channel and id on a coroutine from launchUI. The data goes to
 * movieTvCommentObs, or a failure message goes to loadError. The class and its members are open,
 * so a subclass can replace the LiveData, the page size or the request.
 */
package com.solvario.yyets.feature.vms

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.MovieCommentData

open class CommentViewModel : BaseListVM() {
    open val movieTvCommentObs = MutableLiveData<MovieCommentData>()
    /**
     * Sent as a string with every request, together with page from BaseListVM.
     */
    open val pageSize = 30

    /**
     * 获取剧集的评论列表数据
     */
    open fun movieTvComment(channel: String, id: Int) {
        launchUI {
            val results = ApiLauncher.launchCommon {
                apiService.movieTvComment(channel, id.toString(), pageSize.toString(), page.toString())
            }
            when (results) {
                is Failure -> {
                    // A failure posts the exception message on loadError, and page is left
                    // unchanged.
                    loadError.postValue(results.exception.message)
                }
                is Success -> {
                    movieTvCommentObs.postValue(results.data)
                }
            }
        }
    }
}
