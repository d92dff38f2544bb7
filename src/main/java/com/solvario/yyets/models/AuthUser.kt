/*
 * Holds a device ID plus two lists of liked emoticon IDs, and round-trips them through an Android
 * Parcel. Gson maps the snake_case JSON keys onto these properties. writeToParcel and CREATOR both
 * use the order deviceID, likedEmoticons, likedEmoticonCollections, so a change to one side needs
 * the same change on the other.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthUser(
        @SerializedName("device_id")
        var deviceID: String? = "",
        @SerializedName("liked_emoticons")
        var likedEmoticons: ArrayList<Int>? = arrayListOf(),
        @SerializedName("liked_emoticon_collections")
        var likedEmoticonCollections: ArrayList<Int>? = arrayListOf()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceID)

        // Each list is written as a presence flag, then its size, then every element: [4, 9]
        // writes 1, 2, 4, 9, and null writes just 0.
        if (likedEmoticons == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeInt(likedEmoticons!!.size)
                for (i in likedEmoticons!!) {
                        parcel.writeInt(i)
                }
        }

        if (likedEmoticonCollections == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeInt(likedEmoticonCollections!!.size)
                for (i in likedEmoticonCollections!!) {
                        parcel.writeInt(i)
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthUser> {
                override fun createFromParcel(parcel: Parcel): AuthUser {
                        // Arguments are read in declaration order, matching the sequence
                        // writeToParcel used.
                        return AuthUser(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                                       val counts = parcel.readInt()
                                       var count = 0; while (count < counts) { this.add(parcel.readInt()); ++count }
                               },
                                if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                                        val counts = parcel.readInt()
                                        var count = 0; while (count < counts) { this.add(parcel.readInt()); ++count }
                                }
                        )
                }

                override fun newArray(size: Int): Array<AuthUser?> {
                        return arrayOfNulls(size)
                }
        }
    }
}
