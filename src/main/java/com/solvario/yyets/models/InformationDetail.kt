/*
 * Holds a full information article: title, channel, type, view count, dateline, body content,
 * poster and a list of trailer strings. Gson fills trailerMap from the JSON key "trailer_map". The
 * same object travels between components as a Parcelable. The parcel constructor and writeToParcel
 * must agree on one sequence: id, title, channel, type, views, dateline, content, poster,
 * trailerMap. A presence flag goes before each nullable number. InformationDetailData writes this
 * object inline and reads it back through CREATOR.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InformationDetail(var id: Int? = 0,
                             var title: String? = "",
                             var channel: String? = "",
                             var type: String? = "",
                             var views: Int? = 0,
                             var dateline: Int? = 0,
                             var content: String? = "",
                             var poster: String? = "",
                             @SerializedName("trailer_map")
                             var trailerMap: ArrayList<String>?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList())

    /**
     * InformationDetailData writes this inline without a length prefix, so writing too many or too
     * few values here also misaligns everything it writes afterwards.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(channel)
        parcel.writeString(type)
        // A null number takes one int (the 0 flag), and a present one takes two, so views = 42
        // becomes 1 followed by 42.
        val views = this.views
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
        // Unlike Information, dateline is an Int here, so it goes through writeInt and the reader
        // uses readInt.
        val dateline = this.dateline
        if (dateline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dateline)
        }
        parcel.writeString(content)
        parcel.writeString(poster)
        // The list comes back through createStringArrayList, which also turns a null list back
        // into null without a separate flag.
        parcel.writeStringList(trailerMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationDetail> {
        override fun createFromParcel(parcel: Parcel): InformationDetail {
            return InformationDetail(parcel)
        }

        override fun newArray(size: Int): Array<InformationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
