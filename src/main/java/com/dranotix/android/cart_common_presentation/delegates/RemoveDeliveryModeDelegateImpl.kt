/*
 * Removes the cart's store, delivery mode and delivery address through a chain of coroutines on a
 * private IO scope, then suspends the caller until the last step settles a shared deferred.
 * removeDeliveryMode swaps in a fresh deferred and starts the first step. Each step launches the
 * next one, and the later steps each wait DELAY first. clear closes the scope.
 */
package com.dranotix.android.cart_common_presentation.delegates

import com.dranotix.android.cart_common_domain.interactors.DeleteCartDeliveryAddressUseCase
import com.dranotix.android.cart_common_domain.interactors.DeleteCartStoreUseCase
import com.dranotix.android.cart_common_domain.interactors.RemoveCartDeliveryMode
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.wrapToResult
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoveDeliveryModeDelegateImpl @Inject constructor (
    private val deleteCartDeliveryAddress: DeleteCartDeliveryAddressUseCase,
    private val deleteCartStoreUseCase: DeleteCartStoreUseCase,
    private val removeCartDeliveryMode: RemoveCartDeliveryMode
) : RemoveDeliveryModeDelegate {

    /**
     * SupervisorJob stops a failure in one launched step from cancelling the scope, so later steps
     * and calls can still launch.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Replaced at the start of each call. The step methods read this field when they complete it,
     * so they settle whichever deferred is current.
     */
    private var resultDeferred: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * The lock is held through the await, so a second caller waits until the first chain settles
     * before its own deferred replaces this one.
     */
    private val removeMutex = Mutex()

    // Runs store removal, delivery mode removal and address deletion in sequence;
    // each step moves on to the next one whatever its result, only the last step completes the call.
    override suspend fun removeDeliveryMode() = removeMutex.withLock {
        resultDeferred = CompletableDeferred()

        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult {
                deleteCartStoreUseCase.invoke()
            }.collect {
                when (it) {
                    is MafResult.Content -> {
                        removeDeliveryAddressMode()
                    }
                    is MafResult.MafResultError -> {
                        removeDeliveryAddressMode()
                    }
                    else -> {}
                }
            }
        }

        // Suspends until deleteDeliveryAddress completes it, and rethrows the MafException when it
        // is completed exceptionally.
        resultDeferred.await()
    }

    private fun removeDeliveryAddressMode() {
        coroutineScope.launch(Dispatchers.IO) {
            // Each later step starts after DELAY (500 ms).
            delay(DELAY)
            wrapToResult {
                removeCartDeliveryMode.invoke()
            }.collect {
                when(it) {
                    is MafResult.Content -> {
                        deleteDeliveryAddress()
                    }
                    is MafResult.MafResultError -> {
                        deleteDeliveryAddress()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun deleteDeliveryAddress() {
        coroutineScope.launch(Dispatchers.IO) {
            delay(DELAY)
            wrapToResult {
                deleteCartDeliveryAddress.invoke()
            }.collect {
                when(it) {
                    is MafResult.Content -> {
                        // On success the caller waits for three delays in total: 500 + 500 + 500 =
                        // 1500 ms.
                        delay(DELAY)
                        resultDeferred.complete(Unit)
                    }
                    is MafResult.MafResultError -> {
                        // Only an address deletion error fails the call, while errors from the
                        // earlier two steps are passed over.
                        resultDeferred.completeExceptionally(MafException(it.throwable.localizedMessage))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun clear() {
        coroutineScope.close()
    }
}

private const val DELAY = 500L
