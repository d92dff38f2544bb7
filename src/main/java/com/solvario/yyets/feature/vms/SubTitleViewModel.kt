/*
 * Fetches one page of subtitle data through ApiLauncher inside launchUI. On success it posts the
 * result to subTitleData; on failure it posts the error message and steps page back.
 */
package com.solvario.yyets.feature.vms

import androidx.lifecycle.MutableLiveData
import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.SubtitleData

class SubTitleViewModel : BaseListVM() {
    var rId: Int = 0
    val subTitleData: MutableLiveData<SubtitleData> = MutableLiveData()

    fun subTitleData() {
        launchUI {
            // An rId of zero or below is sent as null instead of its value.
            when (val results = ApiLauncher.launchCommon { apiService.subTitleData(page, if (rId > 0) rId else null) }) {
                is Success -> subTitleData.postValue(results.data)
                is Failure -> {
                    errorMessage.postValue(results.exception.message)
                    loadError.postValue("")
                    // Never lowers page below 1: for example, 3 becomes 2, while 1 stays 1.
                    if (page > 1) page = page - 1
                }
            }
        }
    }
}
