/*
 * Shows subtitle records in rows built from item_subtitle. The base adapter gets its row holder
 * from getNormalViewHolder and binds first, then rows of that holder type are filled with the
 * subtitle's name and labelled language, format, segment and date. Tapping a row opens the detail
 * screen for that subtitle's id.
 */
package com.solvario.yyets.feature.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.basic.core.ktx.view.click

import com.solvario.yyets.R
import com.solvario.yyets.feature.detail.SubTitleDetailActivity
import com.solvario.yyets.models.Subtitle

class SubTitleAdapter : BaseAdsAdapter<Subtitle>(R.layout.item_subtitle) {
    override fun getNormalViewHolder(view: View): RecyclerView.ViewHolder = NormalViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only NormalViewHolder rows are filled here; any other holder type gets just the base
        // class bind above.
        if (holder is NormalViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class NormalViewHolder(private val normalView: View) :
        RecyclerView.ViewHolder(normalView) {
        fun bind(item: Subtitle) {
            normalView.findViewById<TextView>(R.id.tvTitle).text = item.cnname
            normalView.findViewById<TextView>(R.id.tvLanguage).text = "【语种】${item.lang}"
            normalView.findViewById<TextView>(R.id.tvFormat).text = "【格式】${item.format}"
            normalView.findViewById<TextView>(R.id.tvVertion).text = "【版本】${item.segment}"
            normalView.findViewById<TextView>(R.id.tvRelease).text = "【发布】${item.date}"
            // This runs on every bind, so the handler captures the item now shown in this recycled
            // view and not an earlier one.
            normalView.click { SubTitleDetailActivity.start(item.id) }
        }
    }
}
