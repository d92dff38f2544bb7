package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps a single nullable content string, parcelled as one string.
 */
data class MovieTvContent(val content: String?) : Parcelable {
    /**
     * Starts with an empty string instead of null when no content is given.
     */
    constructor() : this("")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieTvContent> {
        override fun createFromParcel(parcel: Parcel): MovieTvContent {
            return MovieTvContent(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MovieTvContent?> {
            return arrayOfNulls(size)
        }
    }
}
