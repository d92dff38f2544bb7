/*
 * Builds the app's main screen as a bottom tab bar of five tabs, each pairing a title, a selected
 * icon, an unselected icon and a fragment shown in flContent. On init it starts usage statistics,
 * observes the view model's version LiveData and then asks the view model to check for an update.
 * A non-null result opens an update dialog whose action passes the download link to an ACTION_VIEW
 * intent. Selecting a tab swaps the background of the content area.
 */
package com.solvario.yyets.feature

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.basic.core.base.BasicVMActivity
import cn.basic.core.common.ILoading
import cn.basic.core.ktx.getColorById
import cn.basic.core.tablayout.TabEntity
import cn.basic.core.tablayout.listener.CustomTabEntity
import cn.basic.core.tablayout.listener.OnTabSelectListener
import cn.basic.core.util.LogUtil
import cn.basic.core.util.StatusBarUtil

import com.baidu.mobstat.StatService
import com.solvario.yyets.R
import com.solvario.yyets.databinding.ActivityTabMainBinding
import com.solvario.yyets.feature.main.FilmTvFragment
import com.solvario.yyets.feature.main.HomeFragment
import com.solvario.yyets.feature.main.NewsFragment
import com.solvario.yyets.feature.main.ScheduleFragment
import com.solvario.yyets.feature.main.SubTitleFragment
import com.solvario.yyets.views.LoadingView

class TabMainActivity : BasicVMActivity<ActivityTabMainBinding, TabMainVM>() {
    /**
     * Titles, icon arrays and fragments are matched by index, so all five lists must keep the same
     * length and order.
     */
    private val tabTitles by lazy {
        arrayListOf(
            "首页",
            "影视",
            "字幕",
            "资讯",
            "时间表"
        )
    }

    private val iconSelectIds = intArrayOf(
        R.drawable.ic_tab_home_sel,
        R.drawable.ic_tab_video_sel,
        R.drawable.ic_tab_subtitle_sel,
        R.drawable.ic_tab_news_sel,
        R.drawable.ic_tab_timeline_sel
    )
    private val iconUnSelectIds = intArrayOf(
        R.drawable.ic_tab_home_def,
        R.drawable.ic_tab_video_def,
        R.drawable.ic_tab_subtitle_def,
        R.drawable.ic_tab_news_def,
        R.drawable.ic_tab_timeline_def
    )

    private val tabFragments by lazy {
        arrayListOf<Fragment>(
            HomeFragment(),
            FilmTvFragment(),
            SubTitleFragment(),
            NewsFragment(),
            ScheduleFragment()
        )
    }

    /**
     * Built once on first use by pairing each title with the two icon arrays at the same index; an
     * icon array shorter than tabTitles would throw IndexOutOfBoundsException here.
     */
    private val tabEntities by lazy {
        ArrayList<CustomTabEntity>().let {
            for (i in tabTitles.indices) {
                it.add(
                    TabEntity(
                        tabTitles[i],
                        iconSelectIds[i],
                        iconUnSelectIds[i]
                    )
                )
            }
            it
        }
    }

    override fun bindingView(): ActivityTabMainBinding =
        ActivityTabMainBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<TabMainVM> = TabMainVM::class.java

    override fun getLoadingView(): ILoading = LoadingView.get(this)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking(binding.flContent)
        // 初始化百度移动统计
        StatService.setAuthorizedState(this, true)
        StatService.start(this)
        // The observer is registered before checkVersion runs, so the result the view model posts
        // reaches it.
        vm.checkVersionObs.observe(this) {
            // Returns without showing anything when the posted data or its version field is null.
            val version = it?.version ?: return@observe
            dialogUpdateVersion(this, version) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(version.downloadUrl ?: "")
                    // A negative request code means no result is delivered back to this Activity,
                    // so this acts like a plain launch.
                    this.startActivityForResult(intent, -1)
                } catch (e: Exception) {
                }
            }
        }

        vm.checkVersion()

        initTabLayout()
        initTabMsg()
    }

    /**
     * 初始化 TabLayout
     */
    private fun initTabLayout() {
        binding.tabLayout.setTabData(
            tabEntities,
            this,
            R.id.flContent,
            tabFragments
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only the home tab at position 0 gets the drawable background; every other tab
                // switches flContent to plain white.
                if (position == 0) {
                    binding.flContent.setBackgroundResource(R.drawable.bg_tab_home)
                } else {
                    binding.flContent.setBackgroundColor(getColorById(R.color.white))
                }
            }

            override fun onTabReselect(position: Int) {
                LogUtil.i("position: $position")
            }

            override fun onDoubleTabSelect(position: Int) {
                LogUtil.i("position: $position")
            }
        })
        binding.tabLayout.run {
            setIconHeight(16f)
            setIconWidth(16f)
            setTextsize(10f)
            setIconMargin(6f)
            // Selected and unselected text use the same color, so only the icons show which tab is
            // active.
            setTextSelectColor(ContextCompat.getColor(this@TabMainActivity, R.color.c_88))
            setTextUnselectColor(ContextCompat.getColor(this@TabMainActivity, R.color.c_88))
        }
    }

    private fun initTabMsg() {
        // The badge on tab 0 is always hidden.
        binding.tabLayout.hideMsg(0)
    }

    /**
     * 更新当前 tab
     */
    private fun updateCurTab(curTabIndex: Int) {
        binding.tabLayout.currentTab = curTabIndex
    }
}
