/*
 * Shows a paged, pull-to-refresh list of film and TV items for one channel, with ads handed to its
 * adapter. init wires the RecyclerView and refresh layout, registers observers, starts ads and
 * requests page 1. The refresh and load-more listeners change vm.page and then request again. When
 * data arrives, the observer reads vm.page to choose between replacing and appending, so page must
 * be set before each request.
 */
package com.solvario.yyets.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.basic.core.factory.VMFactory

import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentSearchItemBinding
import com.solvario.yyets.feature.adapter.FilmTvItemAdapter
import com.solvario.yyets.feature.ads.AdsViewModel
import com.solvario.yyets.feature.vms.FilmTvItemViewModel

class FilmTvItemFragment : BaseVMFragment<FragmentSearchItemBinding, FilmTvItemViewModel>() {

    /**
     * Set before the fragment is shown; its value is the channel every page asks for.
     */
    var filmChannel = VideoViewModel.FilmTvChannel.all

    private val mAdapter by lazy { FilmTvItemAdapter() }

    private val adsVM by lazy { VMFactory.findVM(this, AdsViewModel::class.java) }

    /**
     * The attachToRoot flag is ignored, so the root is never added to container here.
     */
    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSearchItemBinding {
        return FragmentSearchItemBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<FilmTvItemViewModel> {
        return FilmTvItemViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.searchRv.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRv.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            vm.page = 1
            vm.filmTvList(filmChannel.value)
        }
        // Incrementing before the request makes the observer see a page above 1 and append. For
        // example, after two load-mores page is 3, and a pull-to-refresh sets it back to 1 so that
        // its result replaces the list.
        binding.refreshLayout.setOnLoadMoreListener {
            vm.page++
            vm.filmTvList(filmChannel.value)
        }

        initObserver()
        // Ads loaded by adsVM go to mAdapter.setAds and closed ones to closedAds; the adapter asks
        // for more through needToLoadAds, set on the next line.
        adsVM.initAndLoadAd(requireActivity(), { mAdapter.setAds(it) }, { mAdapter.closedAds(it) })
        mAdapter.needToLoadAds = { adsVM.loadAd() }

        vm.page = 1
        vm.filmTvList(filmChannel.value)
    }

    private fun initObserver() {
        vm.filmTvListObs.observe(viewLifecycleOwner) {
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
