/*
 * Shows one tab of search results as a paged list, for the one SearchType held in the fragment
 * arguments. toSearch starts a fresh search at page 1, and the load-more listener asks for the
 * next page with the keyword stored by the last toSearch. Results come back through the view
 * model's searchListObs: page 1 replaces the list, later pages are appended, and loadError only
 * resets the refresh layout. The row adapter is picked from searchType the first time init touches
 * mAdapter, so the type has to be set before init runs. Each adapter fills its own row layout from
 * SearchData and opens a detail screen on tap.
 */
package com.solvario.yyets.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.sp2px
import cn.basic.core.ktx.view.click
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentSearchItemBinding
import com.solvario.yyets.feature.detail.ArticleDetailActivity
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.models.MovieChannel
import com.solvario.yyets.models.SearchData
import com.solvario.yyets.models.SearchType
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

import org.joda.time.DateTime

class SearchItemFragment : BaseVMFragment<FragmentSearchItemBinding, SearchViewModel>() {

    /** Kept in the arguments, so a page that the system restores keeps its type. */
    var searchType: SearchType
        get() = SearchType.valueOf(arguments?.getString("searchType") ?: SearchType.resource.name)
        set(value) {
            // The setter replaces the whole arguments bundle, so any other argument put there
            // earlier is lost.
            arguments = Bundle().apply { putString("searchType", value.name) }
        }
    /**
     * Last keyword sent to the view model. Because it starts empty, calling toSearch("") on a new
     * fragment does nothing.
     */
    var preKeyword: String = ""

    fun toSearch(keyword: String) {
        // A repeated keyword returns early, so it neither reloads nor resets the paging.
        if (this.preKeyword == keyword) {
            return
        }
        this.preKeyword = keyword

        // Resetting to 1 before the request makes the observer replace the list instead of
        // appending to it.
        vm.page = 1
        vm.searchListData(keyword, searchType.name)
    }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSearchItemBinding {
        // attachToRoot is ignored, and the binding is always inflated unattached.
        return FragmentSearchItemBinding.inflate(inflater, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.searchRv.layoutManager = LinearLayoutManager(requireContext())
        // This first read of mAdapter builds it from searchType, and that choice is then fixed for
        // the fragment's life.
        binding.searchRv.adapter = mAdapter

        binding.refreshLayout.setOnLoadMoreListener {
            // The page is bumped before the request; SearchViewModel steps it back on error, so a
            // failed load-more asks for the same page on the next attempt.
            vm.page += 1
            // Load-more reuses preKeyword, so before any toSearch it asks with an empty keyword.
            vm.searchListData(preKeyword, searchType.name)
        }

        initObserver()
    }

    private fun initObserver() {
        vm.searchListObs.observe(this) {
            // The branch reads vm.page when the result is delivered. On page 2 or later, null data
            // appends an empty list and leaves the rows unchanged.
            if (vm.page == 1) {
                mAdapter.setNewInstance(it?.data)
            } else {
                mAdapter.addData(it?.data ?: arrayListOf())
            }
            vm.successResetRefreshView(binding.refreshLayout)
        }
        // On error the rows already shown are kept and only the refresh state is reset.
        vm.loadError.observe(this) {
            vm.errorResetRefreshView(binding.refreshLayout)
        }
    }

    private fun resourceAdapter(): BaseQuickAdapter<SearchData, BaseViewHolder> {
        return object :
            BaseQuickAdapter<SearchData, BaseViewHolder>(R.layout.item_main_movie, null) {
            override fun convert(holder: BaseViewHolder, item: SearchData) {
                with(holder.itemView) {
                    findViewById<ImageView>(R.id.ivMainImage).load(
                        Util.entitesUrl(item.poster),
                        R.color.c_88,
                        roundCorner = context.dp2px(4f)
                    )

                    findViewById<TextView>(R.id.tvName).text = item.cnname
                    findViewById<TextView>(R.id.tvNameEn).text = item.enname
                    findViewById<TextView>(R.id.tvUsers).text = SimplifySpanBuild().append(
                        SpecialLabelUnit(
                            when (item.channel) {
                                MovieChannel.MOVIE.raw -> MovieChannel.MOVIE.rawText
                                MovieChannel.TV.raw -> MovieChannel.TV.rawText
                                else -> ""
                            },
                            R.color.c_97,
                            context.sp2px(9f),
                            0
                        ).showBorder(R.color.c_97, context.dp2px(1f)).setLabelBgRadius(5f)
                            .setPadding(2)
                            .setPaddingLeft(5)
                            .setPaddingRight(5),
                    )//类型
                        .append(
                            // drop the separators left behind by empty fields
                            Util.infoLine("${item.publishYear ?: ""} / ${item.area ?: ""} / ${item.category ?: ""} / ${item.lang ?: ""}", " ")
                        ).build()

                    // A null premiere leaves only the label prefix.
                    findViewById<TextView>(R.id.tvPremiereDate).text = "首播时间：${item.premiere ?: ""}"

                    click {
                        // With no itemID, the detail screen is opened with "0".
                        FilmTvDetailActivity.start(item.itemID ?: "0")
                    }
                }
            }
        }
    }

    private fun subTitleAdapter(): BaseQuickAdapter<SearchData, BaseViewHolder> {
        return object : BaseQuickAdapter<SearchData, BaseViewHolder>(R.layout.item_subtitle, null) {
            override fun convert(holder: BaseViewHolder, item: SearchData) {
                with(holder.itemView) {
                    findViewById<TextView>(R.id.tvTitle).text = item.cnname
                    findViewById<TextView>(R.id.tvLanguage).text = "【语种】${item.lang}"
                    findViewById<TextView>(R.id.tvFormat).text = "【格式】${item.format}"
                    findViewById<TextView>(R.id.tvVertion).text = "【版本】${item.segment}"
                    findViewById<TextView>(R.id.tvRelease).text =
                        "【发布】${
                            (DateTime((item.dateline ?: 0L) * 1000)).toString(
                                "yyyy-MM-dd"
                            )
                        }"

                    click {
                        // itemID is passed on as it is, nullable.
                        SubTitleDetailActivity.start(item.itemID)
                    }
                }
            }
        }
    }

    private fun articleAdapter(): BaseQuickAdapter<SearchData, BaseViewHolder> {
        return object :
            BaseQuickAdapter<SearchData, BaseViewHolder>(R.layout.item_news_common, null) {
            override fun convert(holder: BaseViewHolder, item: SearchData) {
                with(holder.itemView) {
                    findViewById<ImageView>(R.id.ivImage).load(
                        Util.entitesUrl(item.poster),
                        R.color.c_88,
                        roundCorner = context.dp2px(6f)
                    )

                    findViewById<TextView>(R.id.tvName).text = item.title
                    findViewById<TextView>(R.id.tvCategory).text = item.channel
                    findViewById<TextView>(R.id.tvDate).text =
                        (DateTime((item.dateline ?: 0L) * 1000)).toString("yyyy-MM-dd")

                    click {
                        try {
                            // itemID is parsed to an Int, and null becomes 0. A non-numeric id
                            // throws NumberFormatException, which is caught here, so the tap does
                            // nothing.
                            ArticleDetailActivity.start((item.itemID ?: "0").toInt())
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

    }

    private val mAdapter: BaseQuickAdapter<SearchData, BaseViewHolder> by lazy {
        // article and resource get their own adapters, and every other type falls through to the
        // subtitle adapter.
        when (searchType) {
            SearchType.article -> articleAdapter()
            SearchType.resource -> resourceAdapter()
            else -> subTitleAdapter()
        }
    }

}
