/*
 * Pairs a Gender with the Android string resource id used to display it.
 */
package com.dranotix.android.packeges.algolia_search.ui

import androidx.annotation.StringRes
import com.dranotix.android.packeges.algolia_search.entities.Gender

internal data class GenderLocalised(
    val gender: Gender,
    @StringRes val resourceId: Int
)
