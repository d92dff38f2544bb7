/*
 * Holds a score string, a score count (mapped by Gson from score_count) and a nested RankDetail,
 * and flattens them into an Android Parcel and back.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieTvRank(var score: String? = "", @SerializedName("score_count") var scoreCount: Int = 0,
                        var detail: RankDetail? = RankDetail()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieTvRank> = object : Parcelable.Creator<MovieTvRank> {
            // Reads in the same order writeToParcel writes: score, count, then the presence flag.
            // A flag of 1 hands the rest of the parcel to RankDetail's creator, which consumes its
            // own five flagged values.
            override fun createFromParcel(`in`: Parcel): MovieTvRank = MovieTvRank(`in`.readString(), `in`.readInt(),
                    if (`in`.readInt() == 0) null else RankDetail.CREATOR.createFromParcel(`in`))
            override fun newArray(size: Int): Array<MovieTvRank?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(score)
        dest.writeInt(scoreCount)
        // A leading 0 marks a missing detail, 1 a present one
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detail!!.writeToParcel(dest, flags)
        }
    }
}
