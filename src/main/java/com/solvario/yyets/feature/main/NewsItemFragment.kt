/*
 * Shows one paged, pull-to-refresh list of news articles for a single information type and
 * resource id. The caller sets inforId and informationType; init copies them into the view model
 * and requests page 1. The refresh and load-more listeners adjust vm.page before asking again. The
 * observer decides from vm.page whether a result replaces or extends the list.
 */
package com.solvario.yyets.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentSearchItemBinding
import com.solvario.yyets.feature.adapter.NewsItemAdapter
import com.solvario.yyets.feature.vms.InformationViewModel

class NewsItemFragment : BaseVMFragment<FragmentSearchItemBinding, InformationViewModel>() {

    /**
     * 影视资源id; 0 lists the articles of every resource.
     */
    var inforId: Int = 0

    /**
     * Like inforId, this is read only once, in init; changing it afterwards does not reach the
     * view model.
     */
    var informationType = InformationViewModel.InformationType.all

    private val mAdapter by lazy { NewsItemAdapter() }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSearchItemBinding {
        return FragmentSearchItemBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<InformationViewModel> {
        return InformationViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.searchRv.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRv.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            vm.page = 1
            vm.informationData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            vm.page++
            vm.informationData()
        }

        initObserver()

        // informationData takes no arguments, so the view model's own fields must hold the filter
        // before this first request and before every later refresh or load-more.
        vm.inforId = inforId
        vm.informationType = informationType
        vm.page = 1
        vm.informationData()
    }

    private fun initObserver() {
        vm.informationListObs.observe(viewLifecycleOwner) {
            val list = it?.list ?: arrayListOf()
            // Page 1 replaces the list; later pages append. An empty page ends load-more.
            if (vm.page == 1) {
                mAdapter.setNewInstance(list)
            } else {
                mAdapter.addData(list)
            }
            vm.successResetRefreshView(binding.refreshLayout, list.isEmpty())
        }
        vm.loadError.observe(viewLifecycleOwner) {
            vm.errorResetRefreshView(binding.refreshLayout)
        }
    }
}
