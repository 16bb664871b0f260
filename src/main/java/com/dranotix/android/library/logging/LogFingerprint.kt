/*
 * Log categories whose fixed titles become the Timber tag prefix in the logging extensions, joined
 * to the lowercased class name by an underscore, for example "maf_network_fooview".
 */
package com.dranotix.android.library.logging

sealed interface LogFingerprint {
    val title: String

    data object Analytics : LogFingerprint {
        override val title: String
            get() = "maf_analytics"
    }

    data object Internal : LogFingerprint {
        override val title: String
            get() = "maf_internal"
    }

    data object Navigation : LogFingerprint {
        override val title: String
            get() = "maf_navigation"
    }

    data object Network : LogFingerprint {
        override val title: String
            get() = "maf_network"
    }

    data object Screen : LogFingerprint {
        override val title: String
            get() = "maf_screen"
    }

    /**
     * Default category for mafLogInfo and mafLogError when no fingerprint is given.
     */
    data object Unknown : LogFingerprint {
        override val title: String
            get() = "maf_unknown"
    }
}
