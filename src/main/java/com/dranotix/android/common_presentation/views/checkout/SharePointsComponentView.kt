/*
 * Shows a checkout section about sharing points in one of two layout groups, chosen by the State
 * passed to setState. setState logs the state and hands it to one private renderer per state. Each
 * renderer switches which group is visible, fills its texts from string resources with formatted
 * money amounts, and replaces the action button's click listener with one that calls the matching
 * ActionListener method. The listener field is nullable, so clicks made before setActionListener
 * is called do nothing.
 */
package com.dranotix.android.common_presentation.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.SharePointsSectionBinding
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

/**
 * Turns points into a money amount: 250 points × 0.1 gives formatMoney(25.0). The guest path
 * divides by 10 instead, which gives the same amount.
 */
private const val PERCENTAGE = 0.1

class SharePointsComponentView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the section's views become direct children of
     * this ConstraintLayout.
     */
    private val binding = SharePointsSectionBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionListener: ActionListener? = null

    var attrs: AttributeSet? = attrs

    /**
     * State is a plain interface, not sealed, so an implementation other than these five matches
     * no branch in setState and leaves the screen unchanged.
     */
    interface State {
        val pointsToEarn: Double

        interface User : State {
            data class Unregistered(override val pointsToEarn: Double) : User
            data class Registered(
                override val pointsToEarn: Double,
                val availablePoints: Double,
                val redeemedPoints: Double,
            ) : User
        }

        data class Guest(override val pointsToEarn: Double) : State

        /**
         * Loading and Error carry no data, so pointsToEarn is fixed at 0.0 to satisfy the
         * interface.
         */
        object Loading : State {
            override val pointsToEarn: Double = 0.0
        }

        object Error : State {
            override val pointsToEarn: Double = 0.0
        }
    }

    interface ActionListener {
        fun onJoinForLoggedInUserClicked()

        fun onJoinForGuestUserClicked()

        fun onRemoveButtonClicked()

        fun onRedeemButtonClicked()
    }

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    /**
     * Each call renders again from scratch for the chosen layout group, and setOnClickListener
     * replaces the button's earlier handler, so only the callback for the latest state fires.
     */
    fun setState(state: State) {
        mafLogInfo("State: $state", fingerprint = LogFingerprint.Screen)
        when (state) {
            is State.User.Unregistered -> setUnregisteredUserState(state)
            is State.User.Registered -> setRegisteredUserState(state)
            is State.Guest -> setGuestState(state)
            is State.Loading -> setLoadingState(state)
            is State.Error -> setErrorState(state)
        }
    }

    /**
     * Error reuses the registered layout with every value at zero. Because redeemedPoints is 0.0,
     * this takes the unredeemed branch, showing a balance of formatMoney(0.0) with the Redeem
     * action attached.
     */
    private fun setErrorState(state: State.Error) {
        setRegisteredUserState(
            State.User.Registered(
                pointsToEarn = 0.0,
                redeemedPoints = 0.0,
                availablePoints = 0.0
            )
        )
    }

    /**
     * Whatever the previous state drew, including its click listeners, stays on screen while
     * loading.
     */
    private fun setLoadingState(state: State.Loading) {
        // Do nothing
    }

    private fun setUnregisteredUserState(state: State.User.Unregistered) {
        binding.shareComponentRegisteredGroup.visibility = GONE
        binding.shareComponentUnregisteredGroup.visibility = VISIBLE

        // The string resource is parsed as HTML into styled spans, and the SPANNABLE buffer type
        // keeps that styling on the TextView.
        binding.shareComponentUnregisteredDescriptionText.setText(
            HtmlCompat.fromHtml(
                context.getString(
                    R.string.checkout_share_component_unregistered_text,
                    formatMoney(state.pointsToEarn.times(PERCENTAGE))
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            TextView.BufferType.SPANNABLE
        )
        binding.shareComponentUnregisteredActionButton.setText(R.string.checkout_share_join_button)
        binding.shareComponentUnregisteredActionButton.setOnClickListener {
            mafLogInfo("Join button click", fingerprint = LogFingerprint.Screen)
            // Unregistered users are treated as logged in here; the guest path calls a different
            // callback.
            actionListener?.onJoinForLoggedInUserClicked()
        }
    }

    private fun setRegisteredUserState(state: State.User.Registered) {
        binding.shareComponentUnregisteredGroup.visibility = GONE
        binding.shareComponentRegisteredGroup.visibility = VISIBLE

        // The branch depends on an exact 0.0 comparison, so any other value, even a tiny or
        // negative one, shows the redeemed layout.
        if (state.redeemedPoints == 0.0) setRegisteredUserStateUnredeemed(state)
        else setRegisteredUserStateRedeemed(state)
    }

    private fun setRegisteredUserStateUnredeemed(state: State.User.Registered) {
        binding.shareComponentRegisteredTitleText.setText(R.string.checkout_share_component_registered_balance_text)
        binding.shareComponentRegisteredValueText.setText(
            context.getString(
                R.string.checkout_share_component_registered_value_text,
                formatMoney(state.availablePoints.times(PERCENTAGE))
            )
        )
        binding.shareComponentRegisteredActionButton.setText(R.string.checkout_share_component_registered_redeem_button)
        binding.shareComponentRegisteredActionButton.setOnClickListener {
            mafLogInfo("Redeem button click", fingerprint = LogFingerprint.Screen)
            actionListener?.onRedeemButtonClicked()
        }
    }

    private fun setRegisteredUserStateRedeemed(state: State.User.Registered) {
        binding.shareComponentRegisteredTitleText.setText(R.string.checkout_share_component_registered_redeemed_text)
        // redeemedPoints is formatted as it is, without the 0.1 multiplier applied to
        // availablePoints in the unredeemed branch.
        binding.shareComponentRegisteredValueText.setText(
            context.getString(
                R.string.checkout_share_component_registered_redeemed_value_text,
                formatMoney(state.redeemedPoints)
            )
        )
        binding.shareComponentRegisteredActionButton.setText(R.string.checkout_share_component_registered_remove_button)
        binding.shareComponentRegisteredActionButton.setOnClickListener {
            mafLogInfo("Remove button click", fingerprint = LogFingerprint.Screen)
            actionListener?.onRemoveButtonClicked()
        }
    }

    /**
     * Guests share the unregistered layout, but this method never sets the button text, so the
     * button keeps the text from the layout or from an earlier Unregistered render.
     */
    private fun setGuestState(state: State.Guest) {
        binding.shareComponentRegisteredGroup.visibility = GONE
        binding.shareComponentUnregisteredGroup.visibility = VISIBLE

        binding.shareComponentUnregisteredDescriptionText.setText(
            HtmlCompat.fromHtml(
                context.getString(
                    R.string.checkout_share_component_unregistered_text,
                    formatMoney(state.pointsToEarn.div(10))
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            TextView.BufferType.SPANNABLE
        )

        // Same layout as the unregistered state, but the click goes to the guest callback.
        binding.shareComponentUnregisteredActionButton.setOnClickListener {
            mafLogInfo("Join button click", fingerprint = LogFingerprint.Screen)
            actionListener?.onJoinForGuestUserClicked()
        }
    }
}
