/*
 * Holds an error message for a cart that is null.
 */
package com.dranotix.android.repositories

private const val CART_ERROR = "cart is null"
