/*
 * Lists the user's favorites with pull-to-refresh and load-more, and lets each row be cancelled.
 * init wires the views and observers, then requests page 1; refresh resets vm.page to 1 and
 * load-more raises it before calling favoritesData. On each reply, vm.page decides whether rows
 * are replaced or appended, and a cancelled id posted back by the view model removes the matching
 * row.
 */
package com.solvario.yyets.feature.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.view.click
import cn.basic.core.util.StatusBarUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivityFavoritesBinding
import com.solvario.yyets.models.FavoriteMovie
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

class FavoritesActivity : BaseVMActivity<ActivityFavoritesBinding, FavoritesViewModel>() {

    /**
     * Each row's cancel button only asks the view model; the row is removed later, once its id
     * comes back.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<FavoriteMovie, BaseViewHolder>(R.layout.item_favorites) {

            override fun convert(holder: BaseViewHolder, item: FavoriteMovie) {
                with(holder.itemView) {
                    findViewById<ImageView>(R.id.ivMainImage).load(Util.entitesUrl(item.poster), R.color.c_88,0, context.dp2px(4f),false,false)
                    findViewById<TextView>(R.id.tvName).text = item.cnname
                    findViewById<TextView>(R.id.tvNameEn).text = item.enname

                    findViewById<TextView>(R.id.tvCancel).click {
                        // A missing itemID is sent as "0", the same string the cancel observer
                        // compares against when it looks for the row to remove.
                        vm.cancelFavorites((item.itemID ?: 0).toString())
                    }

                    findViewById<TextView>(R.id.tvCategory).text = "${item.area} ${item.category ?: ""}"
                    findViewById<TextView>(R.id.tvPlayStatus).text = item.playStatus
                }
            }
        }
    }

    override fun bindingView(): ActivityFavoritesBinding {
        return ActivityFavoritesBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking()

        binding.ivBack.click { finish() }

        initObserver()

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FavoritesActivity)
            adapter = mAdapter
        }

        binding.refreshLayout.setOnRefreshListener {
            // The observer reads vm.page when data arrives, so resetting it here is what makes the
            // reply replace the list instead of appending to it.
            vm.page = 1
            vm.favoritesData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            vm.page++
            vm.favoritesData()
        }
        vm.favoritesData()
    }

    private fun initObserver() {
        vm.cancelFavoritesObs.observe(this){
            Toast.makeText(this,"取消成功",Toast.LENGTH_LONG).show()
            // Rows are matched by their id string, so a null itemID matches "0"; if no row
            // matches, nothing is removed.
            mAdapter.data.find { m->(m.itemID ?: 0).toString() == it }?.let { favorite ->
                mAdapter.remove(favorite)
            }
        }

        vm.favoritesDataObs.observe(this){
            val list = it?.favoriteList ?: arrayListOf()
            if(vm.page == 1){
                mAdapter.setNewInstance(list)
            }else{
                mAdapter.addData(list)
            }

            // The flag is true when the page is shorter than the limit, or than 10 if no limit
            // comes back: 7 rows with limit 10 gives true.
            vm.successResetRefreshView(binding.refreshLayout, list.size < (it?.limit ?: 10))
        }

        vm.loadError.observe(this) {
            vm.errorResetRefreshView(binding.refreshLayout)
        }
    }

    override fun getViewModelClass(): Class<FavoritesViewModel> {
        return FavoritesViewModel::class.java
    }
}
