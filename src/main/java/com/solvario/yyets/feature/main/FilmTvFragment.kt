/*
 * Hosts three tabs (all, movie and TV), each paired by index with a FilmTvItemFragment for that
 * channel. The fragments are shown in R.id.container through FragmentUtil on the child fragment
 * manager. Choosing tab i marks it selected and shows fragment i, and tab 0 is chosen on init. The
 * tabs and fragments lists must keep the same order, since only the index links them.
 */
package com.solvario.yyets.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.basic.core.ktx.view.click
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentMainFilmtvBinding
import com.solvario.yyets.utils.FragmentUtil

class FilmTvFragment : BaseVMFragment<FragmentMainFilmtvBinding, VideoViewModel>() {

    val fragmentUtil by lazy {
        FragmentUtil(childFragmentManager)
    }

    val tabs by lazy {
        arrayListOf(binding.tabAll, binding.tabMovie, binding.tabTV)
    }

    /**
     * Built once on first use, so every click on a tab passes the same fragment instance for its
     * channel.
     */
    val fragments by lazy {
        arrayListOf<FilmTvItemFragment>(
                FilmTvItemFragment().apply { this.filmChannel = VideoViewModel.FilmTvChannel.all },
                FilmTvItemFragment().apply { this.filmChannel = VideoViewModel.FilmTvChannel.movie },
                FilmTvItemFragment().apply { this.filmChannel = VideoViewModel.FilmTvChannel.tv }

        )
    }

    override fun bindingView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentMainFilmtvBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
        //初始化默认显示
        check(0)
        //设置tab切换
        tabs.forEachIndexed { index, v ->
            v.click {
                check(index)
            }
        }

    }

    private fun check(pos: Int) {
        checkTab(pos)
        showFragment(pos)
    }

    /**
     * Sets isSelected to true only for the tab at pos and clears it on the others. For example,
     * pos 2 selects tabTV alone.
     */
    private fun checkTab(pos: Int) {
        tabs.forEachIndexed { index, frameLayout ->
            frameLayout.isSelected = index == pos
        }
    }

    private fun showFragment(index: Int) {
        fragmentUtil.showFragment(fragments[index], R.id.container)
    }

    override fun getViewModelClass() = VideoViewModel::class.java
}
