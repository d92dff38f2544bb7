/*
 * Models a user account that Gson fills from JSON and that can travel in a Parcel, plus one shared
 * current user persisted through UserCache. The companion's current() returns the in-memory user
 * if there is one, else the cached user, else a new default user that it also saves. markAsLogin,
 * markAsLogout, saveToCurrent and isLogin all act on that shared user, not on the receiver, and
 * the first three save it afterwards. writeToParcel and createFromParcel must handle fields in the
 * same order.
 */
package com.solvario.yyets.models

import android.os.Parcel
import android.os.Parcelable
import com.solvario.yyets.cache.UserCache
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("uid")
    var id: Int? = 0,
    var avatar: String? = "",
    var email: String? = "",
    var nickname: String? = "",
    @SerializedName("common_group_name")
    var groupName: String? = "",
    var info: String? = "",
    var token: String? = "",
    var authed: Boolean? = false
) : Parcelable {

    /**
     * Sets authed on the shared current user, whichever User this is called on, then persists that
     * user.
     */
    fun markAsLogin() {
        val user = current()
        user.authed = true
        UserCache.shared.saveUser(user)
    }

    fun markAsLogout() {
        val user = current()
        user.authed = false
        UserCache.shared.saveUser(user)
    }

    /**
     * Reads the flag from the shared current user, and a null authed counts as logged out.
     */
    val isLogin: Boolean get() {
        return current().authed ?: false
    }

    /**
     * Copies fields onto the current user and saves it; info and authed are not copied, so the
     * stored login state is kept.
     */
    fun saveToCurrent() {
        val user = current()
        user.id = id
        user.nickname = nickname
        user.email = email
        user.avatar = avatar
        user.groupName = groupName
        user.token = token
        UserCache.shared.saveUser(user)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {


        // A 0 or 1 presence flag comes before the value, so a null id writes only 0 and reads back
        // as null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        parcel.writeString(avatar)
        parcel.writeString(email)
        parcel.writeString(nickname)
        parcel.writeString(groupName)
        parcel.writeString(info)
        parcel.writeString(token)
        // authed is written as flag then value, for example false writes 1 then 0, and null writes
        // a single 0.
        if (authed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (authed!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Arguments are read in the exact order writeToParcel wrote them; reordering
                // either side shifts every later field.
                return User(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds the shared user in memory, which stays null until current() first fills it.
         */
        var current : User? = null

        // Returns the in-memory user, falling back to the cached one or a new default user
        fun current() : User {
            current?.let {
                return it
            }
            // On a cache miss, the default user is stored both here and in UserCache, so later
            // calls return that same instance.
            val user = UserCache.shared.currentUser()
            if (user == null) {
                val createUser = User()
                current = createUser
                UserCache.shared.saveUser(createUser)
                return createUser
            } else {
                current = user
                return user
            }
        }
    }
}
