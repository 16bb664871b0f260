/*
 * Gets the device location for a fragment, asking for location permission first when needed. init
 * must run before getCurrentLocation, because it stores both callbacks and registers the
 * permission launcher. From there, control goes permission check, then permission request or
 * cached last location, then a fresh high-accuracy fix if the cached one is missing or at (0,0),
 * and finally one of the two callbacks. If both permissions are denied, the fragment navigates to
 * the permission graph instead. destroy drops the fragment and callbacks, so task results that
 * arrive later reach no listener.
 */
package com.dranotix.android.address_common_presentation.delegates

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.dranotix.android.address_common_presentation.R
import java.lang.ref.WeakReference
import javax.inject.Inject

internal class LocationFragmentDelegateImpl @Inject constructor(
    private val context: Context
) : LocationFragmentDelegate {

    // Instance variables
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Held weakly so the delegate does not keep the fragment alive; it and both callbacks are
     * invoked through safe calls, so after destroy they silently do nothing.
     */
    private var fragment: WeakReference<Fragment>? = null
    private var onGetLocationListener: ((location: Location) -> Unit)? = null
    private var onNoLocationListener: (() -> Unit)? = null
    /**
     * Stays null if init was never called or the fragment was already collected, in which case
     * askUserToGetPermission requests nothing.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun init(
        fragment: WeakReference<Fragment>,
        onGetLocationListener: (location: Location) -> Unit,
        onNoLocationListener: () -> Unit,
    ) {
        this.fragment = fragment
        this.onGetLocationListener = onGetLocationListener
        this.onNoLocationListener = onNoLocationListener

        // AndroidX only accepts registerForActivityResult before the fragment is started, so init
        // has to be called early in the fragment's lifecycle.
        requestPermissionLauncher = fragment.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants: Map<String, Boolean> ->
            // Either location is enough; the user may grant approximate location only.
            if (grants.values.any { it }) {
                getCashedCurrentLocation()
            } else {
                // Reached only when every requested permission was refused; it reads the field
                // rather than the parameter, so it does nothing after destroy.
                this.fragment?.get()?.findNavController()
                    ?.navigate(R.id.nav_location_permission_graph)
            }
        }
    }

    /**
     * Either coarse or fine permission is enough to skip the request and read the cached location
     * directly.
     */
    override fun getCurrentLocation() {
        // the permission is not granted ask the user
        if (!checkLocationPermissionsGranted()) {
            askUserToGetPermission()
        } else { //  allowed getLastKnownLocation
            getCashedCurrentLocation()
        }
    }

    override fun destroy() {
        fragment = null
        onGetLocationListener = null
        onNoLocationListener = null
    }

    /**
     * Lint is suppressed because the only callers run after a permission check passed or a grant
     * came back.
     */
    @SuppressLint("MissingPermission")
    private fun getCashedCurrentLocation() {
        // The cached fix can be null or (0,0); both fall through to a fresh request rather than to
        // the no-location callback, which here fires only when the task itself fails.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (!hasCorrectLocation(location)) { // location is not correct get the current
                getUpdatedCurrentLocation()
            } else {
                location?.let { currentLocation -> onGetLocationListener?.invoke(currentLocation) }
            }
        }.addOnFailureListener {
            onNoLocationListener?.invoke()
        }
    }

    /**
     * The token never reports cancellation, so the request runs until it yields a location or
     * fails.
     */
    @SuppressLint("MissingPermission")
    private fun getUpdatedCurrentLocation() {
        // If the task fails, the no-location listener is called.
        fusedLocationClient.getCurrentLocation(
            // getting location is high priority.
            com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY,
            object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener) =
                    CancellationTokenSource().token
                override fun isCancellationRequested() = false
            }
        ).addOnSuccessListener { location: Location? ->
            // location fetched
            if (hasCorrectLocation(location)) {
                location?.let {
                    onGetLocationListener?.invoke(location)
                }
            } else {
                onNoLocationListener?.invoke()
            }
        }.addOnFailureListener {
            onNoLocationListener?.invoke()
        }
    }

    /**
     * Example: a user who granted only approximate location gives coarse true and fine false, so
     * this returns true.
     */
    private fun checkLocationPermissionsGranted(): Boolean {
        val coarseLocationGranted = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val fineLocationGranted = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return coarseLocationGranted || fineLocationGranted
    }

    private fun askUserToGetPermission() {
        // Fine location must be asked together with coarse, else newer Android ignores the request.
        requestPermissionLauncher?.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /**
     * Rejects null and the exact (0.0, 0.0) point only, for example (0.0, 31.2) still counts as a
     * valid location.
     */
    private fun hasCorrectLocation(location: Location?) =
        location != null && (location.latitude != 0.0 || location.longitude != 0.0)
}
