/*
 * Backs a personal-details form with LiveData. initPersonalInfoState loads the current user and
 * email on the IO dispatcher and posts an initial state. After that, the field setters and
 * setPhoneUserModel each replace single fields by copying the current state. The validators and
 * getPhoneNumberWithKey read whatever state is current, and clear closes the scope used for
 * loading.
 */
package com.dranotix.android.user_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.getPhoneNumberDetail
import com.dranotix.android.common_domain.utils.isValidPhoneNumber
import com.dranotix.android.common_domain.utils.validateEmail
import com.dranotix.android.common_presentation.extensions.getCountryIsoCode
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import com.dranotix.android.user_common_presentation.utils.isValidName
import com.dranotix.android.user_common_presentation.views.PersonalInfoViewState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PersonalInfoViewModelDelegateImpl @Inject constructor(
    private val interactor: PersonalInfoInteractor,
    private val rootNavigator: RootNavigator
) : PersonalInfoViewModelDelegate {

    private val _inPersonalInfoProgress = MutableLiveData(false)
    override val inPersonalInfoProgress: LiveData<Boolean> = _inPersonalInfoProgress


    private val _personalInfoState =
        MutableLiveData(
            PersonalInfoViewState()
        )
    override val personalInfoState: LiveData<PersonalInfoViewState> = _personalInfoState

    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun initPersonalInfoState(
        firstName: String?,
        lastName: String?,
        phone: String?,
        email: String?,
        dialCode: String?,
        countryIsoCode: String?
    ) {
        _inPersonalInfoProgress.postValue(true)
        coroutineScope.launch(Dispatchers.IO) {
            val user: User? = interactor.getCurrentUser()
            val personalInfoEmail = interactor.getUserEmail()

            // Each field prefers the caller's argument, then the stored user, then a fallback. For
            // example, a null firstName with a user whose firstName is "Ann" gives "Ann", and with
            // no user it gives an empty string.
            _personalInfoState.postValue(
                PersonalInfoViewState(
                    firstName = firstName ?: user?.firstName ?: "",
                    lastName = lastName ?: user?.lastName ?: "",
                    phone = phone ?: (user?.mobileNumber ?: "").getPhoneNumberDetail().first ?: "",
                    email = email ?: personalInfoEmail ?: "",
                    countryIsoCode = (countryIsoCode ?: getCountryIsoCode(user?.mobileNumber))
                        ?: interactor.getCountryCode().orEmpty(),
                    dialCode = (dialCode ?: user?.mobileNumber.getPhoneNumberDetail().second)
                        ?: interactor.getDialCode().orEmpty()
                )
            )
        }
    }


    override fun onFirstNameChanged(text: String?) {
        // Direct value assignment applies at once and must run on the main thread.
        _personalInfoState.value = personalInfoState.value?.copy(firstName = text ?: "")
    }

    override fun onLastNameChanged(text: String?) {
        _personalInfoState.value = personalInfoState.value?.copy(lastName = text ?: "")
    }

    override fun onEmailChanged(text: String?) {
        _personalInfoState.value = personalInfoState.value?.copy(email = text ?: "")
    }

    override fun onPhoneChanged(text: String?) {
        _personalInfoState.value = personalInfoState.value?.copy(phone = text ?: "")
    }

    /**
     * A picked phone code replaces the country ISO code and the dial code together, with null
     * parts stored as empty strings.
     */
    override fun setPhoneUserModel(model: UserPhoneCodeModel) {
        _personalInfoState.value = personalInfoState.value?.copy(
            countryIsoCode = model.code ?: "",
            dialCode = model.dial_code ?: ""
        )
    }

    override fun setOnDialPhoneClick(countryCode: String) {
        rootNavigator.navigateToPhoneCodePicker(countryCode = countryCode)
    }


    /**
     * Concatenates with no separator: dial code "+1" and phone "5550100" give "+15550100"; with no
     * state value the result is empty.
     */
    override fun getPhoneNumberWithKey(): String {
        return personalInfoState.value?.let { it.dialCode + it.phone } ?: ""
    }


    override fun isFirstNameValid() = personalInfoState.value?.firstName.isValidName()


    override fun isLastNameValid() = personalInfoState.value?.lastName.isValidName()


    /**
     * Phone validity depends on the country ISO code as well as the number, and is false when no
     * state is held.
     */
    override fun isPhoneValid(): Boolean {
        return personalInfoState.value?.let { it.phone.isValidPhoneNumber(it.countryIsoCode) }
            ?: false
    }


    /**
     * A missing state or email is validated as an empty string.
     */
    override fun isEmailValid(): Boolean {
        return validateEmail(personalInfoState.value?.email ?: "")
    }


    /**
     * Closes the scope that initPersonalInfoState launches into; it does not reset the form state.
     */
    override fun clear() {
        coroutineScope.close()
    }

}
