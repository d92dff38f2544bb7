/*
 * Holds one article record and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR must agree on the field order, which is id, dateline, poster, title, then type.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class Article(
        var id: Int? = 0,
        var dateline: Int? = 0,
        var poster: String? = "",
        var title: String? = "",
        var type: String? = ""
):Parcelable {
        /**
         * Each nullable Int goes out as a presence flag followed by its value. So id 7 writes 1
         * then 7, while a null id writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id!!)
                }
                if (dateline == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(dateline!!)
                }
                // Strings need no flag because writeString and readString carry null themselves.
                parcel.writeString(poster)
                parcel.writeString(title)
                parcel.writeString(type)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Article> {
                        override fun createFromParcel(parcel: Parcel): Article {
                                // Kotlin evaluates arguments left to right, so each flag is read
                                // just before its value, exactly mirroring the write order.
                                return Article(
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<Article?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
