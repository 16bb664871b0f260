/*
 * Custom form view with first name, last name, email, phone and dial-code fields that checks each
 * field as the user types and reports changes through optional callbacks. The host calls initView
 * once with a lifecycle scope to clear the fields and attach debounced listeners, registers
 * callbacks, then pushes data in through setState. The last applied state supplies the country
 * code for phone validation and for dial-code clicks. A chosen dial code comes back through
 * onDialPhoneChanged, which updates the display and revalidates the phone.
 */
package com.dranotix.android.user_common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common_domain.utils.isValidPhoneNumber
import com.dranotix.android.common_domain.utils.validateEmail
import com.dranotix.android.common_presentation.extensions.doOnTextChangedWithDebounce
import com.dranotix.android.common_presentation.extensions.getDialPhoneString
import com.dranotix.android.common_presentation.extensions.getString
import com.dranotix.android.common_presentation.extensions.text
import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.common_presentation.views.BaseTextInputField
import com.dranotix.android.user_common_presentation.R
import com.dranotix.android.user_common_presentation.databinding.ViewPersonalInfoBinding
import com.dranotix.android.user_common_presentation.utils.isValidName

class PersonalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewPersonalInfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last state given to setState and starts empty, so phone validation uses an empty
     * country code until the first setState.
     */
    private var state = PersonalInfoViewState()

    /**
     * Each callback stays null until its setter is called; every call goes through ?.invoke, so
     * unset callbacks are skipped.
     */
    private var firstNameChanged: ((String?) -> Unit)? = null
    private var lastNameChanged: ((String?) -> Unit)? = null
    private var emailChanged: ((String?) -> Unit)? = null
    private var phoneChanged: ((String?) -> Unit)? = null
    private var dialPhoneChanged: ((UserPhoneCodeModel) -> Unit)? = null
    private var dialPhoneClickListener: ((String) -> Unit)? = null

    init {
        // Reads the optional title and hide-email attributes; recycle sits in finally so the
        // TypedArray is released even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalInfo)
        try {
            val titleResId = typedArray.getResourceId(R.styleable.PersonalInfo_PersonalInfo_title, 0)
            if (titleResId != 0) {
                binding.textPersonalInfoTitle.setText(titleResId)
            }
            binding.editEmail.visibility = if (
                typedArray.getBoolean(R.styleable.PersonalInfo_PersonalInfo_hide_email, false)
            ) GONE else VISIBLE
        } finally {
            typedArray.recycle()
        }
    }

    // Returns null when the dial phone field has no edit text to attach the click listener to.
    fun initView(lifecycleScope: LifecycleCoroutineScope): Unit? {
        // The field is cleared before its listener is attached, so the clearing does not reach the
        // new listener.
        binding.editFirstName.text = null
        binding.editFirstName.layoutBaseTextInput.doOnTextChangedWithDebounce(lifecycleScope) {
            // Validation runs only for non-null text, while the callback below also receives null.
            it?.toString()?.let { text ->
                showError(
                    binding.editFirstName,
                    getString(R.string.error_last_name),
                    !text.isValidName()
                )
            }
            firstNameChanged?.invoke(it?.toString())
        }

        binding.editLastName.text = null
        binding.editLastName.layoutBaseTextInput.doOnTextChangedWithDebounce(lifecycleScope) {
            it?.toString()?.let { text ->
                showError(
                    binding.editLastName,
                    getString(R.string.error_last_name),
                    !text.isValidName()
                )
            }
            lastNameChanged?.invoke(it?.toString())
        }

        binding.editEmail.text = null
        binding.editEmail.layoutBaseTextInput.doOnTextChangedWithDebounce(lifecycleScope) {
            it?.toString()?.let { text ->
                showError(
                    binding.editEmail,
                    if (text.isEmpty()) getString(R.string.error_email_empty)
                    else getString(R.string.error_email_not_valid),
                    !validateEmail(text)
                )
            }
            emailChanged?.invoke(it?.toString())
        }

        binding.editPhone.text = null
        binding.editPhone.layoutBaseTextInput.doOnTextChangedWithDebounce(lifecycleScope) {
            onPhoneChanged(it?.toString())
        }

        // A tap on the dial-code field passes the country code from the last applied state, which
        // is empty before any setState.
        return binding.editDialPhone.editText?.setSingleClickListener {
            dialPhoneClickListener?.invoke(state.countryIsoCode)
        }
    }

    fun setState(newState: PersonalInfoViewState) {
        // A field is written only when its text differs, so a state that echoes what the user
        // typed leaves that field alone.
        if (newState.firstName != binding.editFirstName.text)
            binding.editFirstName.text = newState.firstName
        if (newState.lastName != binding.editLastName.text)
            binding.editLastName.text = newState.lastName
        if (newState.email != binding.editEmail.text)
            binding.editEmail.text = newState.email
        if (newState.phone != binding.editPhone.text)
            binding.editPhone.text = newState.phone

        // The dial field shows one combined string built from the ISO code and the dial code.
        val dialPhone = getDialPhoneString(newState.countryIsoCode, newState.dialCode)
        if (dialPhone != binding.editDialPhone.text)
            binding.editDialPhone.text = dialPhone

        // The state is stored after the fields are updated; later phone checks and dial clicks
        // read countryIsoCode from it.
        state = newState
    }

    fun setOnFirstNameChanged(block: ((String?) -> Unit)?) {
        firstNameChanged = block
    }

    fun setOnLastNameChanged(block: ((String?) -> Unit)?) {
        lastNameChanged = block
    }

    fun setOnEmailChanged(block: ((String?) -> Unit)?) {
        emailChanged = block
    }

    fun setOnPhoneChanged(block: ((String?) -> Unit)?) {
        phoneChanged = block
    }

    fun setOnDialPhoneChanged(block: ((UserPhoneCodeModel) -> Unit)?) {
        dialPhoneChanged = block
    }

    fun onDialPhoneChanged(phoneModel: UserPhoneCodeModel?) {
        // A null model shows the string built from two empty values and fires no callback.
        binding.editDialPhone.text = getDialPhoneString(
            phoneModel?.code.orEmpty(),
            phoneModel?.dial_code.orEmpty()
        )
        phoneModel?.let {
            // The callback runs before revalidation, so a caller that answers with setState
            // changes countryIsoCode before the phone is checked.
            dialPhoneChanged?.invoke(it)
            onPhoneChanged(binding.editPhone.layoutBaseTextInput.text)
        }
    }

    fun setOnDialPhoneClickListener(dialPhoneClickListener: (String) -> Unit) {
        this.dialPhoneClickListener = dialPhoneClickListener
    }

    private fun onPhoneChanged(phone: String?) {
        // A null phone skips validation but is still reported to phoneChanged.
        phone?.let {
            showError(
                binding.editPhone,
                getString(R.string.error_phone_not_valid),
                !phone.isValidPhoneNumber(state.countryIsoCode)
            )
        }
        phoneChanged?.invoke(phone)
    }

    private fun showError(
        inputLayout: BaseTextInputField,
        errorMessage: String,
        showError: Boolean
    ) {
        // Clearing the message and disabling the error together removes an earlier error once the
        // field is valid.
        inputLayout.errorMessage = if (showError) errorMessage else null
        inputLayout.isErrorEnabled = showError
    }
}
