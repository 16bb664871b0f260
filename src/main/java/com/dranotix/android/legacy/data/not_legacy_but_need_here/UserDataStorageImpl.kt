/*
 * Implements UserDataStorage with fixed locale values and a selected category kept in shared
 * preferences under the "main_cat" key. The CategoryType property reads and writes through the
 * string property, so both views share one stored value.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here

import com.dranotix.android.common.domain.entities.feature.category.CategoryType
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import java.util.Locale
import javax.inject.Inject

class UserDataStorageImpl @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) : UserDataStorage {

    override val language: String = Locale.ENGLISH.language

    override val currency: String = "AED"

    override val countryCode: String = "AE"

    override val mafCountryCode: String = "ARE"

    override val dialCode: String = "+971"

    override val userObject: String = "userObject"

    override var selectedCategory: String
        get() {
            val storageCategory = SharedPreferencesManager.getString("main_cat")
            // A missing or empty stored value falls back to "women".
            return if (storageCategory.isNullOrEmpty()) {
                "women"
            } else storageCategory
        }
        set(value) {
            // The value is stored lowercased, so setting "Men" reads back as "men".
            sharedPreferencesManager.put("main_cat", value.lowercase())
        }

    override var selectedCategoryType: CategoryType
        get() {
            // A stored code that matches no type resolves to WOMEN.
            return CategoryType.getCategoryTypeFromCode(selectedCategory, CategoryType.WOMEN)
        }
        set(value) {
            selectedCategory = value.code
        }
}
