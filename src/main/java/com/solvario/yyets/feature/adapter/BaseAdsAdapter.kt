/*
 * Interleaves native express ad views into a RecyclerView list of data items. One ad goes after
 * every three data rows until the held ads run out, and the remaining data rows then follow with
 * no further ads. Subclasses supply the normal layout and holder and bind data rows through
 * getItem, while this class inflates and binds ad rows itself. getItemCount, getItemViewType,
 * getItem and getItemAds all rely on the same slot arithmetic over data and adsData, so they must
 * be changed together. When the last held ad is bound, needToLoadAds lets the caller append more
 * through addAds.
 */
package com.solvario.yyets.feature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import cn.basic.core.ktx.dp2px

import com.solvario.yyets.R
import com.qq.e.ads.nativ.NativeExpressADView

abstract class BaseAdsAdapter<T>(private val layoutId: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_NORMAL = 0

    /**
     * Read only when an ad holder is created, so changing it later affects only ad rows inflated
     * afterwards.
     */
    var isTopMargin = false
    private val TYPE_ADS = 1

    val data = arrayListOf<T>()
    val adsData = arrayListOf<NativeExpressADView>()
    var needToLoadAds: () -> Unit = {}

    fun setNewInstance(data: ArrayList<T>?) {
        this.data.clear()
        if (data != null) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike addAds, this refreshes the list even when the argument is null.
     */
    fun addData(data: ArrayList<T>?) {
        if (data != null) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setAds(data: ArrayList<NativeExpressADView>?) {
        adsData.clear()
        if (data != null) {
            adsData.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun addAds(data: ArrayList<NativeExpressADView>?) {
        if (data.isNullOrEmpty().not()) {
            adsData.addAll(data!!)
            notifyDataSetChanged()
        }
    }

    /**
     * Removing an ad shifts every later row, so the whole list is refreshed.
     */
    fun closedAds(ads: NativeExpressADView?) {
        if (ads != null) {
            adsData.remove(ads)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ADS) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_ads_template, parent, false)
            return AdsViewHolder(view, isTopMargin)
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return getNormalViewHolder(view)
    }

    abstract fun getNormalViewHolder(view: View): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdsViewHolder) {
            holder.bind(getItemAds(position))
        }
    }

    // Every fourth position is an ad slot, so skip the ads placed before this position
    protected fun getItem(position: Int): T {
        // Example: position 4 gives index 1 and returns data[3]. Once every ad is placed the index
        // stays at adsData.size, so with 2 ads position 11 returns data[9].
        var index = (position + 1) / 4
        if (index > adsData.size) {
            index = adsData.size
        }
        return data[position - index]
    }

    private fun getItemAds(position: Int): NativeExpressADView {
        // Ad rows sit at positions 3, 7, 11 and so on, so position 7 gives index 2 and returns
        // adsData[1]. Binding the row whose index equals adsData.size shows the last held ad,
        // which fires needToLoadAds.
        val index = (position + 1) / 4
        if (index == adsData.size) {
            needToLoadAds.invoke()
        }
        return adsData[index - 1]
    }

    override fun getItemCount(): Int {
        val size = data.size
        if (adsData.isEmpty()) {
            return size
        }
        // One ad follows each full group of three data items, capped by the number of ads held.
        // For example, 10 items with 5 ads give 10 + 3 = 13 rows, and with 2 ads they give 12
        // rows.
        val count = size / 3
        return if (count < adsData.size) {
            size + count
        }else {
            size + adsData.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        val index = (position + 1) / 4
        return when {
            // Past the last held ad every row is normal, so data rows after the final ad get no ad
            // slots.
            adsData.isEmpty() or (index > adsData.size) -> TYPE_NORMAL
            ((position + 1) % 4) == 0 -> {
                if (position == 0) TYPE_NORMAL else TYPE_ADS
            }
            else -> TYPE_NORMAL
        }
    }

    class AdsViewHolder(private val adsView: View,
                        val isTopMargin: Boolean) : RecyclerView.ViewHolder(adsView) {
        fun bind(adView: NativeExpressADView) {
            // An Android view can have only one parent, so the ad is detached from any earlier
            // holder before it is added here.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adsView.findViewById<FrameLayout>(R.id.adsRoot).removeAllViews()
            adsView.findViewById<FrameLayout>(R.id.adsRoot).addView(adView)
            adView.render()
            // Only one margin is set: 7dp, on the side chosen by isTopMargin.
            val params = adsView.layoutParams as RecyclerView.LayoutParams
            if (isTopMargin) {
                params.topMargin = adsView.context.dp2px(7f)
            }else {
                params.bottomMargin = adsView.context.dp2px(7f)
            }
            adsView.layoutParams = params
        }
    }
}
