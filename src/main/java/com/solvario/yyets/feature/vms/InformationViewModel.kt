/*
 * Fetches one page of information articles, using the page counter inherited from the list base
 * class and the filters set in informationType and inforId. A success is posted to
 * informationListObs. A failure reports its message, signals loadError and steps the page back.
 */
package com.solvario.yyets.feature.vms

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.InformationList

class InformationViewModel : BaseListVM() {

    val informationListObs = MutableLiveData<InformationList>()

    var inforId = 0

    var informationType = InformationType.all

    fun informationData() {

        launchUI {

            when (val results =
                ApiLauncher.launchCommon {
                    // The all type is sent as a null filter, and an inforId of 0 or below is sent
                    // as null, so neither narrows the query.
                    apiService.informationData(if (informationType == InformationType.all) null else informationType.type,
                        page,
                        if (inforId > 0) inforId else null)
                }) {
                is Failure -> {
                    errorMessage.postValue(results.exception.message)
                    loadError.postValue("")
                    // The page counter is stepped back only above 1, so this decrement never takes
                    // it below 1.
                    if (page > 1) {
                        page--
                    }
                }
                is Success -> {
                    informationListObs.postValue(results.data)
                }
            }
        }
    }

    /**
     * type is the value sent to the service; all has an empty type, which is never sent.
     */
    enum class InformationType(var type: String, var typeString: String) {
        all("", ""),
        news("news", "影视资讯"),
        report("report", "收视快报"),
        movieReview("m_review", "最热影评"),
        tvReview("t_review", "最热剧评");
    }
}
