/*
 * Storage contract for one read-write boolean, the tealiumIsEnabled setting.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.configs

interface ConfigsDataStorage {
    var tealiumIsEnabled: Boolean
}
