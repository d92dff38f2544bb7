/*
 * Shows a home screen with four horizontal carousels: hot titles, today's TV, coming-soon titles
 * and latest subtitles. The view model publishes them together in one result. init attaches each
 * RecyclerView to its lazily built adapter and makes the user icon and search bar open their own
 * screens. It then registers the observer and only after that asks the view model to load. Each
 * emission of homeDataObs replaces all four lists from the matching fields. Tapping an item opens
 * a detail screen keyed by that item's identifier.
 */
package com.solvario.yyets.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.basic.core.ktx.view.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMFragment
import com.solvario.yyets.databinding.FragmentHomeBinding
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.feature.mine.MineActivity
import com.solvario.yyets.feature.search.SearchActivity
import com.solvario.yyets.feature.vms.HomeViewModel
import com.solvario.yyets.models.HotMovie
import com.solvario.yyets.models.SoonMovie
import com.solvario.yyets.models.SubtitleMovie
import com.solvario.yyets.models.TvMovie
import com.solvario.yyets.utils.load

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    // All four adapters share one item layout, so the view lookups resolve against the
    // same ids.
    private val hotAdapter by lazy {
        // Built on first access, which happens in init when the adapter is assigned to its
        // RecyclerView.
        object : BaseQuickAdapter<HotMovie, BaseViewHolder>(R.layout.item_home_video) {
            override fun convert(holder: BaseViewHolder, item: HotMovie) {
                holder.itemView.apply {
                    // Only the hot list passes R.color.c_88 as a second argument to load; the
                    // other three adapters pass just the image URL.
                    findViewById<ImageView>(R.id.ivSplash).load(item.imageUrl, R.color.c_88)
                    findViewById<TextView>(R.id.tvName).text = item.cnname
                    // The listener is set on the whole item view and replaced on every bind, so a
                    // recycled view always opens the item it currently shows.
                    click {
                        FilmTvDetailActivity.start(item.ID)
                    }
                }
            }
        }
    }

    private val todayAdapter by lazy {
        object : BaseQuickAdapter<TvMovie, BaseViewHolder>(R.layout.item_home_video) {
            override fun convert(holder: BaseViewHolder, item: TvMovie) {
                holder.itemView.apply {
                    findViewById<ImageView>(R.id.ivSplash).load(item.imageUrl)
                    findViewById<TextView>(R.id.tvName).text = item.cnname
                    click {
                        FilmTvDetailActivity.start(item.ID)
                    }
                }
            }
        }
    }

    private val comingAdapter by lazy {
        object : BaseQuickAdapter<SoonMovie, BaseViewHolder>(R.layout.item_home_video) {
            override fun convert(holder: BaseViewHolder, item: SoonMovie) {
                holder.itemView.apply {
                    findViewById<ImageView>(R.id.ivSplash).load(item.imageUrl)
                    findViewById<TextView>(R.id.tvName).text = item.cnname
                    click {
                        FilmTvDetailActivity.start(item.ID)
                    }
                }
            }
        }
    }

    private val latestSubtitleAdapter by lazy {
        object : BaseQuickAdapter<SubtitleMovie, BaseViewHolder>(R.layout.item_home_video) {
            override fun convert(holder: BaseViewHolder, item: SubtitleMovie) {
                holder.itemView.apply {
                    findViewById<ImageView>(R.id.ivSplash).load(item.imageUrl)
                    findViewById<TextView>(R.id.tvName).text = item.cnname
                    click {
                        // Unlike the other three adapters, this one reads the lowercase id field
                        // and opens the subtitle detail screen instead of the film/TV one.
                        SubTitleDetailActivity.start(item.id)
                    }
                }
            }
        }
    }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentHomeBinding {
        // Always passes false and ignores the attachToRoot argument, leaving the fragment's
        // container to add the returned view.
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        // All four carousels use the same non-reversed horizontal LinearLayoutManager, so items
        // scroll left to right.
        binding.homeHotRv.apply {
            adapter = hotAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.homeTodayRv.apply {
            adapter = todayAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.homeComingRv.apply {
            adapter = comingAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.homeLatestSubTitleRv.apply {
            adapter = latestSubtitleAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.ivUser.click {
            // A negative request code means no result comes back to onActivityResult, so this
            // works as a plain launch of the user screen.
            startActivityForResult(Intent(context, MineActivity::class.java), -1)
        }
        binding.llSearch.click {
            startActivityForResult(Intent(context, SearchActivity::class.java), -1)
        }
        // The observer is registered before vm.homeData() runs, so it is already in place when the
        // load request is issued.
        initObserver()
        vm.homeData()
    }

    private fun initObserver() {
        // The four fields are read with ?., so a null emission passes null to every adapter.
        // setNewInstance swaps in the new list rather than appending, so each emission fully
        // refreshes all four carousels.
        vm.homeDataObs.observe(this) {
            hotAdapter.setNewInstance(it?.hotMovies)
            todayAdapter.setNewInstance(it?.tvMovies)
            comingAdapter.setNewInstance(it?.soonMovies)
            latestSubtitleAdapter.setNewInstance(it?.subtitleMovies)
        }
    }

}
