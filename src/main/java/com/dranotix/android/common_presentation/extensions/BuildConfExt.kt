package com.dranotix.android.common_presentation.extensions

import com.dranotix.android.library.logging.BuildFlavor

/**
 * True only when PRODUCTION's strBuild equals "production" exactly, case-sensitively.
 */
fun isProductionRelease(): Boolean {
    return "production" == BuildFlavor.PRODUCTION.strBuild
}
