/*
 * Reuses the news layout to host a SubTitleFragment for one resource id, with a new title and a
 * back button that finishes the screen. Like the news screen, the activity loads no data itself
 * and only passes the id on.
 */
package com.solvario.yyets.feature.more

import android.content.Intent
import android.os.Bundle
import cn.basic.core.ktx.view.click
import cn.basic.core.util.StatusBarUtil
import com.solvario.yyets.AppLifecycle
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseVM
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivityMoreNewsBinding
import com.solvario.yyets.feature.main.SubTitleFragment
import com.solvario.yyets.utils.FragmentUtil

class MoreSubTitleActivity : BaseVMActivity<ActivityMoreNewsBinding, BaseVM>() {
    companion object {
        fun start(itemID: Int?) {
            AppLifecycle.latestActivity()?.let {
                val intent = Intent(it, MoreSubTitleActivity::class.java)
                // A null itemID becomes 0, and with no latest activity nothing is started.
                intent.putExtra("itemId", itemID ?: 0)
                it.startActivityForResult(intent, -1)
            }
        }
    }

    override fun bindingView(): ActivityMoreNewsBinding {
        return ActivityMoreNewsBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking()
        binding.ivBack.click { finish() }
        // The binding is ActivityMoreNewsBinding, so the shared layout's title is overwritten
        // here.
        binding.tvTitle.text = "更多字幕"


        val itemId = intent?.getIntExtra("itemId", 0) ?: 0
        val fragmentUtil = FragmentUtil(supportFragmentManager)
        val subTitleFragment = SubTitleFragment()
        // rid is set directly on the fragment instance before it is placed into flContainer.
        subTitleFragment.rid = itemId
        fragmentUtil.replaceFragment(subTitleFragment, R.id.flContainer)
    }

}
