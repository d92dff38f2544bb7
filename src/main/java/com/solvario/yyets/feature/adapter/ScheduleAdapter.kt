/*
 * Shows schedule entries in the ad-interleaved list. Each data row gets a rounded poster and the
 * item's cnname, enname, se and episodeName fields, and tapping a row opens the film and TV detail
 * screen for its ID.
 */
package com.solvario.yyets.feature.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.view.click

import com.solvario.yyets.R
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.models.TvMovie
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

class ScheduleAdapter : BaseAdsAdapter<TvMovie>(R.layout.item_main_schedule) {

    override fun getNormalViewHolder(view: View): RecyclerView.ViewHolder {
        return NormalViewHolder(view)
    }

    /**
     * As in the other adapters, the base call binds ad rows, and getItem maps the position past ad
     * slots to the data item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is NormalViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class NormalViewHolder(private val normalView: View) : RecyclerView.ViewHolder(normalView) {
        fun bind(item: TvMovie) {
            normalView.findViewById<ImageView>(R.id.ivMainImage)
                    .load(Util.entitesUrl(item.poster),
                            R.color.c_88,
                            roundCorner = normalView.context.dp2px(4f))

            normalView.findViewById<TextView>(R.id.tvName).text = item.cnname
            normalView.findViewById<TextView>(R.id.tvNameEn).text = item.enname

            // This layout's tvUsers and tvPremiereDate views hold se and episodeName here, not
            // users or a premiere date.
            normalView.findViewById<TextView>(R.id.tvUsers).text = item.se
            normalView.findViewById<TextView>(R.id.tvPremiereDate).text = item.episodeName

            normalView.click {
                FilmTvDetailActivity.start(item.ID)
            }
        }
    }
}
