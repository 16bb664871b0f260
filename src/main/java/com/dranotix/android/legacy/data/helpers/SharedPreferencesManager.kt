/*
 * Opens the app's preferences file once setPreferences is called and offers typed puts, reads and
 * removals on it. Mode 0 opens the file as private. Before that call, writes are dropped and reads
 * return "", false or 0. Each write is applied on its own editor.
 */
package com.dranotix.android.legacy.data.helpers

import android.content.Context
import android.content.SharedPreferences

private const val name = "maf_app"

@Deprecated(message = "use SharedPreferencesRepository")
object SharedPreferencesManager {

    private var preferences: SharedPreferences? = null

    private val editor: SharedPreferences.Editor?
        get() = preferences?.edit()

    fun setPreferences(context: Context) {
        preferences = context.getSharedPreferences(name, 0)
    }

    fun put(key: String?, value: String?) {
        editor?.putString(key, value)?.apply()
    }

    /**
     * The value must be non-null once preferences are set; the !! is only evaluated when an editor
     * exists, so a null value is ignored before setPreferences.
     */
    fun put(key: String?, value: Boolean?) {
        editor?.putBoolean(key, value!!)?.apply()
    }

    fun put(key: String?, value: Int?) {
        editor?.putInt(key, value!!)?.apply()
    }

    fun getString(key: String?): String {
        return preferences?.getString(key, "") ?: ""
    }

    fun getBoolean(key: String?): Boolean {
        return preferences?.getBoolean(key, false) ?: false
    }

    fun getInt(key: String?): Int {
        return preferences?.getInt(key, 0) ?: 0
    }

    fun remove(key: String?) {
        editor?.remove(key)?.apply()
    }

}
