/*
 * Wraps a list of filmTv items so it can be parceled: a presence flag, the size, then each element
 * through its own writeToParcel. CREATOR reads the same sequence back.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

class FilmTvList(
    var list: ArrayList<filmTv>? = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        // A null list writes only 0, while an empty list writes 1 then 0, so the two cases stay
        // distinct after reading.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (tv in list) {
                tv.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilmTvList> {
            override fun createFromParcel(parcel: Parcel): FilmTvList {
                var list: ArrayList<filmTv>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        // Each element is rebuilt from the shared parcel position, so each element
                        // must consume exactly what it wrote.
                        list.add(filmTv.CREATOR.createFromParcel(parcel))
                    }
                }
                return FilmTvList(list)
            }

            override fun newArray(size: Int): Array<FilmTvList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
