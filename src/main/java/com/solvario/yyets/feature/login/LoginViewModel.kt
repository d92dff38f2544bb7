/*
 * Runs the login request in a UI coroutine through ApiLauncher.launchCommon and splits the
 * outcome. A Failure posts its exception message to errorMessage, and a Success posts the returned
 * UserData to userDataObs for LoginActivity to observe.
 */
package com.solvario.yyets.feature.login

import androidx.lifecycle.MutableLiveData
import cn.basic.core.api.Failure
import cn.basic.core.api.Success
import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.UserData

class LoginViewModel : BaseVM() {

    val userDataObs = MutableLiveData<UserData>()

    fun userData(account: String, password: String) {
        launchUI {
            when (val results = ApiLauncher.launchCommon { apiService.userData(account, password) }) {
                is Failure -> errorMessage.postValue(results.exception.message)
                is Success -> {
                    userDataObs.postValue(results.data)
                }
            }
        }
    }
}
