/*
 * Wraps a nullable list of Information so it can cross components as one Parcelable. writeToParcel
 * writes a presence flag, a count and each item's own parcel data. The companion's readList undoes
 * these steps in the same order when CREATOR builds the list from a parcel.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class InformationList(val list: ArrayList<Information>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            readList(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, which keeps it apart
            // from null, which writes only 0.
            parcel.writeInt(list.size)
            for (information in list) {
                information.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationList> {
        override fun createFromParcel(parcel: Parcel): InformationList {
            return InformationList(parcel)
        }

        override fun newArray(size: Int): Array<InformationList?> {
            return arrayOfNulls(size)
        }

        // Presence flag, then the item count, then the items.
        private fun readList(parcel: Parcel): ArrayList<Information>? {
            // A 0 flag means no count or items follow, so reading stops here.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<Information>(size)
            for (i in 0 until size) {
                list.add(Information.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}
