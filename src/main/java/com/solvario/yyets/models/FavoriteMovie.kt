/*
 * Models one favorited title, filled by Gson from JSON (two fields are renamed through
 * SerializedName) and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must stay in lockstep: seven strings in declaration order, then a presence flag and the optional
 * item id.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavoriteMovie(
    var cnname: String? = "",
    var enname: String? = "",
    var area: String? = "",
    var category: String? = "",
    var channel: String? = "",
    @SerializedName("play_status")
    var playStatus: String? = "",
    var poster: String? = "",
    @SerializedName("itemid")
    var itemID: Int? = 0
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cnname)
        writeString(enname)
        writeString(area)
        writeString(category)
        writeString(channel)
        writeString(playStatus)
        writeString(poster)
        // A leading flag tells whether an item id follows
        val item = itemID
        // A null itemID writes just 0; itemID 42 writes 1 then 42, so the reader consumes a second
        // int only when the flag is set.
        if (item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteMovie> {
            override fun createFromParcel(source: Parcel): FavoriteMovie = with(source) {
                // Arguments are evaluated left to right, matching the write order, and the
                // trailing readInt runs only after a nonzero flag.
                FavoriteMovie(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<FavoriteMovie?> = arrayOfNulls(size)
        }
    }
}
