/*
 * Holds one page of comments: a total count, paging numbers and the comment list. Each nullable
 * field after count is parcelled as an int presence flag, followed by the value only when the flag
 * is 1. The list is written inline, each MovieComment using its own writeToParcel.
 * createFromParcel depends on this exact layout to read each value back in order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class MovieComments(
    val count: String?,
    val pageCount: Int?,
    val page: Int?,
    val pagesize: Int?,
    val list: ArrayList<MovieComment>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        // For example, pageCount 3 writes 1 then 3, while null writes only 0, so the reader reads
        // a value only after a flag of 1.
        if (pageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageCount)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (pagesize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pagesize)
        }

        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many comments to read back;
            // an empty list writes 1 then 0 and is restored as an empty list, not null.
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieComments> {
        override fun createFromParcel(parcel: Parcel): MovieComments {
            // Arguments are evaluated left to right, so each flag readInt runs just before its
            // matching value readInt.
            return MovieComments(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<MovieComment>().let { list ->
                    val size = parcel.readInt()
                    // Each comment reads its twelve strings straight from the shared parcel
                    // position, so the loop depends on MovieComment keeping its field order.
                    for (i in 0 until size) {
                        val comment = MovieComment.CREATOR.createFromParcel(parcel)
                        list.add(comment)
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<MovieComments?> {
            return arrayOfNulls(size)
        }
    }
}
