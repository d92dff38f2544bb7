/*
 * Runs the remote version check for the tab screen and publishes a successful result through
 * checkVersionObs; a failure posts nothing, so the observer fires only on success.
 */
package com.solvario.yyets.feature

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.VersionData

class TabMainVM : BaseVM() {
    val checkVersionObs: MutableLiveData<VersionData> = MutableLiveData()

    fun checkVersion() {
        launchUI {
            ApiLauncher.launchCommon {
                apiService.checkVersion()
            }.let {
                when (it) {
                    is Success -> {
                        // postValue hands the value to the main thread, so the Activity's observer
                        // runs there.
                        checkVersionObs.postValue(it.data)
                    }
                    is Failure -> {
                    }
                }
            }
        }
    }
}
