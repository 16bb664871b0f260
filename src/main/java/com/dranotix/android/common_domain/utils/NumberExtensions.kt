/*
 * Tells whether an Int is even, including negative values.
 */
package com.dranotix.android.common_domain.utils

private const val EVEN_DELIMITER = 2
fun Int.isEven() = this % EVEN_DELIMITER == 0
