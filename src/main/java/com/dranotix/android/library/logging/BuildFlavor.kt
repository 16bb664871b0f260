package com.dranotix.android.library.logging

/**
 * Helper class that maps a build flavor with the constant string
 * naming it in the build configuration.
 *
 * @param strBuild the string value defining a build flavor.
 */
internal enum class BuildFlavor(val strBuild: String) {
    PRODUCTION("production"),
    /**
     * Logging is enabled only when BuildConfig.FLAVOR equals this value.
     */
    STAGING("staging_s2"),
    S1("staging_s1"),
    PREPROD("preprod_p2")
}
