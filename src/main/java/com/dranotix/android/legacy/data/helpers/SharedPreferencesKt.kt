/*
 * Wraps whatever SharedPreferences a caller assigns to preferences in string and boolean reads,
 * writes and removals. Until it is assigned, writes are dropped and reads return "" or false. A
 * null value is stored as "" or false, so a read cannot tell it from a missing key.
 */
package com.dranotix.android.legacy.data.helpers

import android.content.SharedPreferences

object SharedPreferencesKt {
    object Keys {
        const val name = "maf_app"
    }

    var preferences: SharedPreferences? = null
        set(value) {
            field = value
        }

    /**
     * Each access makes a new editor, so each put or remove is applied on its own.
     */
    private val editor: SharedPreferences.Editor?
        get() = preferences?.edit()

    fun put(key: String, value: String?) {
        editor?.putString(key, value ?: "")?.apply()
    }

    fun put(key: String, value: Boolean?) {
        editor?.putBoolean(key, value ?: false)?.apply()
    }

    fun remove(key: String) {
        editor?.remove(key)?.apply()
    }

    fun getString(key: String): String {
        return (preferences?.getString(key, "") ?: "")
    }

    fun getBoolean(key: String): Boolean {
        return preferences?.getBoolean(key, false) ?: false
    }
}
