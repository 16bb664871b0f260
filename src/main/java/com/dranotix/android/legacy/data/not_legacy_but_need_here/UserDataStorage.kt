/*
 * Contract for user settings: a read-write selected category, held both as a string and as a
 * CategoryType, plus read-only locale values.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here

import com.dranotix.android.common.domain.entities.feature.category.CategoryType

interface UserDataStorage {
    var selectedCategory: String
    var selectedCategoryType: CategoryType
    val language: String
    val currency: String
    val countryCode: String
    val mafCountryCode: String
    val dialCode: String
    val userObject: String
}
