/*
 * Gives view models an errorMessage LiveData, which the base screens show as toasts, and an
 * ApiService.
 */
package com.solvario.yyets.base

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.ApiClient
import cn.basic.core.base.BasicViewModel

import com.solvario.yyets.api.ApiService

open class BaseVM : BasicViewModel() {

    val errorMessage = MutableLiveData<String>()

    /**
     * Created on first access and then reused by this view model instance.
     */
    val apiService: ApiService by lazy {
        ApiClient.create(ApiService::class.java)
    }

}
