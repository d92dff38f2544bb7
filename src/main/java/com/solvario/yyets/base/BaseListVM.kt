package com.solvario.yyets.base

import androidx.lifecycle.MutableLiveData

import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class BaseListVM : BaseVM() {

    val loadError = MutableLiveData<String>()

    /**
     * 1-based; successResetRefreshView treats 1 as a refresh and any other value as a load-more.
     */
    var page = 1

    fun errorResetRefreshView(refreshLayout: SmartRefreshLayout?) {
        // The view models step the page back on failure before this runs, so the layout's own
        // state tells a failed load-more from a failed refresh.
        if (refreshLayout?.isLoading != true) {
            refreshLayout?.finishRefresh()
        } else {
            refreshLayout?.finishLoadMore(false)
        }
    }

    /**
     * noLoadMore marks the last page, so the layout stops offering load-more.
     */
    fun successResetRefreshView(refreshLayout: SmartRefreshLayout?, noLoadMore: Boolean = false) {
        if (page == 1) {
            if (noLoadMore) {
                refreshLayout?.finishRefreshWithNoMoreData()
            } else {
                refreshLayout?.finishRefresh()
            }
        } else {
            if (noLoadMore) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout?.finishLoadMore(true)
            }
        }
    }
}
