/*
 * Fetches the home screen data inside a UI-scoped coroutine, posting a success to homeDataObs and
 * a failure's message to the inherited errorMessage.
 */
package com.solvario.yyets.feature.vms

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import cn.basic.core.ktx.launchUI

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseVM
import com.solvario.yyets.models.HomeData

class HomeViewModel : BaseVM() {

    val homeDataObs = MutableLiveData<HomeData>()

    fun homeData() {

        launchUI {
            // The wrapped service call's outcome is matched as either Failure or Success.
            when (val results = ApiLauncher.launchCommon { apiService.homeData() }) {
                is Failure -> errorMessage.postValue(results.exception.message)
                is Success -> homeDataObs.postValue(results.data)
            }
        }
    }

}
