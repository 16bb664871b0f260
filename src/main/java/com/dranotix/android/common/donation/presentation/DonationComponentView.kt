/*
 * A custom ConstraintLayout that shows a donation block in one of four states and passes its two
 * button clicks to a listener. Callers push a State through setState, which logs it and calls a
 * private renderer. The renderer sets root visibility, toggles the not-donated and donated view
 * groups, fills the text, wires the button and loads the thumbnail. Clicks go to the Actions
 * object set most recently; until one is set, clicks are only logged.
 */
package com.dranotix.android.common.donation.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dranotix.android.common.donation.presentation.databinding.DonationComponentViewBinding
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class DonationComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this as the parent attaches the inflated layout to this view when it is constructed.
     */
    private val binding = DonationComponentViewBinding.inflate(LayoutInflater.from(context), this)

    sealed interface State {

        object Loading : State

        data class NotDonated(val title: String, val license: String, val thumbnailUrl: String) : State

        data class Donated(val title: String, val license: String, val thumbnailUrl: String, val amount: Double) :
            State

        object Hidden : State
    }

    /**
     * The callbacks have empty default bodies, so a subclass overrides only the ones it needs.
     */
    abstract class Actions {
        open fun onDonateButtonClickedInNotDonatedState() {}
        open fun onRemoveButtonClickedInDonatedState() {}
    }

    /**
     * No state is stored: each call resets visibility for the new state, so the view reflects only
     * the last State passed.
     */
    fun setState(state: State) {
        screenMafLogInfo("State: $state")

        when (state) {
            is State.Loading -> setStateLoading()
            is State.NotDonated -> setStateNotDonated(state)
            is State.Donated -> setStateDonated(state)
            is State.Hidden -> setStateHidden()
        }
    }

    private fun setStateHidden() {
        binding.root.isVisible = false
    }

    /**
     * Loading keeps the component visible but hides both content groups.
     */
    private fun setStateLoading() {
        binding.root.isVisible = true

        binding.groupDonationNotdonated.isVisible = false
        binding.groupDonationDonated.isVisible = false
    }

    private fun setStateNotDonated(state: State.NotDonated) {
        binding.root.isVisible = true

        binding.groupDonationNotdonated.isVisible = true
        binding.groupDonationDonated.isVisible = false

        binding.textDonationNotdonatedTitle.text = state.title
        // actionsListener is read when the click happens, not when the listener is wired, so a
        // listener set after setState still receives clicks.
        binding.buttonDonationNotdonatedDonate.setOnClickListener {
            screenMafLogInfo("Donate button click")
            actionsListener?.onDonateButtonClickedInNotDonatedState()
        }

        val imageHelper = ImageHelper(context.applicationContext).setImageView(binding.imageDonationNotdonatedLogo)

        // If loading the thumbnail throws, it falls back to displayImage(null) and prints the
        // trace, so the exception does not escape setState after the text is already set.
        try {
            imageHelper.displayImage(state.thumbnailUrl)
        } catch (ex: Exception) {
            imageHelper.displayImage(null)
            ex.printStackTrace()
        }
    }

    private fun setStateDonated(state: State.Donated) {
        binding.root.isVisible = true

        binding.groupDonationNotdonated.isVisible = false
        binding.groupDonationDonated.isVisible = true

        binding.textDonationDonatedTitle.text = state.title
        binding.textDonationDonatedLicense.readHtmlTag(state.license)
        // The amount is formatted by formatMoney and inserted into the string resource's
        // placeholder.
        binding.textDonationDonatedAmount.text =
            context.getString(R.string.donation_component_amount_text, state.amount.formatMoney())
        binding.buttonDonationDonatedRemove.setOnClickListener {
            screenMafLogInfo("Remove button click")
            actionsListener?.onRemoveButtonClickedInDonatedState()
        }

        val imageHelper = ImageHelper(context.applicationContext).setImageView(binding.imageDonationDonatedLogo)

        try {
            imageHelper.displayImage(state.thumbnailUrl)
        } catch (ex: Exception) {
            imageHelper.displayImage(null)
            ex.printStackTrace()
        }
    }

    /**
     * Null until setActionsListener is called; each call replaces the previous listener.
     */
    private var actionsListener: Actions? = null

    fun setActionsListener(actions: Actions) {
        this.actionsListener = actions
    }

    /**
     * Both lambdas default to no-ops, so a caller may pass only one, for example just
     * onRemoveButtonClickedInDonatedState.
     */
    fun setActionsListener(
        onDonateButtonClickedInNotDonatedState: () -> Unit = {},
        onRemoveButtonClickedInDonatedState: () -> Unit = {},
    ) {
        setActionsListener(object : Actions() {
            override fun onDonateButtonClickedInNotDonatedState() = onDonateButtonClickedInNotDonatedState.invoke()
            override fun onRemoveButtonClickedInDonatedState() = onRemoveButtonClickedInDonatedState.invoke()
        })
    }

    /**
     * Tags every log line from this view with the Screen fingerprint.
     */
    private fun screenMafLogInfo(message: String) = mafLogInfo(
        message = message,
        fingerprint = LogFingerprint.Screen
    )
}
