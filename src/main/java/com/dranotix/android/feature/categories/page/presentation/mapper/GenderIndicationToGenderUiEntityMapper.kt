/*
 * Turns a GenderCategory into a GenderUiEntity for the shared category component library, passing
 * on only its title and code.
 */
package com.dranotix.android.feature.categories.page.presentation.mapper

import com.dranotix.android.feature.categories.page.domain.entity.GenderCategory
import com.dranotix.android.library.compose.components.category.GenderUiEntity
import javax.inject.Inject

class GenderIndicationToGenderUiEntityMapper @Inject constructor() {
    fun map(genderIndication: GenderCategory): GenderUiEntity = genderIndication.run {
        GenderUiEntity(
            title = title,
            code = code
        )
    }
}
