/*
 * Binds each MovieComment to an item_comment row in a list that supports load-more paging, filling
 * the avatar, badge images, text, post time and counters.
 */
package com.solvario.yyets.feature

import android.widget.ImageView
import android.widget.TextView
import cn.basic.core.util.Decimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvario.yyets.R
import com.solvario.yyets.models.MovieComment
import com.solvario.yyets.utils.load
import org.joda.time.DateTime

class CommentAdapter : BaseQuickAdapter<MovieComment, BaseViewHolder>(R.layout.item_comment), LoadMoreModule {

    /**
     * Null text fields show as empty strings and null counters as "0"; only the avatar is loaded
     * cropped to a circle.
     */
    override fun convert(holder: BaseViewHolder, item: MovieComment) {
        holder.itemView.apply {
            findViewById<ImageView>(R.id.ivHeader).load(item.avatar, isCircle = true)
            findViewById<ImageView>(R.id.ivVipPic).load(item.groupPic)
            findViewById<ImageView>(R.id.ivLevelPic).load(item.levelPic)
            findViewById<TextView>(R.id.tvName).text = item.nickname ?: ""
            findViewById<TextView>(R.id.tvContent).text = item.content ?: ""
            // dateline is in seconds, DateTime expects milliseconds
            val timestamp = Decimal.mul(item.dateline, "1000").toDouble().toLong()
            // Joda's DateTime(long) uses the device's default time zone, so the shown time follows
            // the device setting.
            findViewById<TextView>(R.id.tvDate).text = DateTime(timestamp).toString("yyyy-MM-dd HH:mm:ss")
            findViewById<TextView>(R.id.tvCommentsCount).text = item.replyNum ?: "0"
            findViewById<TextView>(R.id.tvDianzan).text = item.good ?: "0"
            findViewById<TextView>(R.id.tvChaping).text = item.bad ?: "0"
        }
    }

}
