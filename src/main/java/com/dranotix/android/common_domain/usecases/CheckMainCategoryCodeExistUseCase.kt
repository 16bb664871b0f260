/*
 * Reports whether a category code resolves to a CategoryType; any code for which
 * getCategoryTypeOrNullFromCode returns null yields false.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.feature.category.CategoryType
import javax.inject.Inject

class CheckMainCategoryCodeExistUseCase @Inject constructor() {

    operator fun invoke(categoryCode: String): Boolean {
        return CategoryType.getCategoryTypeOrNullFromCode(categoryCode) != null
    }
}
