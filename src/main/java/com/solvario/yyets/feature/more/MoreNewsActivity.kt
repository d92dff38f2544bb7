/*
 * Hosts a NewsItemFragment for one item id inside flContainer, with a back button that finishes
 * the screen. It uses the plain BaseVM, and the activity loads no data of its own.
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
import com.solvario.yyets.feature.main.NewsItemFragment
import com.solvario.yyets.utils.FragmentUtil

class MoreNewsActivity : BaseVMActivity<ActivityMoreNewsBinding, BaseVM>() {

    companion object {
        fun start(itemID: Int?) {
            AppLifecycle.latestActivity()?.let {
                val intent = Intent(it, MoreNewsActivity::class.java)
                // A null itemID is sent as 0, and nothing starts when there is no latest activity.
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


        val itemId = intent?.getIntExtra("itemId", 0) ?: 0
        val fragmentUtil = FragmentUtil(supportFragmentManager)
        val newsFragment = NewsItemFragment()
        // inforId is set on the instance directly rather than through arguments, so it lives only
        // on this fragment object.
        newsFragment.inforId = itemId
        fragmentUtil.replaceFragment(newsFragment, R.id.flContainer)
    }

}
