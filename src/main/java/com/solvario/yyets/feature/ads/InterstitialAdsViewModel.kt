/*
 * Loads one interstitial ad for a screen and reports its outcome through two callbacks.
 * initAndLoadAd stores the callbacks, rebuilds the ad against the given activity and starts
 * loading. The listener then shows the ad itself once it renders. onCleared closes and destroys
 * whatever ad is still held.
 */
package com.solvario.yyets.feature.ads

import android.app.Activity
import cn.basic.core.util.LogUtil
import com.solvario.yyets.AppConst
import com.solvario.yyets.base.BaseVM
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class InterstitialAdsViewModel : BaseVM() {
    var ads: UnifiedInterstitialAD? = null

    /**
     * Replaced on every initAd call; the listener below reads these fields when an event fires
     * rather than capturing the arguments.
     */
    private var onOpened = {}
    private var onClosed = {}

    private fun initAd(
        activity: Activity,
        onOpened: () -> Unit = {},
        onClosed: () -> Unit = {}
    ) {
        this.onOpened = onOpened
        this.onClosed = onClosed
        // The ad is built anew with the calling activity on each call, so a screen recreated on
        // rotation never has it shown against the destroyed one; the previous ad is destroyed.
        ads?.destroy()
        ads = UnifiedInterstitialAD(activity, AppConst.adsInterstitialId, object :
            UnifiedInterstitialADListener {
            override fun onADReceive() {
                LogUtil.i("---------")
            }

            override fun onVideoCached() {
                LogUtil.i("---------")
            }

            // A missing ad is treated as a close, so the caller's onClosed runs whether or not an
            // ad was ever shown, as it also does on render failure.
            override fun onNoAD(adError: AdError?) {
                this@InterstitialAdsViewModel.onClosed()
            }

            override fun onADOpened() {
                LogUtil.i("---------")
            }

            override fun onADExposure() {
                LogUtil.i("---------")
            }

            override fun onADClicked() {
                LogUtil.i("---------")
            }

            override fun onADLeftApplication() {
                LogUtil.i("---------")
            }

            override fun onADClosed() {
                LogUtil.i("---------")
                this@InterstitialAdsViewModel.onClosed()
            }

            // onOpened fires here, after rendering and just before show(), not from onADOpened;
            // loading alone never puts the ad on screen.
            override fun onRenderSuccess() {
                LogUtil.i("---------")
                this@InterstitialAdsViewModel.onOpened()
                show()
            }

            override fun onRenderFail() {
                LogUtil.i("---------")
                this@InterstitialAdsViewModel.onClosed()
            }
        })
    }

    private fun loadAd() {
        ads?.loadAD()
    }

    fun show() {
        ads?.show()
    }

    fun initAndLoadAd(
        activity: Activity,
        onOpened: () -> Unit = {},
        onClosed: () -> Unit = {}
    ) {
        initAd(activity, onOpened, onClosed)
        loadAd()
    }

    /**
     * Closes any ad still on screen before releasing it, then lets the base class finish clearing.
     */
    override fun onCleared() {
        ads?.close()
        ads?.destroy()
        super.onCleared()
    }

}
