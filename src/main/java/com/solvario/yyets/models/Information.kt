/*
 * Holds one information item (id, title, type, poster, dateline) and lets Android pass it between
 * components as a Parcelable. The parcel constructor reads fields in the same order that
 * writeToParcel writes them, and each nullable number is preceded by a presence flag. CREATOR
 * rebuilds instances, and InformationList reuses writeToParcel and CREATOR for its items.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable

data class Information(var id: Int? = 0,
                       var title: String? = "",
                       var type: String? = "",
                       var poster: String? = "",
                       var dateline: Long? = 0
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    /**
     * Any change to the field order here must be made in the parcel constructor too, or every
     * later read picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(poster)
        // A null dateline writes only a 0 flag, while a present one writes 1 and then a long.
        val dateline = this.dateline
        if (dateline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateline)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Information> {
        override fun createFromParcel(parcel: Parcel): Information {
            return Information(parcel)
        }

        override fun newArray(size: Int): Array<Information?> {
            return arrayOfNulls(size)
        }
    }
}
