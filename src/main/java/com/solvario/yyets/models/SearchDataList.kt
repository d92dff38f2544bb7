/*
 * Wraps a nullable list of SearchData as a Parcelable, writing a presence flag, then the count,
 * then each item through SearchData's own writeToParcel, so no per-item class name is stored.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class SearchDataList(
    val data: ArrayList<SearchData>? = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            // The count tells createFromParcel how many SearchData records to read; with data of 2
            // items the layout is 1, 2, item, item.
            parcel.writeInt(data.size)
            for (res in data) {
                res.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchDataList> {
        override fun createFromParcel(parcel: Parcel): SearchDataList {
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                arrayListOf<SearchData>().apply {
                    for (i in 0 until size) {
                        add(SearchData.createFromParcel(parcel))
                    }
                }
            }
            return SearchDataList(list)
        }

        override fun newArray(size: Int): Array<SearchDataList?> {
            return Array(size) { null }
        }
    }
}
