package com.dranotix.android.common_data.repository_impls

/**
 * As a preferences file name, a rename would point at a different file and leave earlier values
 * unread.
 */
private const val SHARED_PREFERENCES_NAME = "maf_app"
