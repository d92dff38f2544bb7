/*
 * Shows film and TV entries in the ad-interleaved list. Each data row gets a rounded poster, the
 * cnname and enname fields, a bordered channel label followed by an info line, and a premiere
 * date. Tapping a row opens the detail screen for the item's id.
 */
package com.solvario.yyets.feature.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.sp2px
import cn.basic.core.ktx.view.click
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit

import com.solvario.yyets.R
import com.solvario.yyets.feature.detail.FilmTvDetailActivity
import com.solvario.yyets.models.MovieChannel
import com.solvario.yyets.models.filmTv
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

class FilmTvItemAdapter : BaseAdsAdapter<filmTv>(R.layout.item_main_movie) {

    override fun getNormalViewHolder(view: View): RecyclerView.ViewHolder {
        return NormalViewHolder(view)
    }

    /**
     * The base call binds ad rows, and only normal holders are bound here, with getItem mapping
     * the adapter position past any ad slots.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is NormalViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class NormalViewHolder(private val normalView: View) : RecyclerView.ViewHolder(normalView) {
        fun bind(item: filmTv) {
            normalView.findViewById<ImageView>(R.id.ivMainImage)
                    .load(Util.entitesUrl(item.poster),
                            R.color.c_88,
                            roundCorner = normalView.context.dp2px(4f))

            normalView.findViewById<TextView>(R.id.tvName).text = item.cnname
            normalView.findViewById<TextView>(R.id.tvNameEn).text = item.enname

            // Only the movie and TV channel values get a label, and any other channel yields an
            // empty label text.
            val type = when (item.channel) {
                MovieChannel.MOVIE.raw -> {
                    MovieChannel.MOVIE.rawText
                }
                MovieChannel.TV.raw -> {
                    MovieChannel.TV.rawText
                }
                else -> ""
            }

            // Null fields become empty text, and their separators are dropped below; e.g. "2020 /
            // / drama / en" becomes "2020 / drama / en".
            val simpleInfo = buildString {
                append("${item.publishYear ?: ""} / " +
                        "${item.area ?: ""} / " +
                        "${item.category ?: ""} / " +
                        (item.lang ?: ""))
            }
            val spanBuild = SimplifySpanBuild()
            // The channel text is drawn as a rounded tag with a 1dp border in c_97 at 9sp, with
            // wider padding on the left and right than top and bottom, and the info line follows
            // it.
            spanBuild.append(SpecialLabelUnit(type, R.color.c_97, normalView.context.sp2px(9f), 0)
                    .showBorder(R.color.c_97, normalView.context.dp2px(1f))
                    .setLabelBgRadius(5f)
                    .setPadding(2)
                    .setPaddingLeft(5)
                    .setPaddingRight(5))
                    .append(Util.infoLine(simpleInfo, " "))

            normalView.findViewById<TextView>(R.id.tvUsers).text = spanBuild.build()
            // A null premiere leaves only the label prefix.
            normalView.findViewById<TextView>(R.id.tvPremiereDate).text = "首播时间：${item.premiere ?: ""}"

            normalView.click {
                FilmTvDetailActivity.start(item.id)
            }
        }
    }
}
