/*
 * Lists subtitles page by page. Pull-to-refresh sets the view model's page to 1, and pull-up
 * increments it, before asking for data. The single observer then reads that same page value to
 * choose between replacing and appending, so page must be set before each subTitleData call.
 * Errors only end the refresh or load-more animation.
 */
package com.solvario.yyets.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentSearchItemBinding
import com.solvario.yyets.feature.adapter.SubTitleAdapter
import com.solvario.yyets.feature.vms.SubTitleViewModel

class SubTitleFragment : BaseVMFragment<FragmentSearchItemBinding, SubTitleViewModel>() {

    /**
     * 影视资源id; 0 lists the subtitles of every resource.
     */
    var rid: Int = 0

    private val mAdapter by lazy { SubTitleAdapter() }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSearchItemBinding {
        return FragmentSearchItemBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<SubTitleViewModel> {
        return SubTitleViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.searchRv.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRv.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            vm.page = 1
            vm.subTitleData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            vm.page++
            vm.subTitleData()
        }

        initObserver()

        // The view model keeps its own copy, so changing rid afterwards doesn't change any
        // request.
        vm.rId = rid
        vm.page = 1
        vm.subTitleData()
    }

    private fun initObserver() {
        vm.subTitleData.observe(viewLifecycleOwner) {
            // A null response counts as an empty page: on page 1 it clears the list, and in either
            // case it marks that there is no more data.
            val list = it?.subtitles ?: arrayListOf()
            // Page 1 replaces the list; later pages append. An empty page ends load-more.
            if (vm.page == 1) {
                mAdapter.setNewInstance(list)
            } else {
                mAdapter.addData(list)
            }
            // The flag becomes noLoadMore. For example, if page 3 returns zero subtitles, further
            // pull-up loads stop.
            vm.successResetRefreshView(binding.refreshLayout, list.isEmpty())
        }
        vm.loadError.observe(viewLifecycleOwner) {
            vm.errorResetRefreshView(binding.refreshLayout)
        }
    }
}
