/*
 * Guest wishlist view that inflates its binding into itself and hosts a themed Compose
 * GuestWishlistUI in the compose view. Callers register login, registration and continue-shopping
 * handlers through the setters. The Compose lambdas forward each click to whichever handler is
 * stored at that moment.
 */
package com.dranotix.android.packeges.wishlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ConstantWishlistGuestLayoutBinding
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.packeges.wishlist.ui.GuestWishlistUI

class WishListGuestLayout(context: Context, attrs: AttributeSet?) : BaseLinearLayout(context, attrs) {

    private var _binding: ConstantWishlistGuestLayoutBinding? = null
    val binding: ConstantWishlistGuestLayoutBinding
        get() {
            // Throws IllegalArgumentException if read before onCreateView has inflated the layout.
            return requireNotNull(_binding)
        }

    /**
     * Stays null until its setter runs, and a click with no handler does nothing.
     */
    private var onLoginClick: (() -> Unit)? = null
    private var onRegisterClick: (() -> Unit)? = null
    private var onContinueShoppingClick: (() -> Unit)? = null

    fun setLoginListener(onLoginClick: () -> Unit) {
        this.onLoginClick = onLoginClick
    }

    fun setRegistrationListener(onRegisterClick: () -> Unit) {
        this.onRegisterClick = onRegisterClick
    }

    fun setContinueShoppingListener(onContinueShoppingClick: () -> Unit) {
        this.onContinueShoppingClick = onContinueShoppingClick
    }

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        _binding = ConstantWishlistGuestLayoutBinding.inflate(inflater, this, true)


        // The lambdas read the nullable fields at click time instead of capturing the handlers, so
        // handlers set after composition still receive clicks.
        binding.composeView.setContent {
            MafTheme {
                GuestWishlistUI(
                    onContinueShoppingClick = { onContinueShoppingClick?.invoke() },
                    onLogInButtonClick = { onLoginClick?.invoke() },
                    onRegisterNowButtonClick = { onRegisterClick?.invoke() }
                )
            }
        }

    }
}
