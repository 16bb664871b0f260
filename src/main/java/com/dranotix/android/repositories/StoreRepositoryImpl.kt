/*
 * Wraps the callback-based StoreService in suspending functions that select a store for an
 * address, update an address and list stores. Each call is bridged through a CompletableDeferred
 * that is awaited until a callback completes it. When selectStore or getStores succeeds with a
 * null result, the deferred fails with one of the fixed messages below. onFailure fails it with
 * the service's error message instead.
 */
package com.dranotix.android.repositories

import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.cart_common_domain.repositories.StoreRepository
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

/**
 * Message used when selectStore's callback succeeds with a null address.
 */
private const val STORE_ADDRESS_ERROR = "store's address is null"

/**
 * Message used when getStores' callback succeeds with a null list.
 */
private const val STORE_ERROR = "store is null"

class StoreRepositoryImpl @Inject constructor() : StoreRepository {
    override suspend fun selectStore(address: Address): Address {
        val deferred = CompletableDeferred<Address>()

        StoreService.selectStore(address, object : ServiceCallback<Address> {
            override fun onSuccess(result: Address?) {
                result?.let {
                    deferred.complete(it)
                } ?: deferred.completeExceptionally(Throwable(STORE_ADDRESS_ERROR))
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        return deferred.await()
    }

    override suspend fun updateAddress(addressId: String, address: Address) {
        val deferred = CompletableDeferred<Unit>()

        StoreService.updateAddress(addressId, address, object : ServiceCallback<String> {
            // The String result is ignored, so even a null result counts as success, and the
            // function returns Unit once the service calls back.
            override fun onSuccess(result: String?) {
                deferred.complete(Unit)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        // The await is still needed so that a failure is rethrown here and the function does not
        // return before the service answers.
        deferred.await()
    }

    override suspend fun getStores(): StoresList {
        val deferred = CompletableDeferred<StoresList>()

        StoreService.getStores(object : ServiceCallback<StoresList> {
            override fun onSuccess(result: StoresList?) {
                result?.let {
                    deferred.complete(it)
                } ?: deferred.completeExceptionally(Throwable(STORE_ERROR))
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        return deferred.await()
    }
}
