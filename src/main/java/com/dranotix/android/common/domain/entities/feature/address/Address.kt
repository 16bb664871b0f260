package com.dranotix.android.common.domain.entities.feature.address

/**
 * Both constants are file-private, so only code in Address.kt sees them.
 */
private const val DELIMITER = ", "
private const val ROW_DELIMITER = "\n"
