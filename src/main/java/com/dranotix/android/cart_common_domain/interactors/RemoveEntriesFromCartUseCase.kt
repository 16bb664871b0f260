package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.cart_common_domain.entities.RemoveEntryFromCart
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class RemoveEntriesFromCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    /**
     * Logging runs before removal, so a call is logged even if removal fails; an empty array removes
     * nothing. Entries go highest entry number first, as the cart renumbers the entries after a
     * removed one.
     */
    suspend operator fun invoke(
        removeEntries: Array<out RemoveEntryFromCart>
    ): Unit = mafLogInfo(
        message = "remove entries from cart invoked: ${removeEntries.toList()}",
        fingerprint = LogFingerprint.Internal
    ).let { coroutineScope { removeEntries.sortedByDescending { it.entryNumber }.forEach { cartRepository.removeCartEntry(it.entryNumber) } } }
}
