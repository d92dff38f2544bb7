/*
 * Holds five nullable Ints that Gson maps from JSON keys "1" through "5" into first through fifth,
 * and serializes them to a Parcel as five flag-and-value pairs. The Parcel carries no field names,
 * so createFromParcel and writeToParcel must stay in step field for field.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankDetail(@SerializedName("1") var first: Int? = 0, @SerializedName("2") var second: Int? = 0,
                      @SerializedName("3") var third: Int? = 0, @SerializedName("4") var fourth: Int? = 0, @SerializedName("5") var fifth: Int? = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankDetail> = object : Parcelable.Creator<RankDetail> {
            // Kotlin evaluates constructor arguments left to right, so each flag read is directly
            // followed by its value read when the flag is 1. For example, first=3 and second=null
            // write 1,3,0, and these read back as 3 then null.
            override fun createFromParcel(`in`: Parcel): RankDetail = RankDetail(if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt())
            override fun newArray(size: Int): Array<RankDetail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value is preceded by 0 when null, or 1 when present
        if (first == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(first!!)
        }
        if (second == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(second!!)
        }
        if (third == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(third!!)
        }
        if (fourth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fourth!!)
        }
        if (fifth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fifth!!)
        }
    }
}
