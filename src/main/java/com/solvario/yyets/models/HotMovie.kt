/*
 * Represents a hot resource entry, exposes it through CoverData, and parcels its four string
 * fields in declaration order, which CREATOR reads back in the same order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import com.solvario.yyets.utils.Util

data class HotMovie(
    var id: String? = "",
    var cnname: String? = "",
    var poster: String? = "",
    var area: String? = ""
): Parcelable, CoverData {
    /**
     * Built from poster through Util.entitesUrl on every access.
     */
    override val imageUrl: String
        get() = Util.entitesUrl(poster)
    override val title: String
        get() = cnname ?: ""
    /**
     * This type has no language or segment data, so both properties report an empty string.
     */
    override val lang: String
        get() = ""
    override val segment: String
        get() = ""
    /**
     * Parses id on each access: "123" gives 123, while a null id or "abc" gives 0.
     */
    override val ID: Int
        get() = id?.toIntOrNull() ?: 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(cnname)
        writeString(poster)
        writeString(area)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotMovie> {
            override fun createFromParcel(source: Parcel): HotMovie = with(source) {
                HotMovie(
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<HotMovie?> = arrayOfNulls(size)
        }
    }
}
