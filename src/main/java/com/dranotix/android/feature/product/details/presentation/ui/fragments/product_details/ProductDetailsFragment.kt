/*
 * Shows a product's details: on attach a Dagger component injects the view-model factory, then the
 * view's Compose container renders ProductDetailsScreenUi from ProductDetailViewModel's state flow
 * and sends UI events back to it. The fragment result listeners set in onViewCreated turn results
 * from the gallery carousel, the size/color picker and the notification flow into view-model calls
 * or events. The composable sends Initialize when it enters composition, shows snackbars from the
 * single-event flow, and sends Dispose when it leaves. The binding exists only between
 * layoutResource and onDestroyView.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.product.details.presentation.databinding.FragmentProductDetailsBinding
import com.dranotix.android.feature.product.details.presentation.di.DaggerProductDetailsComponent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.ProductDetailsSingleEvent
import com.dranotix.android.feature.product.details.presentation.ui.views.ProductDetailsScreenUi
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class ProductDetailsFragment : BaseFragment() {
    private var _binding: FragmentProductDetailsBinding? = null
    /**
     * Throws if read before layoutResource runs or after onDestroyView, because _binding is null
     * then.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The lazy delegate reads viewModelProvider on first access, so injection in onAttach must
     * happen before viewModel is first touched, or the lateinit access throws.
     */
    internal val viewModel by viewModels<ProductDetailViewModel> { viewModelProvider }

    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.SHOW

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before any view callback, so the factory is ready before
        // onViewCreated or the composable reads the view model.
        DaggerProductDetailsComponent
            .builder()
            .bindFragment(this)
            .bindCommonComponent(requireCommonComponent)
            .bindCartCommonComponent(requireCartCommonComponent)
            .bindAlgonomyComponent(requireAlgonomyComponent)
            .build()
            .inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the returned root becomes the fragment's view and the
        // container attaches it.
        _binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.HIDE_MAIN_TOOLBAR
    }

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return false to {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when the position key is absent, so a result without it selects the
        // first image.
        setFragmentResultListener("gallery_carousel_request") { _, bundle ->
            viewModel.setInitialSelectedImagePosition(
                initialSelectedImagePosition = bundle.getInt(
                    "gallery_carousel_selected_position",
                )
            )
        }

        initSizeColorPickerResultListener()

        initSizeColorPickerNotifyResultListener()

        binding.containerContent.setContent {
            MafTheme {
                ProductDetailsScreen(onSelectProductImageListener = ::showFullScreenGallery)
            }
        }
    }

    private fun initSizeColorPickerResultListener() {
        // A result without a product code sends TryToReinitialize with an empty string instead of
        // null.
        setFragmentResultListener("SIZE_COLOR_PICKER_REQUEST_KEY") { _, result ->
            viewModel.handleEvent(
                ProductDetailsScreenEvent.TryToReinitialize(
                    result.getString("SIZE_COLOR_PICKER_SELECTED_PRODUCT_CODE_KEY") ?: ""
                )
            )
        }
    }

    private fun initSizeColorPickerNotifyResultListener() {
        // Clear any previously registered listener before registering a new one
        clearFragmentResultListener("REQUEST_NOTIFIED_PRODUCT_INFORMATION")

        // The safe cast drops a missing parcelable or one that is not a ProductNotification, so no
        // event is sent for it.
        setFragmentResultListener("REQUEST_NOTIFIED_PRODUCT_INFORMATION") { _, result ->
            val productNotification =
                result.getParcelable<Parcelable>("NOTIFIED_PRODUCT_INFORMATION_KEY") as? ProductNotification

            productNotification?.let { notification ->
                viewModel.handleEvent(
                    ProductDetailsScreenEvent.SetProductNotifiedData(notification)
                )
            }
        }
    }

    /**
     * Called with the tapped image index; does nothing unless the header state is Success and has
     * a media carousel state.
     */
    internal fun showFullScreenGallery(position: Int) {
        getProductViewState()?.let { viewState ->
            viewState.mediaCarouselState?.let { mediaCarouselState ->
                viewModel.navigateToFullScreenGallery(mediaCarouselState.mediaViewStates, position)
                // After navigating, the current toolbar type and bottom-nav type are re-sent to
                // the activity.
                toggleBottomNavigation()
            }
        }
    }

    /**
     * Reads the view model's current state directly rather than the Compose-collected value, and
     * returns null for any header state other than Success.
     */
    private fun getProductViewState(): ProductHeaderContentState.Success? = with(viewModel.state) {
        productHeaderContentState as? ProductHeaderContentState.Success
    }

    private fun toggleBottomNavigation() {
        analyticsDelegate.sendUpdateToolbarEvent(requireActivity(), toolbarType().name)
        bottomNavDelegate.sendUpdateBottomNavEvent(requireActivity(), bottomNavType)
    }

    @Composable
    internal fun ProductDetailsScreen(
        onSelectProductImageListener: (Int) -> Unit,
    ) {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        // Keyed on Unit, so it runs once each time the content enters composition; a recreated
        // view sends Initialize again.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(ProductDetailsScreenEvent.Initialize)
        }

        ProductDetailsScreenUi(
            screenState = state,
            screenEvent = viewModel::handleEvent,
            onSelectProductImageListener = onSelectProductImageListener,
            onSoundShouldChanged = { viewModel.handleEvent(ProductDetailsScreenEvent.ChangeSoundEvent(it)) }
        )

        val snackBarHostState = remember { SnackbarHostState() }

        SnackbarHost(hostState = snackBarHostState)

        // One collector lives as long as the composition; showSnackbar suspends until the snackbar
        // is dismissed, so events are shown one at a time in order.
        LaunchedEffect(Unit) {
            viewModel.singleEventFlow.collect { event ->
                when (event) {
                    is ProductDetailsSingleEvent.ShowSnackbarEvent -> {
                        snackBarHostState.showSnackbar(event.errorMessage)
                    }
                }
            }
        }

        // Pairs with the Initialize effect: Dispose is sent whenever this content leaves
        // composition.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.handleEvent(ProductDetailsScreenEvent.Dispose)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun screenName(): String = "ProductDetailsFragment"
}
