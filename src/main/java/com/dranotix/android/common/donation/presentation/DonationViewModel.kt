/*
 * Adds the given charities to the cart through the injected use case and reports the outcome as
 * one-shot events. A call emits true on the progress flow, then runs the use case on the IO
 * dispatcher. Success emits false and then a Unit cart event; a thrown exception is logged and
 * becomes false plus the exception on the error flow.
 */
package com.dranotix.android.common.donation.presentation

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.domain.usecase.AddCharitiesToCartUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DonationViewModel @Inject constructor(
    private val addCharitiesToCart: AddCharitiesToCartUseCase
) : BaseViewModel() {

    /**
     * No replay or buffer is set, so values emitted while nothing collects are dropped.
     */
    private val _onProgressStateChange = MutableSharedFlow<Boolean>()
    val onProgressStateChange: Flow<Boolean> = _onProgressStateChange

    private val _onCartStateChange = MutableSharedFlow<Unit>()
    val onCartStateChange: Flow<Unit> = _onCartStateChange

    private val _onErrorStateChange = MutableSharedFlow<Throwable>()
    val onErrorStateChange: Flow<Throwable> = _onErrorStateChange

    fun createDonationEntries(charitiesToCreate: List<CreateCharityInCart>) {
        mafLogInternal("create donation entries invoked: $charitiesToCreate")
        viewModelScope.launch {
            _onProgressStateChange.emit(true)
        }
        viewModelScope.launch(
            Dispatchers.IO + object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                // handleException is not suspending, so emitting on the flows needs a new
                // coroutine.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    mafLogInternal("create donation entries failure: $exception")
                    viewModelScope.launch {
                        _onProgressStateChange.emit(false)
                        _onErrorStateChange.emit(exception)
                    }
                }
            }) {
            // Each entry is rebuilt from its productCode and quantity alone; an empty list passes
            // through as empty.
            val charitiesWithQuantity = charitiesToCreate.map {
                CreateCharityInCart(it.productCode, it.quantity)
            }
            addCharitiesToCart(charitiesWithQuantity)
            mafLogInternal("create donation entries success")
            // False is emitted before the cart event, so collectors see loading end first.
            _onProgressStateChange.emit(false)
            _onCartStateChange.emit(Unit)
        }
    }
}
