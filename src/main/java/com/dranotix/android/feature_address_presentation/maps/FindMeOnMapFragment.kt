/*
 * Shows a full-screen bottom sheet with a Google map where the user picks a delivery location by
 * moving the map or by searching. Setup in onViewCreated asks for the map asynchronously, wires
 * the location delegate, the view-model observers and the click handlers. Once onMapReady stores
 * the map, every camera stop sends the map centre to the view model, and the resolved address
 * comes back through LiveData to fill the chip, the search text and the confirm button. The map
 * field is set only in onMapReady, so code that can run earlier checks it first. A resolved
 * addressFromMap is handed to the activity and closes the sheet.
 */
package com.dranotix.android.feature_address_presentation.maps

import android.content.Context
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common_domain.extensions.isNetworkAvailable
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.FragmentFindMeOnMapBinding
import com.dranotix.android.feature_address_presentation.maps.di.DaggerFindMeOnMapComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragmentArgs
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Acts as its own map-ready callback and marker-click listener, so the map talks back to this
 * instance directly.
 */
class FindMeOnMapFragment : IBaseBottomSheetFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

  /**
   * Set in layoutResource and cleared in onDestroyView; the binding getter throws outside that
   * window.
   */
  private var _binding: FragmentFindMeOnMapBinding? = null
  private val binding get() = requireNotNull(_binding)

  @Inject lateinit var viewModelProvider: CoreViewModelFactory

  private val args: FindMeOnMapFragmentArgs by navArgs()
  /**
   * Built by the injected factory, so it must not be read before onAttach has run the injection.
   */
  internal val viewModel: FindMeOnMapViewModel by viewModels { viewModelProvider }

  @Inject lateinit var locationFragmentDelegate: LocationFragmentDelegate

  private lateinit var mapGoogle: GoogleMap
  /**
   * Zoom used for both the device-location jump and the search-result jump, so both land at the
   * same scale.
   */
  private val cameraZoom = 16f

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fills viewModelProvider and locationFragmentDelegate; both are read in onViewCreated, so
    // this must finish first.
    DaggerFindMeOnMapComponent.builder()
        .bindFragment(this)
        .bindCommonComponent(requireCommonComponent)
        .bindAddressComponent(requireAddressCommonComponent)
        .bindCartCommonComponent(requireCartCommonComponent)
        .build()
        .inject(this)
  }

  override fun layoutResource(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): ViewGroup {
    _binding = FragmentFindMeOnMapBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    screenMafLogInfo("OnViewCreated: $args")
    super.onViewCreated(view, savedInstanceState)

    setTransparentDialogBackground(view)
    setFullScreenDialogMode(binding.constraintFindMeOnMapContainer)
    setThatProgressbarView(binding.constraintFindMeOnMapContainer)

    initGoogleMaps()
    handleObservers()
    viewClicks()
    FirebaseEventsHelper.sendEventScreenName(ScreenName.E_COMM_DELIVERY_2.screenName)
  }

  private fun initGoogleMaps() {
    (childFragmentManager.findFragmentById(R.id.container_map) as SupportMapFragment?)?.getMapAsync(this)
    // The delegate holds the fragment weakly and reports through the two callbacks: a location
    // goes to onGetLocation, and the other case goes to showNoLocationNotification.
    locationFragmentDelegate.init(WeakReference(this), ::onGetLocation, ::showNoLocationNotification)
  }

  private fun centerMapOnMyLocation() {
    // Returns nothing; the answer comes later through the callbacks given to the delegate in
    // initGoogleMaps.
    locationFragmentDelegate.getCurrentLocation()
  }

  @VisibleForTesting
  internal fun showNoLocationNotification() {
    showDialogSnackbar(getString(R.string.location_permission_flag))
  }

  @VisibleForTesting
  internal fun onGetLocation(location: Location) {
    // When the animation ends, the map's camera-idle listener fires, so the address under the new
    // centre is then looked up too.
    val latLng = LatLng(location.latitude, location.longitude)
    mapGoogle.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, cameraZoom))
  }

  private fun viewClicks() {
    binding.viewMyLocation.setOnClickListener {
      centerMapOnMyLocation()
    }
    binding.viewSearch.setOnClickListener {
      // Registered again on each search tap and removed after the first result, so one search
      // gives one update; a missing place id is passed as an empty string.
      setFragmentResultListener("LOCATION_RESULT_KEY") { _, bundle ->
        viewModel.updateLocationBySearchPlaceId(
          bundle.getString("LOCATION_ISO_KEY") ?: "",
        )

        clearFragmentResultListener("LOCATION_RESULT_KEY")
      }

      // The search screen is seeded with the current map centre as string coordinates, or with
      // none while onMapReady has not yet assigned mapGoogle.
      val target = if (::mapGoogle.isInitialized) mapGoogle.cameraPosition.target else null
      findNavController().navigate(R.id.searchLocationScreen, SearchLocationBottomSheetFragmentArgs(
          lng = target?.longitude?.toString(),
          lat = target?.latitude?.toString(),
      ).toBundle())
    }
    // Confirm and enter-manually share one path; the view model decides what follows.
    binding.buttonConfirm.setOnClickListener {
      goToDeliverManualLocation()
    }
    binding.buttonEnterManually.setOnClickListener {
      goToDeliverManualLocation()
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    mapGoogle = googleMap
    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_json))
    // The map's own location button is hidden; viewMyLocation does that job instead.
    googleMap.uiSettings.isMyLocationButtonEnabled = false
    googleMap.isIndoorEnabled = true
    mapGoogle.setOnMarkerClickListener(this)
    // Resolve the address under the map centre once the camera settles
    mapGoogle.setOnCameraIdleListener {
      // A null context also fails the check, so nothing is looked up when offline or detached.
      if (context?.isNetworkAvailable() != true) return@setOnCameraIdleListener
      viewModel.getAddress(mapGoogle.cameraPosition.target)
    }

    // Start point: an address from the arguments that has a country is resolved by the view model;
    // otherwise the map starts from the device location.
    val address = args.address
    if (address?.country != null) {
      viewModel.getAddress(address)
    } else {
      centerMapOnMyLocation()
    }
  }

  override fun onMarkerClick(marker: Marker): Boolean {
    // Returning false leaves the map's default marker handling in place.
    return false
  }

  private fun goToDeliverManualLocation() {
    with(args) {
      // Passes the navigation arguments through unchanged so the manual-entry flow keeps the same
      // mode, cart and payment context.
      viewModel.showManualLocationRequested(
        isNewLocationMode = isNewLocationMode,
        isComingFromSelectAddress = isComingFromSelectAddress,
        mustSaveAddressToCart = mustSaveAddressToCart,
        paymentMethod = paymentMethod,
        cardDetails = cardDetails
      )
    }
  }

  private fun handleObservers() {
    with(viewModel) {
      // Each resolved address updates the chip, the search text and the confirm button together.
      addressLabels.observe(this@FindMeOnMapFragment.viewLifecycleOwner) {
        updateSelectedLocation(it)
      }

      placeName.observe(this@FindMeOnMapFragment.viewLifecycleOwner) {
        // A null place name clears the search field.
        binding.textSearch.setText(it ?: "")
      }

      // A result without coordinates, or one that comes before onMapReady, is ignored and the
      // camera stays where it is.
      onUpdateLocationByLocationId.observe(this@FindMeOnMapFragment.viewLifecycleOwner) {
        val latLng = it.latLng ?: return@observe
        if (!::mapGoogle.isInitialized) return@observe
        val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(cameraZoom)
                .build()
        mapGoogle.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
      }

      isLoading.observe(this@FindMeOnMapFragment.viewLifecycleOwner) {
        showProgress(it)
      }

      // The alert is shown only for non-blank text and is never hidden here, so a later blank
      // value leaves the earlier text showing.
      deliveryDescriptionResponse.observe(viewLifecycleOwner) {
        if (!it.isNullOrBlank()) {
          binding.alertFindMeOnMapDescription.apply {
            if (it?.isNotBlank() == true) {
              alertText.readHtmlTag(it)
              isVisible = true
            }
          }
        }
      }

      // The address goes back to the activity under the request key below, then the sheet closes.
      addressFromMap.observe(this@FindMeOnMapFragment.viewLifecycleOwner) {
        setActivityResult(
          MANUAL_ADDRESS_FROM_MAP_REQUEST,
          bundleOf(MANUAL_ADDRESS_FROM_MAP_KEY to it)
        )

        dismiss()
      }
    }
  }

  private fun updateSelectedLocation(address: Address) {
    screenMafLogInfo("Update selected location: $address")
    val chipText = chipAddressText(address)
    binding.chipAddress.apply {
      // An empty chip text hides the chip instead of showing a blank one.
      isVisible = chipText.isNotEmpty()
      text = chipText
    }
    binding.textSearch.setText(address.getAddressLine(0))
    // Confirm is enabled only for a country the view model allows; a missing code or name is
    // checked as an empty string.
    binding.buttonConfirm.isEnabled = viewModel.isLocationAllowed(address.countryCode ?: "",
      address.countryName ?: "")
  }

  override fun onResume() {
    super.onResume()
    EventUniversalHandler.sendViewEvent(ViewEvent.DELIVER_LOCATION_VIEW)
  }

  override fun onDestroyView() {
    // The delegate is stopped before the binding is dropped, so no location callback reaches views
    // that are gone.
    locationFragmentDelegate.destroy()
    _binding = null
    super.onDestroyView()
  }

  /**
   * Builds the chip text from the first rule that fits. For example, thoroughfare "Main St" with
   * subThoroughfare "12" fills the template with both. Thoroughfare alone gives "Main St". With no
   * thoroughfare, featureName and locality fill the template. Otherwise it returns an empty
   * string.
   */
  private fun chipAddressText(address: Address): String {
    return when {
      address.subThoroughfare != null && address.thoroughfare != null -> getString(
        R.string.findmeonmap_chip_address_template,
        address.thoroughfare,
        address.subThoroughfare
      )
      address.thoroughfare != null -> address.thoroughfare
      address.featureName != null && address.locality != null -> getString(
        R.string.findmeonmap_chip_address_template,
        address.featureName,
        address.locality
      )
      else -> ""
    }
  }

  companion object {
    /**
     * Request and key names under which the picked address is returned; the receiver must use the
     * same strings.
     */
    const val MANUAL_ADDRESS_FROM_MAP_REQUEST = "MANUAL_ADDRESS_FROM_MAP_REQUEST"
    const val MANUAL_ADDRESS_FROM_MAP_KEY = "MANUAL_ADDRESS_FROM_MAP_KEY"
  }
}
