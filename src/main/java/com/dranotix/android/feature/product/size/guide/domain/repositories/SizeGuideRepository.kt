/*
 * Declares the one suspend lookup that returns a size guide for a product code.
 */
package com.dranotix.android.feature.product.size.guide.domain.repositories

import com.dranotix.android.feature.product.size.guide.domain.entities.SizeGuide

interface SizeGuideRepository {

    suspend fun getSizeGuide(productCode: String): SizeGuide
}
