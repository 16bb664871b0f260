/*
 * Saves the given code as the user's selected gender category in UserDataStorage, replacing any
 * earlier value without validating it.
 */
package com.dranotix.android.feature.categories.page.domain

import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage
import javax.inject.Inject

class SetUserSelectedGenderCategoryCodeUseCase @Inject constructor(
    private val userDataStorage: UserDataStorage,
) {
    operator fun invoke(categoryCode: String) {
        userDataStorage.selectedCategory = categoryCode
    }
}
