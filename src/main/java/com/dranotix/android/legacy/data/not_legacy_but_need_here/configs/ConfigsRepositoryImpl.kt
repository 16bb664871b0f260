/*
 * Forwards each read and write of tealiumIsEnabled straight to the injected ConfigsDataStorage and
 * keeps no state of its own, so every access reaches storage.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.configs

import javax.inject.Inject

class ConfigsRepositoryImpl @Inject constructor(private val configsDataStorage: ConfigsDataStorage) :
    ConfigsRepository {
    override var tealiumIsEnabled: Boolean
        get() = configsDataStorage.tealiumIsEnabled
        set(value) {
            configsDataStorage.tealiumIsEnabled = value
        }
}
