/*
 * Lists the comments for one resource, named by a channel string and an id passed as extras, with
 * pull-to-refresh and load-more paging. Both gestures change vm.page and then call
 * vm.movieTvComment. The observer on movieTvCommentObs reads vm.page to decide whether a result
 * replaces the adapter's list or extends it.
 */
package com.solvario.yyets.feature.more

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.basic.core.ktx.view.click
import cn.basic.core.util.StatusBarUtil
import com.solvario.yyets.AppLifecycle
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivityMoreCommentBinding
import com.solvario.yyets.feature.CommentAdapter
import com.solvario.yyets.feature.vms.CommentViewModel

class MoreCommentActivity : BaseVMActivity<ActivityMoreCommentBinding, CommentViewModel>() {

    companion object {
        /**
         * Does nothing when AppLifecycle.latestActivity() returns null. Otherwise it launches from
         * that activity with a negative request code, so no result comes back.
         */
        fun start(channel: String, id: Int) {
            AppLifecycle.latestActivity()?.let {
                val intent = Intent(it, MoreCommentActivity::class.java)
                intent.putExtra("channel", channel)
                intent.putExtra("id", id)
                it.startActivityForResult(intent, -1)
            }
        }
    }

    // 影视资源id
    private var rid: Int = 0

    private var channel: String = ""

    private val mAdapter: CommentAdapter by lazy { CommentAdapter() }

    override fun bindingView(): ActivityMoreCommentBinding {
        return ActivityMoreCommentBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<CommentViewModel> {
        return CommentViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking()

        channel = intent?.getStringExtra("channel") ?: ""
        // Missing extras fall back to an empty channel and id 0.
        rid = intent?.getIntExtra("id", 0) ?: 0

        binding.ivBack.click { finish() }

        binding.commentRv.layoutManager = LinearLayoutManager(this)
        binding.commentRv.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            vm.page = 1
            vm.movieTvComment(channel, rid)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer sees the new number and
            // appends.
            vm.page++
            vm.movieTvComment(channel, rid)
        }

        vm.movieTvCommentObs.observe(this) {
            // A null response or missing list counts as empty, which clears the list when page is
            // 1.
            val dataList = it?.data?.list ?: arrayListOf()
            if (vm.page == 1) {
                mAdapter.setNewInstance(dataList)
            } else {
                mAdapter.addData(dataList)
            }
            // A short page ends paging: with pageSize 20 and 12 items returned, the flag passed is
            // true.
            vm.successResetRefreshView(binding.refreshLayout, dataList.size < vm.pageSize)
        }
        vm.movieTvComment(channel, rid)

    }

}
