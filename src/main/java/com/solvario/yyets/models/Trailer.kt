/*
 * Carries a trailer's rid, title, url and poster and makes it Parcelable so it can be passed
 * between Android components; CREATOR reads the fields back in the exact order writeToParcel
 * writes them.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class Trailer(
    var rid: Int? = 0,
    var title: String? = "",
    var url: String? = "",
    var poster: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // rid is written as a presence flag followed by its value, so a null rid reads back as
            // null rather than 0.
            if (rid != null) {
                writeInt(1)
                writeInt(rid!!)
            } else {
                writeInt(0)
            }
            writeString(title)
            writeString(url)
            writeString(poster)
        }
    }

    companion object CREATOR : Parcelable.Creator<Trailer> {
        override fun createFromParcel(parcel: Parcel): Trailer {
            return Trailer(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Trailer?> {
            return arrayOfNulls(size)
        }
    }
}
