/*
 * A sealed, Parcelable hierarchy with two subclasses, Add and Remove, that carry the same product
 * code, email and show flag. @Parcelize generates the parcel code for each subclass from its
 * constructor. Because the class is sealed, a when over it is exhaustive with just these two
 * branches.
 */
package com.dranotix.android.common.domain.entities.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductNotification(
    open val productCode: String,
    open val email: String,
    open val show: Boolean
) : Parcelable {

    @Parcelize
    class Add(
        override val productCode: String,
        override val email: String,
        override val show: Boolean
    ) : ProductNotification(productCode, email, show)

    @Parcelize
    class Remove(
        override val productCode: String,
        override val email: String,
        override val show: Boolean
    ) : ProductNotification(productCode, email, show)
}
