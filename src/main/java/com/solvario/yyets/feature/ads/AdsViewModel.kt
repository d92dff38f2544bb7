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

    /**
     * Each call replaces nativeAd, so later loads report to the callbacks given most recently.
     */
    private fun initAd(
        activity: Activity,
        loadFinished: (ArrayList<NativeExpressADView>) -> Unit = {},
        closed: (NativeExpressADView?) -> Unit = {}
    ) {
        nativeAd = NativeExpressAD(activity, ADSize(340, ADSize.AUTO_HEIGHT),
            AppConst.adsInformationFlowID, object : NativeExpressAD.NativeExpressADListener {
                // A failed load only logs; loadFinished is never called, so callers get no signal.
                override fun onNoAD(p0: AdError?) {
                    LogUtil.i("----- code : ${p0?.errorCode}, message : ${p0?.errorMsg}")
                }

                override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
                    LogUtil.i("----- p0 ${p0?.size}")
                    // Copies into a new list, so loadFinished always gets a non-null list, empty
                    // when the SDK passes null.
                    loadFinished(ArrayList(p0 ?: ArrayList()))
                }

                override fun onRenderFail(p0: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onRenderSuccess(p0: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onADExposure(p0: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                override fun onADClicked(p0: NativeExpressADView?) {
                    LogUtil.i("-----")
                }

                // closed receives the view being closed, which may be null.
                override fun onADClosed(p0: NativeExpressADView?) {
                    LogUtil.i("-----")
                    closed(p0)
                }

                override fun onADLeftApplication(p0: NativeExpressADView?) {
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
        // Asks for up to 3 ads; loadFinished may get fewer.
        nativeAd?.loadAD(3)
    }

    /**
     * Does nothing until initAndLoadAd has created nativeAd.
     */
    fun loadAd(maxCount: Int = 3) {
        nativeAd?.loadAD(maxCount)
    }
}
