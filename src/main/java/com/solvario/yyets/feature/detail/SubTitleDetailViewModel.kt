/*
 * Loads one subtitle detail and publishes it through LiveData for the activity to observe; comment
 * loading comes from CommentViewModel.
 */
package com.solvario.yyets.feature.detail

import androidx.lifecycle.MutableLiveData
import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.feature.vms.CommentViewModel
import com.solvario.yyets.models.SubtitleDetailData

class SubTitleDetailViewModel: CommentViewModel() {
    private val _subTitleDetailObs = MutableLiveData<SubtitleDetailData>()
    val subTitleDetailObs: MutableLiveData<SubtitleDetailData> get() = _subTitleDetailObs

    /**
     * postValue allows the result to be set off the main thread. On failure only the error message
     * is posted, and the detail LiveData keeps its previous value.
     */
    fun subTitleDetailData(id: Int) {
        launchUI {
            val response = ApiLauncher.launchCommon { apiService.subTitleDetail(id) }
            when(response) {
                is Failure -> {
                    errorMessage.postValue(response.exception.message)
                }
                is Success -> {
                    _subTitleDetailObs.postValue(response.data)
                }
            }
        }
    }
}
