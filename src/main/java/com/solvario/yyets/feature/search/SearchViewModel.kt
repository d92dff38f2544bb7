/*
 * Runs a keyword search on a coroutine from launchUI and posts the result to searchListObs. A
 * failure instead posts its message to errorMessage and may step page back. page comes from
 * BaseListVM and is read when the request is built.
 */
package com.solvario.yyets.feature.search

import androidx.lifecycle.MutableLiveData

import cn.basic.core.api.Failure
import cn.basic.core.api.Success

import com.solvario.yyets.api.ApiLauncher
import com.solvario.yyets.base.BaseListVM
import com.solvario.yyets.ext.launchUI
import com.solvario.yyets.models.SearchDataList

class SearchViewModel : BaseListVM() {
    val searchListObs = MutableLiveData<SearchDataList>()

    /**
     * 根据搜索关键字找到相关剧集信息
     * @param keyword 要搜索的关键字
     * @param searchType 搜索类型
     */
    fun searchListData(keyword: String, searchType: String) {
        // An empty keyword returns at once, so no request is sent and no LiveData changes.
        if (keyword.isEmpty()) return
        launchUI {
            val results = ApiLauncher.launchCommon {
                apiService.searchData(searchType, keyword, page)
            }
            when (results) {
                is Failure -> {
                    errorMessage.postValue(results.exception.message)
                    // loadError gets an empty string, because the message text already went to
                    // errorMessage.
                    loadError.postValue("")
                    // 加载失败时回退页码
                    if (page > 1) {
                        page -= 1
                    }
                }
                is Success -> {
                    // 有数据，进行其他操作
                    searchListObs.postValue(results.data)
                }
            }
        }
    }
}
