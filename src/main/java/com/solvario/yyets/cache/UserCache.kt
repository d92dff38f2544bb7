/*
 * Stores one User as JSON in a preferences store and reads it back, through one lazily created
 * shared instance.
 */
package com.solvario.yyets.cache

import cn.basic.core.util.SpUtil
import com.solvario.yyets.models.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserCache {

    fun saveUser(user: User?) {

        // Null is saved as an empty string rather than removing the key, so a later read finds no
        // User.
        val json = if (user != null) Gson().toJson(user) else ""
        SpUtil.cache(spNameUser) {
            putString(keyLocalUser, json)
        }
    }


    fun currentUser(): User? {
        val preferences = SpUtil.get(spNameUser)

        val json = preferences?.getString(keyLocalUser, "")

        // A missing store or malformed JSON yields null instead of throwing.
        return try {
            Gson().fromJson<User>(json, object : TypeToken<User>(){}.type)
        } catch (e: Exception) {
            null
        }
    }

    companion object {

        val shared: UserCache by lazy { UserCache() }

        private const val spNameUser = "spNameUser"

        private const val keyLocalUser = "keyLocalUser"
    }
}
