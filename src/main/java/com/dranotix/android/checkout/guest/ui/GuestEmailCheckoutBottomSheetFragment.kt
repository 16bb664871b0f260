/*
 * Collects a guest's email in a bottom sheet and submits it to the view model as the cart's guest
 * user. onAttach injects the view-model factory, layoutResource inflates the binding, and
 * onViewCreated sets up listeners first and observers second. Both the text watcher and the
 * continue button check the text with validateEmail, and a valid click records submittedEmail and
 * calls replaceCartGuestUser. On success the email is logged and sent to analytics before
 * navigateToDelivery is called, while an error message is shown on the input field.
 */
package com.dranotix.android.checkout.guest.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.databinding.BottomSheetGuestEmailCheckoutBinding
import com.dranotix.android.checkout.guest.di.DaggerGuestComponent
import com.dranotix.android.common_domain.utils.validateEmail
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.showKeyboard
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import javax.inject.Inject

class GuestEmailCheckoutBottomSheetFragment :
  IBaseBottomSheetFragment() {

  /**
   * Non-null only between layoutResource and onDestroyView, so the views are not held after the
   * fragment's view is destroyed.
   */
  private var _binding: BottomSheetGuestEmailCheckoutBinding? = null

  @Inject
  lateinit var viewModelProvider: CoreViewModelFactory
  /**
   * Created on first access using viewModelProvider, so nothing may read it before onAttach has
   * finished the injection.
   */
  private val viewModel: GuestEmailCheckoutViewModel by viewModels { viewModelProvider }

  /**
   * Throws IllegalArgumentException if read before layoutResource inflates the view or after
   * onDestroyView clears it.
   */
  private val binding: BottomSheetGuestEmailCheckoutBinding
    get() = requireNotNull(_binding)

  /**
   * Email of the guest client
   */
  private val email: String
    get() = binding.inputGuestEmail.text ?: ""

  /**
   * Email submitted with the last guest-user request
   */
  private var submittedEmail: String? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Fills viewModelProvider, which must be set before initObservers first touches viewModel in
    // onViewCreated.
    DaggerGuestComponent.factory()
      .create(requireCommonComponent, requireCheckoutComponent)
      .inject(this)

  }

  override fun layoutResource(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): View {
    _binding = BottomSheetGuestEmailCheckoutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    screenMafLogInfo("OnCreateView")
    setTransparentDialogBackground(view)
    initListeners()
    initObservers()
  }

  private fun initListeners() {
    // Open the keyboard at first popup launch
    binding.inputGuestEmail.layoutBaseTextInput.showKeyboard()
    binding.headerGuestEmail.setTitle(getString(R.string.guest_email_title_text))
    binding.headerGuestEmail.setCloseDialogListener {
      onCloseIconClick()
    }

    binding.inputGuestEmail.layoutBaseTextInput.editText?.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
          // Not needed
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // Not needed
        }

        override fun afterTextChanged(s: Editable?) {
          // The button state follows every edit, so an invalid address such as "a@" keeps Continue
          // disabled; clearing the error hides any earlier message once the user types again.
          binding.buttonGuestEmailContinue.isEnabled = validateEmail(s.toString())
          binding.inputGuestEmail.isErrorEnabled = false
        }
      }
    )

    binding.buttonGuestEmailContinue.setOnClickListener {

      // Data pre validation
      val isEmailValid = validateEmail(binding.inputGuestEmail.text.toString())

      // if the data is validate enabled button & run action or else disable button
      binding.buttonGuestEmailContinue.isEnabled = isEmailValid

      if (isEmailValid) {
        binding.inputGuestEmail.isErrorEnabled = false
        onContinueButtonClick()
      } else {

        //Set error
        binding.inputGuestEmail.errorMessage =
          if (binding.inputGuestEmail.text.isNullOrBlank()) {
            getString(R.string.error_email_empty)
          } else {
            getString(R.string.error_email_not_valid)
          }
        binding.inputGuestEmail.isErrorEnabled = true
      }
    }
  }

  private fun initObservers() {
    // The email captured at submission is what gets logged and sent to analytics; the field is
    // read only when no submission was captured in this fragment instance.
    viewModel.replaceCartGuestUserSuccessResponse.observe(viewLifecycleOwner) {
      // The field is used only when no submission was recorded, for example when this fragment
      // instance never ran onContinueButtonClick.
      val guestEmail = submittedEmail ?: email
      screenMafLogInfo("Continue button click (email=$guestEmail)")
      analyticsDelegate.sendEventForBraze(BrazeServiceEvents.CHANGE_USER)
      analyticsDelegate.setEmail(guestEmail)
      viewModel.navigateToDelivery()
    }

    viewModel.replaceCartGuestUserErrorResponse.observe(viewLifecycleOwner) { errorMessage ->
      binding.inputGuestEmail.errorMessage = errorMessage
      binding.inputGuestEmail.isErrorEnabled = true
    }
    viewModel.inProgress.observe(viewLifecycleOwner) {
      // The progress indicator is shown or hidden according to the view model's in-progress value.
      showProgress(it)
    }
  }

  /**
   *  Submits the entered email as the cart's guest user
   */
  private fun onContinueButtonClick() {

    val enteredEmail = email
    // Saved before the request starts, so the success observer reports the email that was actually
    // sent even if the field changes while the request runs.
    submittedEmail = enteredEmail
    viewModel.replaceCartGuestUser(enteredEmail)
  }

  /**
   * When we click on the cross
   */
  private fun onCloseIconClick() {
    screenMafLogInfo("Close icon click")
    // An empty result posted under CLOSE_RESULT lets a listener registered for that key react to
    // the close; it is posted before dismiss removes the sheet.
    setFragmentResult(
      CLOSE_RESULT,
      Bundle.EMPTY
    )
    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared after super.onDestroyView, so later binding reads fail fast instead of touching
    // stale views.
    _binding = null
  }

  companion object {
    /**
     * Request key that listeners use to receive the close result.
     */
    const val CLOSE_RESULT = "CloseResult"
  }

}
