/*
 * Declares key-value storage with put overloads for Int, String and Boolean, nullable except
 * String, plus typed getters and remove.
 */
package com.dranotix.android.common_domain.repositories

interface SharedPreferencesRepository {
    fun put(key: String, value: Int?)
    fun put(key: String, value: String)
    fun put(key: String, value: Boolean?)
    fun getInt(key: String): Int
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun remove(key: String)

}
