/*
 * Shows news articles in the ad-interleaved list. Each data row gets a rounded poster, the title,
 * a category string derived from the item type, and a publication date, and tapping a row opens
 * the article detail screen.
 */
package com.solvario.yyets.feature.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.basic.core.ktx.dp2px
import cn.basic.core.ktx.view.click

import com.solvario.yyets.R
import com.solvario.yyets.feature.detail.ArticleDetailActivity
import com.solvario.yyets.models.Information
import com.solvario.yyets.models.getInformationTypeString
import com.solvario.yyets.utils.Util
import com.solvario.yyets.utils.load

import org.joda.time.DateTime

class NewsItemAdapter : BaseAdsAdapter<Information>(R.layout.item_news_common) {

    override fun getNormalViewHolder(view: View): RecyclerView.ViewHolder {
        return NormalViewHolder(view)
    }

    /**
     * Ad rows are bound by the base call, while normal rows take their item from getItem, which
     * skips ad slots.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is NormalViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class NormalViewHolder(private val normalView: View) : RecyclerView.ViewHolder(normalView) {
        fun bind(item: Information) {
            normalView.findViewById<ImageView>(R.id.ivImage)
                    .load(Util.entitesUrl(item.poster),
                            R.color.c_88,
                            roundCorner = normalView.context.dp2px(6f))

            normalView.findViewById<TextView>(R.id.tvName).text = item.title
            normalView.findViewById<TextView>(R.id.tvCategory).text =
                    (item.type ?: "").getInformationTypeString()
            // dateline is in seconds and is scaled to milliseconds. A null dateline becomes 0,
            // which formats as the epoch date in the default time zone.
            normalView.findViewById<TextView>(R.id.tvDate).text =
                    DateTime((item.dateline?:0L) * 1000L).toString("yyyy-MM-dd")

            normalView.click {
                // A null id is passed on as 0.
                ArticleDetailActivity.start(item.id ?: 0)
            }
        }
    }
}
