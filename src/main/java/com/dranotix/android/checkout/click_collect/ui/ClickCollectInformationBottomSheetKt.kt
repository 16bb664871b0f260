@file:JvmName("ClickCollectInformationBottomSheetKt")

package com.dranotix.android.checkout.click_collect.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dranotix.android.common.domain.entities.feature.address.GeoPoint
import com.dranotix.android.legacy.R

// Opens the map app with directions to the given coordinates, if both are known.
fun View.onClickDirections(geoPoint: GeoPoint) {
    val lng = geoPoint.longitude
    val lat = geoPoint.latitude

    // Both coordinates are nullable. If either is missing, the click does nothing.
    if (lng != null && lat != null) {
        // The string resource gives the URI prefix, and "lat,lng" is appended in that order.
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse(context.getString(R.string.path_google_map) + "$lat,$lng"))
        context.startActivity(intent)
    }
}
