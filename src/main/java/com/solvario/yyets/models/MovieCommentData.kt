/*
 * Wraps an optional MovieComments page, with an int flag written ahead of it so that a null child
 * survives parcelling.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class MovieCommentData(val data: MovieComments?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 alone for null, or 1 followed by the child's own fields inline, for example 1
        // and then the MovieComments data.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieCommentData> {
        override fun createFromParcel(parcel: Parcel): MovieCommentData {
            // The flag must be read before the child, because the child's fields start right after
            // it in the parcel.
            val hasParcelChild = parcel.readInt()
            return MovieCommentData(if (hasParcelChild == 0) null else MovieComments.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MovieCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
