/*
 * Shows a full-screen media carousel whose dependencies are injected on attach. Once the view
 * exists, it seeds the view model from navigation arguments and hosts a Compose screen inside the
 * inflated layout. When the view is destroyed, it reads the view model's selected position and
 * sends it back as a fragment result.
 */
package com.dranotix.android.library.gallery.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.gallery.databinding.BottomSheetGalleryCarouselBinding
import com.dranotix.android.library.gallery.di.DaggerGalleryCarouselComponent
import com.dranotix.android.library.gallery.views.GalleryCarouselScreen
import javax.inject.Inject

class GalleryCarouselBottomSheet : BaseFragment() {

    private var _binding: BottomSheetGalleryCarouselBinding? = null
    /**
     * Throws if read before layoutResource inflates the layout or after onDestroyView clears the
     * backing field.
     */
    val binding get() = _binding!!

    override val bottomNavType = MafBottomNavTypes.HIDE

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The factory lambda reads viewModelProvider lazily, so the first access to viewModel must
     * come after injection in onAttach.
     */
    internal val viewModel: GalleryCarouselViewModel by viewModels { viewModelProvider }

    private val args: GalleryCarouselBottomSheetArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated touches viewModel, otherwise the lateinit factory is still
        // unset.
        DaggerGalleryCarouselComponent.factory().create(requireCommonComponent).inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetGalleryCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun screenName() = ""
    override fun toolbarType() = MafToolbarTypes.HIDE_MAIN_TOOLBAR

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and passes the navigation media array as a list, with the
        // starting position and aspect ratio.
        viewModel.initialize(
            items = args.media.toList(),
            selectedImagePosition = args.selectedImagePosition,
            imageHeightToWidthRatio = args.imageHeightToWidthRatio,
        )
        binding.containerContent.setContent {
            MafTheme {
                GalleryCarouselScreen(
                    viewModel = viewModel,
                    onSoundShouldChanged = { viewModel.onSoundShouldChanged(it) }
                )
            }
        }
    }

    // Reports the last selected carousel position back to the caller
    private fun sendLastSelectedPositionRequest() {
        val bundle = Bundle().apply {
            putInt(
                "gallery_carousel_selected_position",
                viewModel.state.mediaCarouselState.selectedImagePosition.value
            )
        }
        // The caller must register a listener under this request key and read the position key to
        // receive the value.
        setFragmentResult("gallery_carousel_request", bundle)
    }

    override fun onBackPressed() = false to {}

    override fun onDestroyView() {
        // The result is sent on every view teardown, not only when the user closes the sheet, and
        // it reads state from the view model rather than the binding.
        sendLastSelectedPositionRequest()
        _binding = null
        super.onDestroyView()
    }
}
