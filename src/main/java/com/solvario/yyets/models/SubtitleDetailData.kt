/*
 * Combines a Subtitle, a download URL and a ResourceInfo, read from the JSON keys data,
 * download_url and resource_info, into one Parcelable. Each nested object is written behind an int
 * flag, 0 for null and 1 for present, followed by the object's own fields. The URL string sits
 * between the two objects. The Parcel constructor reads the same three parts in the same order
 * through each type's CREATOR.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SubtitleDetailData(
    var data: Subtitle? = Subtitle(),
    @SerializedName("download_url")
    var downLoadURL: String? = "",
    @SerializedName("resource_info")
    var resourceInfo: ResourceInfo? = ResourceInfo()
) : Parcelable {
    /**
     * Arguments are evaluated left to right, which keeps the reads in step with the writes. The
     * two flag checks are phrased in opposite ways, but both treat 0 as null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Subtitle.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() != 0) ResourceInfo.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(downLoadURL)
        // Uses the same flag scheme as data. When resourceInfo is null, 0 is written here, and the
        // reader then passes null explicitly in place of the default ResourceInfo().
        val resourceInfo = resourceInfo
        if (resourceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resourceInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtitleDetailData> {
        override fun createFromParcel(parcel: Parcel): SubtitleDetailData {
            return SubtitleDetailData(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
