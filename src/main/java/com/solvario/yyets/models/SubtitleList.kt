/*
 * Pairs a string id with a cnname and writes both to a Parcel as two plain strings.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class SubtitleList(
    var id: String? = "",
    var cnname: String? = "") : Parcelable {
    /**
     * Reads id and then cnname, the order writeToParcel uses. Swapping the order on either side
     * would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cnname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtitleList> {
        override fun createFromParcel(parcel: Parcel): SubtitleList {
            return SubtitleList(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleList?> {
            return arrayOfNulls(size)
        }
    }
}
