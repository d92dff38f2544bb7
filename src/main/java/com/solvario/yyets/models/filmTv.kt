/*
 * Holds one film or TV entry whose fields Gson fills from JSON, with publishYear read from the
 * publish_year key, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the id as a presence flag plus value, then the nine strings in declaration order. CREATOR
 * reads them back in that same order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class filmTv(
    var id : Int? = 0,
    var cnname : String? = "",
    var enname : String? = "",
    var channel : String? = "",
    var area : String? = "",
    var category : String? = "",
    var lang : String? = "",
    var poster : String?= "",
    @SerializedName( "publish_year")
    var publishYear : String? = "",
    var premiere : String? = ""
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<filmTv> = object : Parcelable.Creator<filmTv> {
            // The readString calls must stay in the same order as the writeString calls below;
            // swapping any pair shifts the values, so cnname would receive enname's text.
            override fun createFromParcel(parcel: Parcel): filmTv = with(parcel) {
                filmTv(
                    // a leading 0 marks a null id, otherwise the id follows
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
            override fun newArray(size: Int): Array<filmTv?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Copying the var into a local lets the null check smart-cast it to Int.
            val value = id
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
            writeString(cnname)
            writeString(enname)
            writeString(channel)
            writeString(area)
            writeString(category)
            writeString(lang)
            writeString(poster)
            writeString(publishYear)
            writeString(premiere)
        }
    }

}
