/*
 * Handles any uncaught failure of the coroutine it is installed in by logging it and hiding the
 * donation component, so the bag stays usable without charities.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.donation.presentation.DonationComponentView

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class DonationComponentErrorHandler (private val viewModel: ShoppingBagViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            viewModel.internalMafLogInfo("charities request failure: $exception")
            // postValue lets this run on whatever thread the failed coroutine used.
            viewModel._donationComponentViewState.postValue(
                DonationComponentView.State.Hidden
            )
        }
    }
