/*
 * Holds one TV entry and exposes it as CoverData, taking title and ID from cnname and id with an
 * empty string or 0 for null, building imageUrl from poster through Util.entitesUrl, and returning
 * empty lang and segment. Gson maps episode_name to episodeName. writeToParcel writes id as a
 * presence flag and then the eight strings in declaration order, and createFromParcel reads them
 * back in that same order, so adding a field means changing both.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.solvario.yyets.utils.Util
import com.google.gson.annotations.SerializedName

data class TvMovie(
    var id: Int? = 0,
    var cnname: String? = "",
    var enname: String? = "",
    var season: String? = "",
    var episode: String? = "",
    var status: String? = "",
    var se: String? = "",
    var poster: String? = "",
    @SerializedName("episode_name")
    var episodeName: String? = ""
) : Parcelable, CoverData {
    override val imageUrl: String
        get() = Util.entitesUrl(poster);
    override val title: String
        get() = cnname ?: ""
    override val ID: Int
        get() = id ?: 0
    /**
     * lang and segment are always empty here, unlike SubtitleMovie, which fills them from its JSON
     * fields.
     */
    override val lang: String
        get() = ""
    override val segment: String
        get() = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (id != null) {
                writeInt(1)
                writeInt(id!!)
            } else {
                writeInt(0)
            }
            writeString(cnname)
            writeString(enname)
            writeString(season)
            writeString(episode)
            writeString(status)
            writeString(se)
            writeString(poster)
            writeString(episodeName)
        }
    }

    companion object CREATOR : Parcelable.Creator<TvMovie> {
        override fun createFromParcel(parcel: Parcel): TvMovie {
            return TvMovie(
                if (parcel.readInt() == 0) null else parcel.readInt(),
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

        override fun newArray(size: Int): Array<TvMovie?> {
            return arrayOfNulls(size)
        }
    }
}
