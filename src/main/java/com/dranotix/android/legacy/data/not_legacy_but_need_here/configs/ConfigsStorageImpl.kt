/*
 * Keeps the tealiumIsEnabled flag in shared preferences under the TEALIUM_IS_ENABLED key. Each
 * access reads with getBoolean or writes with put, and nothing is cached in memory.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.configs

import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import javax.inject.Inject

/**
 * This is the preference key that both the getter and the setter use.
 */
const val TEALIUM_IS_ENABLED = "tealium_is_enabled"

class ConfigsStorageImpl @Inject constructor(private val sharedPreferencesManager: SharedPreferencesManager) :
    ConfigsDataStorage {
    override var tealiumIsEnabled: Boolean
        get() = sharedPreferencesManager.getBoolean(TEALIUM_IS_ENABLED)
        set(value) {
            sharedPreferencesManager.put(TEALIUM_IS_ENABLED, value)
        }
}
