/*
 * Single shared exception instance, reused by every throw that references it.
 */
package com.dranotix.feature_address_domain.exceptions

val resultIsNull = IllegalStateException("result shouldn't be null")
