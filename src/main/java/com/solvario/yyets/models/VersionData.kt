/*
 * Wraps a Version taken from the JSON key "data" and parcels it as a presence flag followed by the
 * Version's own fields, written into the same parcel.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VersionData(
    @SerializedName("data")
    var version: Version?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Version writes no class name or length, so the reader must call Version.CREATOR
            // immediately after reading the flag.
            version!!.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionData> {
        override fun createFromParcel(parcel: Parcel): VersionData {
            return VersionData(
                if (parcel.readInt() == 0) null else Version.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VersionData?> {
            return arrayOfNulls(size)
        }
    }


}
