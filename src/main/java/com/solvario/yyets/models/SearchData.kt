/*
 * Holds one search result parsed by Gson, where @SerializedName maps the JSON keys itemid,
 * publish_year and dateline_string onto camelCase properties, and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step: both
 * walk the eighteen constructor fields in declaration order, with dateline framed by a presence
 * flag. imageUrl is computed from poster on every read rather than stored.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.solvario.yyets.utils.Util
import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("itemid") var itemID: String? = "",
    var cnname: String? = "",
    var enname: String? = "",
    var channel: String? = "",
    var channel_cn: String? = "",
    var area: String? = "",
    var category: String? = "",
    var lang: String? = "",
    var poster: String? = "",
    @SerializedName("publish_year") var publishYear: String? = "",
    var premiere: String? = "",
    var title: String? = "",
    var type: String? = "",
    var dateline: Long? = 0,
    var segment: String? = "",
    var format: String? = "",
    @SerializedName("dateline_string") var date: String? = "",
    var score: String? = ""
) : Parcelable {
    // Always returns a fixed date, regardless of dateline.
    fun formaterDateLine(): String {
        return "1997-1-1"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemID)
        parcel.writeString(cnname)
        parcel.writeString(enname)
        parcel.writeString(channel)
        parcel.writeString(channel_cn)
        parcel.writeString(area)
        parcel.writeString(category)
        parcel.writeString(lang)
        parcel.writeString(poster)
        parcel.writeString(publishYear)
        parcel.writeString(premiere)
        parcel.writeString(title)
        parcel.writeString(type)
        // Parcel has no nullable long, so a 0/1 flag goes first; createFromParcel reads a 0 flag
        // back as null, so a null dateline survives the round trip instead of becoming 0.
        if (dateline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateline!!)
        }
        parcel.writeString(segment)
        parcel.writeString(format)
        parcel.writeString(date)
        parcel.writeString(score)
    }

    companion object CREATOR : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            // Arguments are positional, so each read must match the write order above; swapping
            // two writeString calls would silently swap fields, and the dateline flag read sits
            // fourteenth.
            return SearchData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchData?> {
            return Array(size) { null }
        }
    }

    /**
     * Not a constructor property, so it is left out of equals, copy and the parcel, and it
     * reflects any later change to poster.
     */
    val imageUrl: String
        get() {
            return Util.entitesUrl(poster)
        }
}
