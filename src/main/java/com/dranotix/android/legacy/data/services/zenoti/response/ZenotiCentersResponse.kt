/*
 * Wraps the list of centers that getCenters returns.
 */
package com.dranotix.android.legacy.data.services.zenoti.response

import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCenter

data class ZenotiCentersResponse(
    val centers: List<ZenotiCenter>
)
