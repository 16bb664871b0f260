/*
 * Lists the known feature toggles as enum constants; each one carries the string id that
 * identifies that toggle elsewhere.
 */
package com.dranotix.android.library.feature_toggles.domain.entities

enum class Feature(val id: String) {
    UPDATED_TOOLBAR_ICONS("feature_updated_toolbar_icons"),
    ALGOLIA_IMPLEMENTATION("feature_toggle_algolia_implementation"),
    LOGIN("feature_updated_login"),
    CONSENT_FOR_SHARING_DATA("feature_consent_for_personal_data_sharing"),
    UPDATED_CATEGORY_SCREEN("feature_toggle_update_category_screen")
}
