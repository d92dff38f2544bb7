/*
 * Carries ten string fields describing a resource, with publish_year renamed by Gson, and parcels
 * them as plain strings without presence flags because Parcel's string methods already accept and
 * return null.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceInfo(var id: String? = "", var channel: String? = "", var cnname: String? = "",
                        var lang: String? = "", var category: String? = "", var enname: String? = "", var area: String? = "",
                        @SerializedName("publish_year") var publishYear: String? = "", var premiere: String? = "",
                        var poster: String? = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceInfo> = object : Parcelable.Creator<ResourceInfo> {
            // The ten readString calls fill the constructor parameters in declaration order, which
            // is also the order writeToParcel uses. Adding or reordering a field needs the same
            // change in both places, or values land in the wrong properties.
            override fun createFromParcel(`in`: Parcel): ResourceInfo = ResourceInfo(`in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString())
            override fun newArray(size: Int): Array<ResourceInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(channel)
        dest.writeString(cnname)
        dest.writeString(lang)
        dest.writeString(category)
        dest.writeString(enname)
        dest.writeString(area)
        dest.writeString(publishYear)
        dest.writeString(premiere)
        dest.writeString(poster)
    }
}
