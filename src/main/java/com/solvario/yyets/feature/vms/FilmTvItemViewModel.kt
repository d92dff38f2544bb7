/*
 * Fetches one page of the film or TV list for a channel value on a coroutine from launchUI and
 * posts it to filmTvListObs. On failure it posts the message to errorMessage and an empty string
 * to loadError. It then steps page back by one unless page is 1 or lower.
 */
package com.solvario.yyets.feature.vms

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.FilmTvList

class FilmTvItemViewModel : BaseListVM() {

    val filmTvListObs = MutableLiveData<FilmTvList>()

    /**
     * 根据类型找到相关影视列表信息
     * @param channelValue 要搜索的电影剧集类型
     */
    fun filmTvList(channelValue: String) {
        launchUI {
            val results = ApiLauncher.launchCommon {
                // page is read here when the request is built, so it must already hold the wanted
                // page before filmTvList is called.
                apiService.filmTvData(channelValue, page)
            }
            when (results) {
                is Failure -> {
                    errorMessage.postValue(results.exception.message)
                    loadError.postValue("")
                    // 加载失败时回退页码
                    if (page > 1) {
                        // For example, a failed request for page 4 leaves page at 3, while a
                        // failed first page stays at 1.
                        page -= 1
                    }
                }
                is Success -> {
                    // 有数据，进行其他操作
                    filmTvListObs.postValue(results.data)
                }
            }
        }
    }

}
