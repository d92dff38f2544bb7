/*
 * Holds one user comment with its author details, reply count and vote counts, all as nullable
 * strings. The @SerializedName keys map snake_case JSON fields onto camelCase properties.
 * Parcelable support writes the twelve properties as strings in declaration order, and CREATOR
 * reads them back in that same order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieComment(
    var uid: String?,
    var nickname: String?,
    @SerializedName("group_name")  var groupName: String?,
    @SerializedName("common_group_name") var commonGroupName: String?,
    @SerializedName("group_pic") var groupPic: String?,
    @SerializedName("level_pic") var levelPic: String?,
    var avatar: String?,
    var dateline: String?,
    @SerializedName("reply_num") var replyNum: String?,
    var good: String?,
    var bad: String?,
    var content: String?
) : Parcelable {
    /**
     * Fills every field with an empty string instead of null, so an instance built without data
     * has no null fields.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "")


    /**
     * The write order must match the read order in createFromParcel exactly; adding or moving a
     * field on one side shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(nickname)
        parcel.writeString(groupName)
        parcel.writeString(commonGroupName)
        parcel.writeString(groupPic)
        parcel.writeString(levelPic)
        parcel.writeString(avatar)
        parcel.writeString(dateline)
        parcel.writeString(replyNum)
        parcel.writeString(good)
        parcel.writeString(bad)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieComment> {
        override fun createFromParcel(parcel: Parcel): MovieComment {
            // Arguments are evaluated left to right, so each readString lands in the same position
            // it was written from.
            return MovieComment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MovieComment?> {
            return arrayOfNulls(size)
        }
    }
}
