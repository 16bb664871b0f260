/*
 * Returns the user's stored gender category code from UserDataStorage as it is, with no defaulting
 * or checks.
 */
package com.dranotix.android.feature.categories.page.domain

import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage
import javax.inject.Inject

class GetUserSelectedGenderCategoryCodeUseCase @Inject constructor(
    private val userDataStorage: UserDataStorage,
) {
    operator fun invoke(): String {
        return userDataStorage.selectedCategory
    }
}
