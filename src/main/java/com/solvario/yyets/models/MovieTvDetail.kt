/*
 * Holds the full detail payload for one title, with Gson's SerializedName mapping snake_case JSON
 * keys onto the list and icon fields, and lets it travel between Android components as a
 * Parcelable. writeToParcel emits fields in declaration order: each nullable field gets a 0/1
 * presence flag first, and each list also gets a size before its elements. The private Parcel
 * constructor reads that same sequence back, and CREATOR hands it to the framework. Reordering or
 * adding a field therefore needs matching edits on both sides.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MovieTvDetail(
        var data: MovieTvMsg? = MovieTvMsg(),
        var score: MovieTvRank? = MovieTvRank(),
        @SerializedName("trailer_list")
        var trailerList: ArrayList<Trailer>? = arrayListOf(),
        @SerializedName("resource_item")
        var resourceItem: ArrayList<Resource>? = arrayListOf(),
        @SerializedName("subtitle_list")
        var subtitleList: ArrayList<SubtitleList>? = arrayListOf(),
        @SerializedName("trailer_play_icon")
        var trailerPlayIcon: String = "",
        @SerializedName("article_list")
        var articleList: ArrayList<Article>? = arrayListOf()) : Parcelable {
    /**
     * Each argument consumes the parcel exactly as writeToParcel produced it. For example, a
     * trailer list of two arrives as 1, 2, then two Trailer records. A leading 0 yields null and
     * reads no count at all.
     */
    private constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else MovieTvMsg.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else MovieTvRank.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else MutableList(source.readInt(), { Trailer.CREATOR.createFromParcel(source) }) as ArrayList<Trailer>? },
            source.readInt().let { if (it == 0) null else MutableList(source.readInt(), { Resource.CREATOR.createFromParcel(source) }) as ArrayList<Resource>? },
            source.readInt().let { if (it == 0) null else MutableList(source.readInt(), { SubtitleList.CREATOR.createFromParcel(source) }) as ArrayList<SubtitleList>? },
            source.readString()!!,
            source.readInt().let { if (it == 0) null else MutableList(source.readInt(), { Article.CREATOR.createFromParcel(source) }) as ArrayList<Article>? }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (data == null) 0 else 1)
        data?.let { source ->
            source.writeToParcel(dest, flags)
        }
        dest.writeInt(if (score == null) 0 else 1)
        score?.let { source ->
            source.writeToParcel(dest, flags)
        }
        // Lists are encoded as flag, size, elements, so an empty list writes 1, 0 and stays
        // distinct from null, which writes only 0.
        dest.writeInt(if (trailerList == null) 0 else 1)
        trailerList?.let { source ->
            dest.writeInt(source.size)
            source.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (resourceItem == null) 0 else 1)
        resourceItem?.let { source ->
            dest.writeInt(source.size)
            source.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (subtitleList == null) 0 else 1)
        subtitleList?.let { source ->
            dest.writeInt(source.size)
            source.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // trailerPlayIcon is non-nullable, so it is written with no flag, and the reader asserts
        // non-null with readString()!!.
        dest.writeString(trailerPlayIcon)
        dest.writeInt(if (articleList == null) 0 else 1)
        articleList?.let { source ->
            dest.writeInt(source.size)
            source.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieTvDetail> = object : Parcelable.Creator<MovieTvDetail> {
            override fun createFromParcel(source: Parcel): MovieTvDetail {
                return MovieTvDetail(source)
            }

            override fun newArray(size: Int): Array<MovieTvDetail?> = arrayOfNulls(size)
        }
    }
}
