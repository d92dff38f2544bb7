/*
 * Describes an upcoming movie and adapts it to CoverData: title, ID and imageUrl come from cnname,
 * rid and poster, while lang and segment are always empty. Parceling writes the three strings,
 * then rid behind a presence flag, and CREATOR reads them back in that same order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.solvario.yyets.utils.Util

data class SoonMovie(
    var cnname: String? = "",
    var poster: String? = "",
    var area: String? = "",
    var rid: Int? = 0
) : Parcelable, CoverData {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnname)
        parcel.writeString(poster)
        parcel.writeString(area)

        if (rid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rid!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SoonMovie> {
        override fun createFromParcel(parcel: Parcel): SoonMovie {
            return SoonMovie(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SoonMovie?> {
            return Array(size) { null }
        }
    }

    override val lang: String
        get() {
            return ""
        }

    override val segment: String
        get() {
            return ""
        }

    override val imageUrl: String
        get() {
            return Util.entitesUrl(poster)
        }

    override val ID: Int
        get() {
            // A null rid is reported as 0, so ID cannot tell a missing rid from a real 0.
            return rid ?: 0
        }

    override val title: String
        get() {
            // A null cnname yields an empty title rather than null.
            return cnname ?: ""
        }
}
