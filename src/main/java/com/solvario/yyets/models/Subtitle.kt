/*
 * Holds one subtitle record parsed from JSON and makes it a Parcelable so Android can pass it
 * between components. Two properties take their values from the snake_case keys dateline_string
 * and publish_year. writeToParcel and the Parcel constructor handle the twelve fields in the same
 * fixed order. The CREATOR companion rebuilds instances through that constructor, and the other
 * models call it when a Subtitle is nested inside them.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Subtitle(
    var id: Int? = 0,
    var cnname: String? = "",
    var lang: String? = "",
    var segment: String? = "",
    var format: String? = "",
    @SerializedName("dateline_string")
    var date: String? = "",
    var category: String? = "",
    var enname: String? = "",
    var area: String? = "",
    @SerializedName("publish_year")
    var publishYear: String? = "",
    var premiere: String? = "",
    var poster: String? = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A mismatch would shift every later string
     * into the wrong property. Each string is passed on as read, so a null that was written comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
            // presence flag, then the value
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the smart cast to Int work on the mutable property. For example, id
        // 42 is written as 1, 42, while a null id is written as the single 0.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(cnname)
        parcel.writeString(lang)
        parcel.writeString(segment)
        parcel.writeString(format)
        parcel.writeString(date)
        parcel.writeString(category)
        parcel.writeString(enname)
        parcel.writeString(area)
        parcel.writeString(publishYear)
        parcel.writeString(premiere)
        parcel.writeString(poster)
    }

    /**
     * Zero means no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subtitle> {
        override fun createFromParcel(parcel: Parcel): Subtitle {
            return Subtitle(parcel)
        }

        /**
         * The framework fills the returned null slots itself.
         */
        override fun newArray(size: Int): Array<Subtitle?> {
            return arrayOfNulls(size)
        }
    }
}
