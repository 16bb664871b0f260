/*
 * Shows a bottom sheet where the user must accept the terms and the privacy policy before joining,
 * then reports the outcome to the parent through fragment results. Dagger injects the view model
 * factory in onAttach, layoutResource inflates the view, and onViewCreated wires the observers,
 * link texts and click listeners. Submit calls viewModel.joinShare, and either errorMessage or
 * sendResult then posts JOIN_SHARE_SUBMIT_CLICK_RESULT and dismisses the sheet. The privacy-policy
 * link only posts its own result key, leaving navigation to the listener, while the terms link
 * opens its URL itself.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.core.text.HtmlCompat
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.bases.BaseBottomSheetFragment
import com.dranotix.android.common_presentation.consts.SHARE_POINTS_EARN_MULTIPLIER
import com.dranotix.android.common_presentation.consts.SHARE_POINTS_TO_AED_MULTIPLIER
import com.dranotix.android.common_presentation.bottomsheets.share_points.di.DaggerSharePointsComponent
import com.dranotix.android.common_presentation.databinding.BottomSheetJoinShareBinding
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.makeUnderlineClickable
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.legacy.presentation.progress.ProgressManager
import javax.inject.Inject

class JoinShareBottomSheet : BaseBottomSheetFragment() {
    /**
     * Set in layoutResource; the binding getter throws IllegalArgumentException through
     * requireNotNull if it is read before inflation.
     */
    private var _binding: BottomSheetJoinShareBinding? = null

    private val binding get() = requireNotNull(_binding)

    private val args by navArgs<JoinShareBottomSheetArgs>()

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The factory lambda runs on first access, so viewModel must not be read before onAttach has
     * injected viewModelProvider; its first read is in initObservers.
     */
    private val viewModel by viewModels<JoinShareViewModel> { viewModelProvider }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetJoinShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, ahead of onViewCreated, which is the first
        // step that reads viewModel.
        DaggerSharePointsComponent.factory().create(requireCommonComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenMafLogInfo("OnViewCreated($args)")

        initObservers()

        // Only a negative totalPrice hides the title; zero still shows it, with zero amounts.
        if (args.totalPrice < 0f) {
            binding.joinShareTitleText.visibility = View.GONE
        } else {
            binding.joinShareTitleText.setText(getTitleTextResource(), TextView.BufferType.SPANNABLE)
        }

        binding.joinShareTermsConditionsText.movementMethod = LinkMovementMethod.getInstance()
        binding.joinShareTermsConditionsText.text = getTermsAndConditionsTextResource()
        binding.joinShareTermsConditionsCheckbox.setOnClickListener {
            screenMafLogInfo("Terms&Conditions checkbox clicked")
            onCheckboxStateChanged()
        }

        binding.joinSharePrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding.joinSharePrivacyPolicyText.text = getPrivacyPolicyTextResource()
        binding.joinSharePrivacyPolicyCheckbox.setOnClickListener {
            screenMafLogInfo("PrivacyPolicy checkbox clicked")
            onCheckboxStateChanged()
        }

        binding.joinShareSubmitButton.setOnClickListener {
            screenMafLogInfo("JoinShare button clicked")
            viewModel.joinShare()
        }
    }

    private fun initObservers() {
        // Errors reuse the success result key, adding the message under
        // JOIN_SHARE_POINT_ERROR_KEY; success sends Bundle.EMPTY, so the listener tells them apart
        // by whether that key is present.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            val result = Bundle().apply { putString(JOIN_SHARE_POINT_ERROR_KEY, it) }
            setFragmentResult(JOIN_SHARE_SUBMIT_CLICK_RESULT, result)
            dismiss()
        })

        viewModel.sendResult.observe(viewLifecycleOwner, {
            setFragmentResult(JOIN_SHARE_SUBMIT_CLICK_RESULT, Bundle.EMPTY)
            dismiss()
        })

        // The progress overlay goes through the ProgressManager singleton, which is shown with
        // this fragment's context.
        viewModel.isInProgress.observe(viewLifecycleOwner, {
            if (it) showProgress() else hideProgress()
        })
    }

    override fun onResume() {
        super.onResume()

        // Both boxes are cleared on every resume, including the return from the terms link, so
        // consent must be given again, and submit waits for it.
        binding.joinSharePrivacyPolicyCheckbox.isChecked = false
        binding.joinShareTermsConditionsCheckbox.isChecked = false
        // Setting isChecked in code does not fire the click listeners, so the button state has to
        // be recomputed here, which leaves submit disabled.
        onCheckboxStateChanged()
    }

    private fun getTitleTextResource(): CharSequence {
        // Math.rint rounds half to even, so a product of 2.5 becomes 2.0 and 3.5 becomes 4.0; the
        // second amount is derived from this rounded value, not from the raw price.
        val redeemableValue = Math.rint(args.totalPrice * SHARE_POINTS_EARN_MULTIPLIER)
        val resource = getString(
            R.string.checkout_share_join_title_text,
            formatMoney(redeemableValue),
            formatMoney(redeemableValue * SHARE_POINTS_TO_AED_MULTIPLIER)
        )

        // The formatted string resource carries HTML markup, which is turned into spans for the
        // SPANNABLE title.
        return HtmlCompat.fromHtml(resource, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun getTermsAndConditionsTextResource(): SpannableString {
        return resources.getText(R.string.checkout_share_terms_conditions_accept_text)
            .makeUnderlineClickable {
                screenMafLogInfo("Terms&Conditions hyperlink clicked")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.sharerewards_terms_and_conditions))
                )
                // Hands the terms URL to whichever app handles ACTION_VIEW, which is why resume
                // clears both checkboxes afterwards.
                startActivity(intent)
            }
    }

    private fun getPrivacyPolicyTextResource(): SpannableString {
        return resources.getText(R.string.i_have_read_and_agree_to_the_privacy_policy)
            .makeUnderlineClickable {
                screenMafLogInfo("PrivacyPolicy hyperlink clicked")
                // The sheet stays open; opening the policy is left to whoever listens for this
                // key.
                setFragmentResult(JOIN_SHARE_PRIVACY_POLICY_CLICK_RESULT, Bundle.EMPTY)
            }
    }

    private fun onCheckboxStateChanged() {
        // Both boxes must be ticked; either one alone keeps submit disabled.
        binding.joinShareSubmitButton.isEnabled =
            binding.joinShareTermsConditionsCheckbox.isChecked && binding.joinSharePrivacyPolicyCheckbox.isChecked
    }

    private fun showProgress() {
        ProgressManager.INSTANCE.showProgress(requireContext())
    }

    private fun hideProgress() {
        ProgressManager.INSTANCE.hideProgress()
    }

    companion object {
        /**
         * These keys must match the ones the parent registers with its fragment result listener.
         */
        const val JOIN_SHARE_SUBMIT_CLICK_RESULT = "JoinShareSubmitClickResult"
        const val JOIN_SHARE_POINT_ERROR_KEY = "JOIN_SHARE_POINT_ERROR_KEY"
        const val JOIN_SHARE_PRIVACY_POLICY_CLICK_RESULT = "JoinSharePrivacyPolicyClickResult"
    }
}
