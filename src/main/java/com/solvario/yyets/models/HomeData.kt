/*
 * Holds the four home-screen lists that Gson fills from the movie_list, resource_hot, tv_schedule
 * and subtitle_list keys, and parcels them as one object. Each list is written as a presence flag,
 * a count and its elements, in the fixed order soon, hot, tv, subtitle. createFromParcel reads in
 * that same order, so reordering either side corrupts every later field.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HomeData(
    @SerializedName("movie_list")
    var soonMovies: ArrayList<SoonMovie>? = ArrayList(),
    @SerializedName("resource_hot")
    var hotMovies: ArrayList<HotMovie>? = ArrayList(),
    @SerializedName("tv_schedule")
    var tvMovies: ArrayList<TvMovie>? = ArrayList(),
    @SerializedName("subtitle_list")
    var subtitleMovies: ArrayList<SubtitleMovie>? = ArrayList()
): Parcelable {
    override fun describeContents() = 0

    /**
     * The properties are mutable, so Kotlin cannot smart-cast them after the null check; that is
     * why each block uses ?. and !! on the same property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (soonMovies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(soonMovies?.size ?: 0)
            for (m in soonMovies!!) {
                m.writeToParcel(dest, flags)
            }
        }
        // A hotMovies list of two items writes 1, then 2, then each item's four strings; a null
        // list writes only 0.
        if (hotMovies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(hotMovies?.size ?: 0)
            for (m in hotMovies!!) {
                m.writeToParcel(dest, flags)
            }
        }
        if (tvMovies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tvMovies?.size ?: 0)
            for (m in tvMovies!!) {
                m.writeToParcel(dest, flags)
            }
        }
        if (subtitleMovies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtitleMovies?.size ?: 0)
            for (m in subtitleMovies!!) {
                m.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeData> {
            override fun createFromParcel(source: Parcel): HomeData = with(source) {
                // Each local starts as null and stays null when the flag read is 0, which restores
                // a null list rather than an empty one.
                var sm: ArrayList<SoonMovie>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    sm = ArrayList(size)
                    for (i in 0 until size) {
                        // this@with is the source Parcel, handed to the element creator so it
                        // continues from the current read position.
                        sm.add(SoonMovie.CREATOR.createFromParcel(this@with))

                    }
                }
                var hm: ArrayList<HotMovie>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    hm = ArrayList(size)
                    for (i in 0 until size) {
                        hm.add(HotMovie.CREATOR.createFromParcel(this@with))

                    }
                }
                var tm: ArrayList<TvMovie>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    tm = ArrayList(size)
                    for (i in 0 until size) {
                        tm.add(TvMovie.CREATOR.createFromParcel(this@with))

                    }
                }
                var stm: ArrayList<SubtitleMovie>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    stm = ArrayList(size)
                    for (i in 0 until size) {
                        stm.add(SubtitleMovie.CREATOR.createFromParcel(this@with))

                    }
                }
                // Positional arguments follow the constructor order soon, hot, tv, subtitle, which
                // matches the read order above.
                HomeData(sm, hm, tm, stm)
            }

            override fun newArray(size: Int): Array<HomeData?> = arrayOfNulls(size)
        }
    }
}
