/*
 * Requests the schedule for a single day inside a UI-scoped coroutine, posting the result to
 * scheduleDataObs or the failure's message to errorMessage.
 */
package com.solvario.yyets.feature.vms

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.ScheduleList

import org.joda.time.DateTime

class ScheduleViewModel : BaseVM() {

    val scheduleDataObs = MutableLiveData<ScheduleList>()

    /**
     * 日历, 参数精确到天, "yyyy-MM-dd", 为空时取今天
     */
    fun scheduleData(date: String) {

        launchUI {

            // The date is resolved inside the coroutine. An empty argument becomes today's date in
            // the default time zone, in the same "yyyy-MM-dd" pattern; any other string is passed
            // on unchecked.
            val tempDate = if (date.isEmpty()) DateTime.now().toString("yyyy-MM-dd") else date

            when (val results = ApiLauncher.launchCommon { apiService.scheduleData(tempDate) }) {
                is Failure -> errorMessage.postValue(results.exception.message)
                is Success -> scheduleDataObs.postValue(results.data)
            }
        }
    }
}
