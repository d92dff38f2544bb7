/*
 * Holds version info along with its Parcel form: message, then minVersion and latestVersion each
 * as a presence flag plus value, then downloadUrl. CREATOR reads these back in the same order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class Version(
    var message: String? = "",
    var minVersion: Int? = 0,
    var latestVersion: Int? = 0,
    var downloadUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)

        // A null writes only 0, while a value such as 5 writes 1 then 5, and the reader takes the
        // second int only when the flag is non-zero.
        if (minVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minVersion!!)
        }


        if (latestVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(latestVersion!!)
        }
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires, and VersionData calls it directly.
     */
    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }


}
