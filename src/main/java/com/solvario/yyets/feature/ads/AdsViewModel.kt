/*
 * Loads native express ads for a screen and hands the loaded ad views back through caller
 * callbacks. initAndLoadAd must run first: it builds the NativeExpressAD with a listener and asks
 * for three ads. loadAd reuses that instance and does nothing while nativeAd is still null. Every
 * listener event is logged, but only load and close reach the caller.
 */
package com.solvario.yyets.feature.ads

import android.app.Activity

import cn.basic.core.util.LogUtil

import com.solvario.yyets.AppConst
import com.solvario.yyets.base.BaseVM
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class AdsViewModel : BaseVM() {
    var nativeAd: NativeExpressAD? = null

    private fun initAd(
        activity: Activity,
        loadFinished: (ArrayList<NativeExpressADView>) -> Unit = {},
        closed: (NativeExpressADView?) -> Unit = {}
    ) {
        // A width of 340 with AUTO_HEIGHT lets the height follow the rendered ad. The listener
        // keeps the lambdas from this call, so later loadAd results also report through them.
        nativeAd = NativeExpressAD(activity, ADSize(340, ADSize.AUTO_HEIGHT),
            AppConst.adsInformationFlowID, object : NativeExpressAD.NativeExpressADListener {
                // A failed load calls neither callback, so the caller gets no signal on error.
                override fun onNoAD(adError: AdError?) {
                    LogUtil.i("----- code : ${adError?.errorCode}, message : ${adError?.errorMsg}")
                }

                override fun onADLoaded(adViews: MutableList<NativeExpressADView>?) {
                    LogUtil.i("----- adViews ${adViews?.size}")
                    // A null list becomes an empty copy, so loadFinished always gets a non-null
                    // ArrayList, which may hold zero views.
                    loadFinished(ArrayList(adViews ?: ArrayList()))
                }

                override fun onRenderFail(adView: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onRenderSuccess(adView: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onADExposure(adView: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onADClicked(adView: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onADClosed(adView: NativeExpressADView?) {
                    LogUtil.i("-----")
                    closed(adView)
                }

                override fun onADLeftApplication(adView: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

            })
    }

    fun initAndLoadAd(
        activity: Activity,
        loadFinished: (ArrayList<NativeExpressADView>) -> Unit,
        closed: (NativeExpressADView?) -> Unit
    ) {
        initAd(activity, loadFinished, closed)
        nativeAd?.loadAD(3)
    }

    fun loadAd(maxCount: Int = 3) {
        nativeAd?.loadAD(maxCount)
    }
}
