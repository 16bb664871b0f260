/*
 * Declares the personal-details form state that a view model can delegate to: observable form
 * state and progress, a setter for each field, a phone-code choice, validators and a combined
 * phone string. clear releases the delegate's background work.
 */
package com.dranotix.android.user_common_presentation.delegates

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.user_common_presentation.views.PersonalInfoViewState

interface PersonalInfoViewModelDelegate {

    val personalInfoState: LiveData<PersonalInfoViewState>
    val inPersonalInfoProgress: LiveData<Boolean>

    fun initPersonalInfoState(
        firstName: String?,
        lastName: String?,
        phone: String?,
        email: String?,
        dialCode: String?,
        countryIsoCode: String?
    )

    fun onFirstNameChanged(text: String?)
    fun onLastNameChanged(text: String?)
    fun onEmailChanged(text: String?)
    fun onPhoneChanged(text: String?)
    fun setPhoneUserModel(model: UserPhoneCodeModel)
    fun setOnDialPhoneClick(countryCode: String)
    /**
     * Returns the dial code and phone number joined into one string.
     */
    fun getPhoneNumberWithKey(): String
    fun isFirstNameValid(): Boolean
    fun isLastNameValid(): Boolean
    fun isPhoneValid(): Boolean
    fun isEmailValid(): Boolean
    fun clear()

}
