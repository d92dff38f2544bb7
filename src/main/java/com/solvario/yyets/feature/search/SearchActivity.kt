/*
 * Builds a three-tab search screen in which a ViewPager holds one SearchItemFragment per
 * SearchType, with a tab indicator bound to the same pager. Pressing the keyboard's search action
 * stores the typed text and sends it to the visible page. Selecting another page re-sends that
 * stored text, so every tab runs the same query.
 */
package com.solvario.yyets.feature.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import cn.basic.core.factory.PageAdapterFactory
import cn.basic.core.ktx.view.click
import cn.basic.core.util.StatusBarUtil
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.builder.MagicBuilder
import com.solvario.yyets.databinding.ActivitySearchBinding
import com.solvario.yyets.models.SearchType

class SearchActivity : BaseVMActivity<ActivitySearchBinding, SearchViewModel>() {
    private val titles by lazy { arrayListOf("搜索影视", "搜索资讯", "搜索字幕") }
    /**
     * Changes only on the search action, not while typing, so a tab switch re-sends the last
     * submitted text rather than unsent edits.
     */
    private var curKeyword = ""
    /**
     * Created once and reused for the pager; position 0 is resource, 1 article, 2 subtitle, the
     * same order as titles. After a recreation the pages the system restored are taken, so the
     * listeners below reach the pages that are shown.
     */
    private val fragments by lazy {
        SearchType.values().map { type ->
            supportFragmentManager.fragments.filterIsInstance<SearchItemFragment>()
                .find { it.searchType == type } ?: SearchItemFragment().apply { searchType = type }
        }
    }


    override fun bindingView(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking()
        binding.ivBack.click { finish() }
        binding.tvTitle.text = "搜索"
        binding.tvCancel.click { finish() }
        // Returning true consumes the search action, while false lets other IME actions run their
        // default handling.
        binding.etKeywords.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                curKeyword = binding.etKeywords.text.toString()
                // The pager position indexes the fragment list directly, because the adapter below
                // is built from that same list in that order.
                fragments[binding.viewPager.currentItem].toSearch(curKeyword)
                true
            } else {
                false
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragments[position].toSearch(curKeyword)
            }
        })
        binding.viewPager.adapter =
            PageAdapterFactory(supportFragmentManager).createPagerAdapter(fragments)
        initMagic()
    }

    /**
     * Labels come from titles by position, and the indicator follows the pager it is bound to.
     */
    private fun initMagic() {
        MagicBuilder.get(this)
            .setDatas(titles)
            .setTitleNorColor(R.color.c_33)
            .setTitleSelColor(R.color.c_1890ff)
            .setTitleSize(14f)
            .setAdjustMode(true)
            .setIndicatorColor(R.color.c_1890ff)
            .setIndicatorHeight(2f)
            .setIndicatorWidth(24f)
            .setIntrinsicWidth(17f)
            .bindView(binding.magicIndicator, binding.viewPager)
            .build()
    }

    /**
     * Tells the base activity which view model type to create.
     */
    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

}
