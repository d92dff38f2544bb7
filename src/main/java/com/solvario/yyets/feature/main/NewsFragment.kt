/*
 * Builds a tabbed news screen: a ViewPager of NewsItemFragment pages, with a title strip made by
 * MagicBuilder inside the magicIndicator view. init gives the pager an adapter over the fragment
 * list, then binds the strip to that same pager.
 */
package com.solvario.yyets.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.basic.core.factory.PageAdapterFactory

import com.solvario.yyets.R
import com.solvario.yyets.base.BaseFragment
import com.solvario.yyets.builder.MagicBuilder
import com.solvario.yyets.databinding.FragmentNewsBinding
import com.solvario.yyets.feature.vms.InformationViewModel

class NewsFragment : BaseFragment<FragmentNewsBinding>() {

    /**
     * One page per information type, in the enum's order; titles and fragments pair by index.
     */
    private val types = InformationViewModel.InformationType.values()

    private val titles by lazy {
        // The all type gets the fixed title "全部"; every other type uses its typeString.
        ArrayList(types.map { if (it == InformationViewModel.InformationType.all) "全部" else it.typeString })
    }

    private val fragments by lazy {
        // Each page gets its informationType here, before it is attached, while inforId stays 0 on
        // every page.
        types.map { NewsItemFragment().apply { informationType = it } }
    }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentNewsBinding {
        return FragmentNewsBinding.inflate(inflater, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Pages are managed by childFragmentManager, so they belong to this fragment rather than
        // to its activity.
        binding.viewPager.adapter =
            PageAdapterFactory(childFragmentManager).createPagerAdapter(fragments)
        MagicBuilder.get(requireContext())
            .setDatas(titles)
            .setTitleNorColor(R.color.c_33)
            .setTitleSelColor(R.color.c_1890ff)
            .setTitleSize(14f)
            .setAdjustMode(true)
            .setIndicatorColor(R.color.c_1890ff)
            .setIndicatorHeight(2f)
            .setIndicatorWidth(24f)
            .setIntrinsicWidth(5f)
            .bindView(binding.magicIndicator, binding.viewPager)
            .build()
    }
}
