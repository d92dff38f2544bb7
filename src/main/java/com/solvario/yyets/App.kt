/*
 * Sets up the process-wide state when the app starts: the application context, activity tracking
 * through AppLifecycle, the core network and cache framework, and the ad SDK. The companion's init
 * sets the default refresh header for every SmartRefreshLayout. exit() tears the app down.
 */
package com.solvario.yyets

import android.content.Context
import android.os.Process
import androidx.multidex.MultiDexApplication
import cn.basic.core.CoreKtxProvider
import cn.basic.core.api.CustomError
import com.qq.e.comm.managers.GDTAdSdk
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : MultiDexApplication() {

    companion object {

        /**
         * Global Context
         */
        lateinit var mContext: Context
            /**
             * Assigned only in onCreate, so reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            private set

        /**
         * Finishes the activities tracked by AppLifecycle, then kills this process.
         */
        fun exit() {
            AppLifecycle.finishAll()
            Process.killProcess(Process.myPid())
        }

        /**
         * Runs when the companion first loads, so the header creator is in place before any
         * refresh layout is built.
         */
        init {
            //设置全局默认刷新头
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white) //全局设置主题颜色
                MaterialHeader(context)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        registerActivityLifecycleCallbacks(AppLifecycle)

        //初始化框架
        initGlobalConfig()

        //初始化广点通sdk
        GDTAdSdk.init(mContext, AppConst.ADS_APPID)
    }

    private fun initGlobalConfig() {
        //初始化框架配置
        val builder = CoreKtxProvider.get()
            .baseUrl("https://m.subtitles.example")
            .spName("YYetsCache")
            .isDebug(false)
            .setCustomExceptionHandling {
                // Maps a failed HTTP call to code 0 with the error body text, or an empty message
                // when there is no response or body.
                CustomError(0, it.response()?.errorBody()?.string().orEmpty())
            }
        builder.build(this)
    }
}
