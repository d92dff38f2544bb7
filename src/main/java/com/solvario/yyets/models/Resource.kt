/*
 * Pairs a nullable integer id with a name and copies both through an Android Parcel, writing a
 * presence flag before the id and the name as a nullable string.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class Resource(var id: Int? = 0, var name: String? = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(`in`: Parcel): Resource =
                    Resource(if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readString())
            override fun newArray(size: Int): Array<Resource?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null id, 1 a present one
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
    }
}
