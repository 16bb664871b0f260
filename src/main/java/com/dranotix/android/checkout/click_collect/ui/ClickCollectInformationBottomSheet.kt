/*
 * Bottom sheet that shows one pickup store passed in through navigation args: its name, address,
 * opening days and hours, distance from the user, and a way to open directions. On attach it
 * builds the click-and-collect component to get the location delegate. When the view is created it
 * registers callbacks with that delegate, requests the current location and fills the static
 * fields. The distance text is set by whichever comes first, a location result or the "0" fallback
 * in fillStoreInformation. The delegate is destroyed and the binding cleared when the view goes
 * away.
 */
package com.dranotix.android.checkout.click_collect.ui

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate
import com.dranotix.android.address_common_presentation.utils.getKmFromMeters
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.click_collect.di.DaggerClickCollectComponent
import com.dranotix.android.checkout.databinding.BottomSheetClickCollectInformationBinding
import com.dranotix.android.common_domain.utils.getWeekDaysRange
import com.dranotix.android.common_domain.utils.getWorkingHours
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.user_common_presentation.utils.requireUserCommonComponent
import java.lang.ref.WeakReference
import javax.inject.Inject

class ClickCollectInformationBottomSheet : IBaseBottomSheetFragment() {

    private var _binding: BottomSheetClickCollectInformationBinding? = null
    /**
     * Valid only between layoutResource and onDestroyView; reading it outside that window makes
     * requireNotNull throw.
     */
    private val binding get() = requireNotNull(_binding)
    private val args: ClickCollectInformationBottomSheetArgs by navArgs()

    @Inject
    lateinit var locationFragmentDelegate: LocationFragmentDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs in onAttach, so locationFragmentDelegate is set before onViewCreated uses
        // it.
        DaggerClickCollectComponent.factory().create(
            requireCommonComponent,
            requireCheckoutComponent,
            requireUserCommonComponent,
            requireCartCommonComponent,
            requireAddressCommonComponent
        ).inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetClickCollectInformationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed wrapped in a WeakReference, and results come back through the two
        // bound method references.
        locationFragmentDelegate.init(
            WeakReference(this),
            ::onGetLocation,
            ::showNoLocationNotification
        )

        // The location is requested before the fields are filled. If a result arrives first,
        // fillStoreInformation keeps that distance, because it writes "0" only into blank text.
        locationFragmentDelegate.getCurrentLocation()
        fillStoreInformation()
        setTransparentDialogBackground(view)
    }

    override fun onDestroyView() {
        // The delegate is destroyed before _binding is nulled. onGetLocation reads binding, so it
        // would throw if it ran after the null.
        locationFragmentDelegate.destroy()
        _binding = null
        super.onDestroyView()
    }

    /**
     * distanceTo returns meters, which getKmFromMeters converts for display. A store without a
     * geoPoint, or missing a coordinate, shows "0".
     */
    internal fun onGetLocation(location: Location) {
        val endLocation = args.pointOfService.geoPoint?.let {
            val lat = it.latitude ?: return@let null
            val lng = it.longitude ?: return@let null
            Location("").apply {
                latitude = lat
                longitude = lng
            }
        }

        val distance = endLocation?.let {
            getKmFromMeters(location.distanceTo(endLocation))
        } ?: "0"

        binding.textClickCollectInfoDistanceValue
            .setText(getString(R.string.click_collect_distance_value, distance))
    }

    internal fun showNoLocationNotification() {
        showDialogSnackbar(getString(R.string.location_permission_flag))
    }

    private fun fillStoreInformation() {
        val pointOfService = args.pointOfService

        binding.textClickCollectInfoTitle.setText(pointOfService.displayName)
        binding.textClickCollectInfoDescription.setText(pointOfService.address?.formattedAddress)

        // Day ranges and hours are both parsed from the same description text, and a null
        // description is parsed as empty. Index 0 fills the first row and index 1, when present,
        // fills the second; entries after index 1 are not shown.
        val weekDays = getWeekDaysRange(pointOfService.description.orEmpty())

        binding.textClickCollectInfoWeekDays.setText(
            weekDays.firstOrNull()
        )

        if (weekDays.size > 1) {
            binding.textClickCollectInfoWeekDays2.setText(
                weekDays[WEEKEND_WORKING_HOURS_INDEX]
            )
        }

        val workingHours = getWorkingHours(pointOfService.description.orEmpty())

        binding.textClickCollectInfoTime.setText(
            workingHours.firstOrNull()
        )

        if (workingHours.size > 1) {
            binding.textClickCollectInfoTime2.setText(
                workingHours[WEEKEND_WORKING_HOURS_INDEX]
            )
        }

        with(binding.textClickCollectInfoDistanceValue) {
            if (text.isNullOrBlank()) {
                setText(getString(R.string.click_collect_distance_value, "0"))
            }
        }

        // The icon and the button lead to the same directions action.
        binding.textClickCollectInfoDirectionIcon.setOnClickListener {
            showDirectionsDialog()
        }

        binding.textClickCollectInfoDirectionButton.setOnClickListener {
            showDirectionsDialog()
        }

        binding.textClickCollectInfoDelivery.setText(pointOfService.storeContent)
    }

    private fun showDirectionsDialog() {
        // Without a geoPoint the tap does nothing.
        val geoPoint = args.pointOfService.geoPoint ?: return
        binding.root.onClickDirections(geoPoint)
    }

    companion object {
        /**
         * Index of the second parsed entry, which is shown in the views whose names end in 2.
         */
        private const val WEEKEND_WORKING_HOURS_INDEX = 1
    }
}
