package com.dranotix.android.common_presentation.extensions

import com.dranotix.android.common_presentation.BuildConfig
import com.dranotix.android.library.logging.BuildFlavor

/**
 * True only when this build's flavor is PRODUCTION's strBuild, compared case-sensitively.
 */
fun isProductionRelease(): Boolean {
    return BuildConfig.FLAVOR == BuildFlavor.PRODUCTION.strBuild
}
