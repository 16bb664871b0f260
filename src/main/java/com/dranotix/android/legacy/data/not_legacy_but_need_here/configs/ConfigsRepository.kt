/*
 * Repository contract exposing the tealiumIsEnabled setting to callers.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.configs

interface ConfigsRepository {
    var tealiumIsEnabled: Boolean
}
