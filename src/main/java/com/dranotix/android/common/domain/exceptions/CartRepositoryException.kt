/*
 * Cart repository failure holding an error list, a fresh ErrorList by default, and an optional
 * cause, null by default.
 */
package com.dranotix.android.common.domain.exceptions

import com.dranotix.android.legacy.data.callbacks.errors.ErrorList

data class CartRepositoryException(
    override val errors: ErrorList = ErrorList(),
    override val cause: Throwable? = null
) : RepositoryException(errors)
