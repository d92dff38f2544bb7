/*
 * Holds one subtitle entry from JSON, where Gson fills lang and segment into localLang and
 * localSegment, and lets it be passed through an Android Parcel. The CoverData properties turn the
 * nullable fields into non-null values, falling back to an empty string or 0, and build imageUrl
 * from poster through Util.entitesUrl. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, because a Parcel is read back in sequence.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.solvario.yyets.utils.Util
import com.google.gson.annotations.SerializedName

data class SubtitleMovie(
    var id: Int? = 0,
    var cnname: String? = "",
    @SerializedName("lang")
    var localLang: String? = "",
    var poster: String? = "",
    var resourceid: Int? = 0,
    @SerializedName("segment")
    var localSegment: String? = ""
) : Parcelable, CoverData {
    override val imageUrl: String
        get() = Util.entitesUrl(poster);
    override val title: String
        get() = cnname ?: ""
    override val ID: Int
        get() = id ?: 0
    override val lang: String
        get() = localLang ?: ""
    override val segment: String
        get() = localSegment ?: ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Nullable Ints are written as a presence flag, then the value only if present, so
            // createFromParcel can restore null; for example, id = 5 writes 1 then 5, and id =
            // null writes just 0.
            if (id != null) {
                writeInt(1)
                writeInt(id!!)
            } else {
                writeInt(0)
            }
            writeString(cnname)
            writeString(localLang)
            writeString(poster)
            if (resourceid != null) {
                writeInt(1)
                writeInt(resourceid!!)
            } else {
                writeInt(0)
            }
            writeString(localSegment)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubtitleMovie> {
        override fun createFromParcel(parcel: Parcel): SubtitleMovie {
            return SubtitleMovie(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubtitleMovie?> {
            return arrayOfNulls(size)
        }
    }
}
