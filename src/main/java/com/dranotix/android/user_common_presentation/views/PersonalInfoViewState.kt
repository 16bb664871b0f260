/*
 * Immutable snapshot of the form that is passed to PersonalInfoView.setState; every field defaults
 * to an empty string.
 */
package com.dranotix.android.user_common_presentation.views

data class PersonalInfoViewState(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val countryIsoCode: String = "",
    val dialCode: String = ""
)
