/*
 * Holds the core metadata of one title, such as names, category, status, counters and a nested
 * MovieTvContent, filled by Gson and passed around as a Parcelable. Strings go straight through
 * writeString and readString, which carry null on their own. Nullable Ints and the nested object
 * get a 0/1 presence flag ahead of their value. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieTvMsg(
        var cnname: String? = "",
        var enname: String? = "",
        var category: String? = "",
        var area: String? = "",
        var premiere: String? = "",
        @SerializedName("play_status")
        var playStatus: String? = "",
        var poster: String? = "",
        var tvstation: String? = "",
        var imdb: String? = "",
        var rank: Int? = 0,
        var views: Int? = 0,
        var favorites: Int? = 0,
        var detail: MovieTvContent? = MovieTvContent(),
        var channel: String? = "",
        var id: Int? = 0) : Parcelable {
    /**
     * Reads nine strings in declaration order, then flag-guarded rank, views and favorites, the
     * nested detail, channel and id. A flag of 0 returns null without consuming a value.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else MovieTvContent.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cnname)
        dest.writeString(enname)
        dest.writeString(category)
        dest.writeString(area)
        dest.writeString(premiere)
        dest.writeString(playStatus)
        dest.writeString(poster)
        dest.writeString(tvstation)
        dest.writeString(imdb)
        // Parcel has no nullable int, so the flag keeps null apart from 0. A null rank writes just
        // 0, while rank 5 writes 1, 5.
        dest.writeInt(if (rank == null) 0 else 1)
        rank?.let { source ->
            dest.writeInt(source)
        }
        dest.writeInt(if (views == null) 0 else 1)
        views?.let { source ->
            dest.writeInt(source)
        }
        dest.writeInt(if (favorites == null) 0 else 1)
        favorites?.let { source ->
            dest.writeInt(source)
        }
        // The nested object writes its own layout, and MovieTvContent.CREATOR must read back
        // exactly what its writeToParcel emits.
        dest.writeInt(if (detail == null) 0 else 1)
        detail?.let { source ->
            source.writeToParcel(dest, flags)
        }
        // channel sits between detail and id, and the constructor reads it in that same slot.
        dest.writeString(channel)
        dest.writeInt(if (id == null) 0 else 1)
        id?.let { source ->
            dest.writeInt(source)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieTvMsg> = object : Parcelable.Creator<MovieTvMsg> {
            override fun createFromParcel(source: Parcel): MovieTvMsg {
                return MovieTvMsg(source)
            }

            override fun newArray(size: Int): Array<MovieTvMsg?> = arrayOfNulls(size)
        }
    }
}
