/*
 * Shows the user's points balance and its currency value against a cart price, and lets the user
 * type or auto-fill how many points to redeem. Both inputs come from navigation arguments
 * (userPoints, cartPrice). Every text change goes through one watcher, which clamps the number to
 * the cart-derived maximum and then to the balance, and updates the currency label, the redeem
 * button and the error or disclaimer. Redeeming posts the parsed number as a fragment result and
 * dismisses the sheet. binding is set in layoutResource, which must run before onViewCreated
 * because every handler reads it.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.bases.BaseBottomSheetFragment
import com.dranotix.android.common_presentation.consts.AED_TO_SHARE_POINTS_MULTIPLIER
import com.dranotix.android.common_presentation.consts.SHARE_POINTS_EARN_MULTIPLIER
import com.dranotix.android.common_presentation.consts.SHARE_POINTS_TO_AED_MULTIPLIER
import com.dranotix.android.common_presentation.databinding.BottomSheetMafSharePointsBinding
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.common_presentation.utils.showKeyboard
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class MafSharePointsBottomSheet : BaseBottomSheetFragment() {

    private val args: MafSharePointsBottomSheetArgs by navArgs()
    /**
     * Assigned only in layoutResource; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetMafSharePointsBinding

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BottomSheetMafSharePointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mafLogInfo(message = "OnViewCreated", fingerprint = LogFingerprint.Screen)

        binding.sharePointsCloseImage.setOnClickListener {
            mafLogInfo(message = "Close icon click", fingerprint = LogFingerprint.Screen)
            dismiss()
        }
        binding.sharePointsValueText.text = formatMoney(args.userPoints)
        // One point is worth 0.1 of the currency
        binding.sharePointsValueCurrencyText.text =
            getString(R.string.checkout_share_points_value_currency_text, formatMoney(args.userPoints * SHARE_POINTS_TO_AED_MULTIPLIER))
        binding.sharePointsUseAllText.setOnClickListener {
            mafLogInfo(message = "Use all points click", fingerprint = LogFingerprint.Screen)
            onUseAllPointsClick()
        }
        // afterTextChanged fires for user typing and also for the setText calls this class makes,
        // so clamping and the use-all action re-enter this same path.
        binding.sharePointsInputEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                text?.toString()?.also { input ->
                    onSharePointsInputChanged(input)
                }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The string takes the points earned from the cart price and the currency value of those
        // points; the resource contains HTML markup, hence fromHtml below.
        val earnText = getString(
            R.string.checkout_share_points_earn_text,
            formatMoney(args.cartPrice * SHARE_POINTS_EARN_MULTIPLIER),
            formatMoney(args.cartPrice * SHARE_POINTS_EARN_MULTIPLIER * SHARE_POINTS_TO_AED_MULTIPLIER)
        )
        binding.sharePointsEarnText.text = HtmlCompat.fromHtml(earnText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.sharePointsRedeemButton.setOnClickListener {
            mafLogInfo(message = "Redeem button click", fingerprint = LogFingerprint.Screen)
            onRedeemButtonClick()
        }
        // Focus and keyboard are raised at once so the user can type without tapping the field.
        binding.sharePointsInputEdittext.apply {
            requestFocusFromTouch()
            showKeyboard()
        }
    }

    private fun onUseAllPointsClick() {
        // Redeem all points unless their value exceeds the cart price
        val points = if ((args.userPoints * SHARE_POINTS_TO_AED_MULTIPLIER) < args.cartPrice) args.userPoints else (args.cartPrice * AED_TO_SHARE_POINTS_MULTIPLIER)
        // A zero or negative result, such as a zero balance or zero cart price, leaves the field
        // untouched.
        if (points <= 0.0) return
        // Setting the text triggers the watcher, which validates the value and refreshes the label
        // and button.
        binding.sharePointsInputEdittext.setText(points.toString())
    }

    private fun onSharePointsInputChanged(input: String) {
        // Non-blank text that does not parse, such as a lone "-", is ignored, so the previous
        // label and button state remain.
        if (input.isNotBlank())
            input.toDoubleOrNull()?.also { inputPoints ->
                onSharePointsInputChanged(inputPoints)
            }
        else
            onSharePointsInputChangedEmpty()
    }

    /**
     * Clamps in order, cart maximum first and then balance. For example, with maxPoints 500 and
     * userPoints 300, typing 600 is rewritten to 500; the watcher fires again, 500 exceeds 300 and
     * is rewritten to 300; the third pass reaches the else branch. setSelection keeps the caret at
     * the end after each rewrite.
     */
    private fun onSharePointsInputChanged(inputPoints: Double) {
        val maxPoints = args.cartPrice * AED_TO_SHARE_POINTS_MULTIPLIER
        if (inputPoints > maxPoints) {
            binding.sharePointsInputEdittext.setText(maxPoints.toString())
            binding.sharePointsInputEdittext.setSelection(maxPoints.toString().length)
        } else if (inputPoints > args.userPoints) {
            binding.sharePointsInputEdittext.setText(args.userPoints.toString())
            binding.sharePointsInputEdittext.setSelection(args.userPoints.toString().length)
        } else {
            // Only a value within both limits updates the label and button state.
            binding.sharePointsInputCurrencyText.text =
                getString(R.string.checkout_share_points_input_currency_text, formatMoney(SHARE_POINTS_TO_AED_MULTIPLIER * inputPoints))
            // MIN_VALUE is compared with points, not currency: 5 disables redeem, shows the error
            // and hides the disclaimer, while 10 enables it.
            val isInsufficient = (inputPoints > args.userPoints) or (inputPoints < MIN_VALUE)
            binding.sharePointsRedeemButton.isEnabled = !isInsufficient
            binding.textSharePointsInsufficientError.isVisible = isInsufficient
            binding.sharePointsDisclaimerText.isVisible = !isInsufficient
        }
    }

    /**
     * Empty input disables redeem but shows the disclaimer rather than the error.
     */
    private fun onSharePointsInputChangedEmpty() {
        binding.sharePointsInputCurrencyText.text = ""
        binding.sharePointsRedeemButton.isEnabled = false
        binding.textSharePointsInsufficientError.isVisible = false
        binding.sharePointsDisclaimerText.isVisible = true
    }

    private fun onRedeemButtonClick() {
        // Re-reads the field instead of caching a value; unparseable text makes the click do
        // nothing and keeps the sheet open.
        binding.sharePointsInputEdittext.text.toString().toDoubleOrNull()?.also { points ->
            val result = Bundle()
            result.putDouble(REDEEMED_POINTS_ARGUMENT, points)
            // Delivered through the parent fragment manager to whichever listener registered for
            // this key.
            setFragmentResult(REDEEMED_POINTS_RESULT, result)
            dismiss()
        }
    }

    companion object {
        /**
         * Public so the caller can register a listener and read the redeemed points from the
         * result Bundle.
         */
        const val REDEEMED_POINTS_RESULT = "RedeemedPointsResult"
        const val REDEEMED_POINTS_ARGUMENT = "RedeemedPointsArgument"
        private const val MIN_VALUE = 10
    }

}
