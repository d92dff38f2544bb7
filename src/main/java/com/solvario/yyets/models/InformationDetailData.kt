/*
 * Pairs an optional InformationDetail with an optional list of filmTv resources, which Gson fills
 * from "resource_list", and makes the pair Parcelable. writeToParcel writes a flag and then the
 * detail's own fields inline. It then writes a flag, a count and each filmTv record. The parcel
 * constructor reads back in that order through InformationDetail.CREATOR and readResourceList.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InformationDetailData(val data: InformationDetail?,
                            @SerializedName("resource_list")
                            val resourceList: ArrayList<filmTv>?
) : Parcelable {
    /**
     * readResourceList sits in the companion because it runs inside the this(...) call, before any
     * instance exists.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else InformationDetail.CREATOR.createFromParcel(parcel),
            readResourceList(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The detail's fields follow the flag directly, so the reader must call
            // InformationDetail.CREATOR at exactly this point.
            data.writeToParcel(parcel, flags)
        }
        if (resourceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells readResourceList how many records to read: two resources write 1, 2
            // and then both records.
            parcel.writeInt(resourceList.size)
            for (tv in resourceList) {
                tv.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationDetailData> {
        override fun createFromParcel(parcel: Parcel): InformationDetailData {
            return InformationDetailData(parcel)
        }

        override fun newArray(size: Int): Array<InformationDetailData?> {
            return arrayOfNulls(size)
        }

        // Presence flag, then the item count, then the items.
        private fun readResourceList(parcel: Parcel): ArrayList<filmTv>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<filmTv>(size)
            for (i in 0 until size) {
                list.add(filmTv.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}
