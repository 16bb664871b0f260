/*
 * One shared exception instance whose message says the cart id is empty.
 */
package com.dranotix.android.common.domain.exceptions

object EmptyCartIdException : Exception() {

    override val message = "Cart id empty"
}
