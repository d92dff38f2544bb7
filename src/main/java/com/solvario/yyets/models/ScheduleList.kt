/*
 * Wraps a nullable list of TvMovie items and parcels it as a flag, a count and each item in turn.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

class ScheduleList(var list: ArrayList<TvMovie>? = ArrayList()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleList> = object : Parcelable.Creator<ScheduleList> {
            // A 0 flag restores a null list rather than an empty one. Otherwise the size read next
            // presizes the ArrayList and drives exactly that many TvMovie reads.
            override fun createFromParcel(`in`: Parcel): ScheduleList = ScheduleList(if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                ArrayList<TvMovie>(size).apply { repeat(size) { add(TvMovie.CREATOR.createFromParcel(`in`)) } }
            })
            override fun newArray(size: Int): Array<ScheduleList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list; otherwise 1, the size, then each item
        list?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: run { dest.writeInt(0) }
    }
}
