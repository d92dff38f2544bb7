/*
 * Fetches one article's detail through ApiLauncher on a coroutine, then publishes either the whole
 * response to inforDetailDataObs or the failure message to the inherited errorMessage.
 */
package com.solvario.yyets.feature.detail

import androidx.lifecycle.MutableLiveData
import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.feature.vms.CommentViewModel
import com.solvario.yyets.models.InformationDetail
import com.solvario.yyets.models.InformationDetailData

class ArticleDetailViewModel : CommentViewModel() {
    val inforDetailDataObs = MutableLiveData<InformationDetailData>()
    var detailData:InformationDetail? = null
    fun articleDetailData(id: Int) {
        launchUI {
            when (val result = ApiLauncher.launchCommon { apiService.articleDetail(id) }) {
                is Failure -> errorMessage.postValue(result.exception.message)
                is Success -> {
                    // Cached before posting, because postValue delivers later on the main thread,
                    // so an observer of inforDetailDataObs can already read detailData.
                    detailData = result.data.data
                    inforDetailDataObs.postValue(result.data)
                }
            }
        }
    }
}
