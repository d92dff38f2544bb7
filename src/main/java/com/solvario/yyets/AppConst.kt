/*
 * Holds the ad SDK app id and the ad unit ids for banner, interstitial and information-flow ads.
 * Callers read the ids through the getters, which return the release constants.
 */
package com.solvario.yyets

/**
 * 存放一些常量参数
 */
object AppConst {

    /**
     * 广点通的AppID
     */
    const val ADS_APPID = "YOUR_GDT_APP_ID"

    /**
     * 广告代码写死来的id
     */
    const val ADS_BANNER_ID = "YOUR_BANNER_AD_ID"
    const val ADS_BANNER_ID_DEBUG = "YOUR_BANNER_AD_ID_DEBUG"

    /**
     * Computed on each read rather than stored, and returns ADS_BANNER_ID.
     */
    val adsBannerId: String
        get() = ADS_BANNER_ID

    /**
     * 广告代码写死来的id
     */
    const val ADS_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_ID"
    const val ADS_INTERSTITIAL_ID_DEBUG = "YOUR_INTERSTITIAL_AD_ID_DEBUG"

    val adsInterstitialId: String
        get() = ADS_INTERSTITIAL_ID

    /**
     * 广告代码写死
     */
    const val ADS_INFORMATION_ID = "YOUR_INFORMATION_AD_ID"
    const val ADS_INFORMATION_ID_DEBUG = "YOUR_INFORMATION_AD_ID_DEBUG"

    val adsInformationFlowID: String
        get() = ADS_INFORMATION_ID
}
