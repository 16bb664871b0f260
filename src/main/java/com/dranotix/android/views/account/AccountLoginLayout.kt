/*
 * Shows the Compose login prompt inside a view-binding layout and relays its two button presses to
 * callbacks set from outside. onCreateView inflates the binding and installs content whose lambdas
 * read the stored handlers only when a button is pressed. Because of this, the setters may run
 * before or after inflation, and a later call replaces the earlier handler.
 */
package com.dranotix.android.views.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ConstantLoginLayoutBinding
import com.dranotix.android.library.compose.theme.MafTheme

class AccountLoginLayout(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs) {

    private var _binding: ConstantLoginLayoutBinding? = null
    /**
     * Fails with IllegalArgumentException if read before onCreateView has inflated the layout.
     */
    val binding get() = requireNotNull(_binding)

    private var onLoginClick: (() -> Unit)? = null
    private var onRegisterClick: (() -> Unit)? = null

    fun setLoginListener(onLoginClick: () -> Unit) {
        this.onLoginClick = onLoginClick
    }

    fun setRegistrationListener(onRegisterClick: () -> Unit) {
        this.onRegisterClick = onRegisterClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        attrs: AttributeSet?
    ) {
        _binding = ConstantLoginLayoutBinding.inflate(inflater, this, true)
        with(binding) {
            composeView.setContent {
                MafTheme {
                    // A press with no handler set does nothing, because of the safe call.
                    AccountLoginLayoutUi(
                        onLogInButtonClick = { onLoginClick?.invoke() },
                        onRegisterNowButtonClick = { onRegisterClick?.invoke() }
                    )
                }
            }
        }
    }
}
