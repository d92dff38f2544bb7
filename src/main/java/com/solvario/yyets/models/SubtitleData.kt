/*
 * Wraps the list of subtitles found under the JSON key data. It writes the list into a Parcel as a
 * presence flag, a count and then each Subtitle in turn. The Parcel constructor reads that
 * sequence back in the same order using Subtitle.CREATOR, so both sides must keep the same layout.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SubtitleData(
    @SerializedName("data")
    val subtitles: ArrayList<Subtitle>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            // presence flag, then size and the items
            if (parcel.readInt() == 0) null else {
                // The size read here both presizes the list and bounds the loop. A size of zero
                // gives an empty list, which stays distinct from the null case flagged by 0.
                val size = parcel.readInt()
                val list = ArrayList<Subtitle>(size)
                for (i in 0 until size) {
                    list.add(Subtitle.CREATOR.createFromParcel(parcel))
                }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two subtitles are written as 1, 2 and then both records. An empty list is
        // written as 1, 0, and a null list as the single 0.
        val subtitles = subtitles
        if (subtitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtitles.size)
            for (subtitle in subtitles) {
                // Each item is written inline with no flag of its own, which matches the reader
                // calling createFromParcel directly for every entry.
                subtitle.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtitleData> {
        override fun createFromParcel(parcel: Parcel): SubtitleData {
            return SubtitleData(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleData?> {
            return arrayOfNulls(size)
        }
    }
}
