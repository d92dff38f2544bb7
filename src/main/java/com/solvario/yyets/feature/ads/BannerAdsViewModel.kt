/*
 * Owns one banner ad view for a screen. initAndLoadAd creates the view with a listener tied to the
 * given callbacks and requests an ad. loadAd requests another ad from the current view, and
 * onCleared destroys it along with the ViewModel. The caller hears of exposure through onOpened
 * and of closing through onClosed, while other events are only logged.
 */
package com.solvario.yyets.feature.ads

import android.app.Activity

import cn.basic.core.util.LogUtil

import com.solvario.yyets.AppConst
import com.solvario.yyets.base.BaseVM
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class BannerAdsViewModel : BaseVM() {

    /**
     * This is null until initAndLoadAd runs, so loadAd does nothing before then, and callers
     * reading it to place the view must handle null.
     */
    var bannerView: UnifiedBannerView? = null

    private fun initBannerView(
        activity: Activity,
        onOpened: () -> Unit = {},
        onClosed: () -> Unit = {}
    ) {
        // A banner from an earlier call (a screen since recreated) is destroyed before it is replaced.
        bannerView?.destroy()
        bannerView = UnifiedBannerView(activity, AppConst.adsBannerId,
            object : UnifiedBannerADListener {
                override fun onNoAD(adError: AdError?) {
                    LogUtil.i("----- code : ${adError?.errorCode}, message: ${adError?.errorMsg}")
                }

                override fun onADReceive() {
                    LogUtil.i("-------")
                }

                override fun onADExposure() {
                    LogUtil.i("-------")
                    onOpened()
                }

                override fun onADClosed() {
                    LogUtil.i("-------")
                    onClosed()
                }

                override fun onADClicked() {
                    LogUtil.i("-------")
                }

                override fun onADLeftApplication() {
                    LogUtil.i("-------")
                }
            })
    }

    fun loadAd() {
        bannerView?.loadAD()
    }

    fun initAndLoadAd(activity: Activity, onOpened: () -> Unit, onClosed: () -> Unit) {
        initBannerView(activity, onOpened, onClosed)
        loadAd()
    }

    /**
     * The banner is built on an Activity, so it is destroyed before super.onCleared and does not
     * outlive the ViewModel.
     */
    override fun onCleared() {
        bannerView?.destroy()
        super.onCleared()
    }
}
