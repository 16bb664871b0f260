/*
 * Stores and reads Int, String and Boolean values by key in one private SharedPreferences file.
 * Every write opens its own editor and calls apply(), which updates the in-memory values at once
 * and writes to disk in the background, so a later get sees the value straight away.
 */
package com.dranotix.android.common_data.repository_impls

import android.content.Context
import android.content.SharedPreferences
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository

private const val SHARED_PREFERENCES_NAME = "maf_app"

/**
 * SharedPreferencesRepository over the app's private preferences file. A null Int or Boolean
 * removes the key; missing keys read as 0, "" and false.
 */
class SharedPreferencesRepositoryImpl(context: Context) : SharedPreferencesRepository {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun put(key: String, value: Int?) {
        if (value == null) remove(key) else preferences.edit().putInt(key, value).apply()
    }

    override fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun put(key: String, value: Boolean?) {
        if (value == null) remove(key) else preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * A key must be read with the type it was written with; otherwise SharedPreferences throws
     * ClassCastException.
     */
    override fun getInt(key: String): Int = preferences.getInt(key, 0)

    override fun getString(key: String): String = preferences.getString(key, null).orEmpty()

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
