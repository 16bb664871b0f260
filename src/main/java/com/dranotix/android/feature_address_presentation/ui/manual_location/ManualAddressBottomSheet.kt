/*
 * Shows a full-screen dialog with a transparent background whose title says whether an address is
 * being added or edited. It embeds ManualAddressFragment as a child that receives the same
 * navigation arguments. The view binding is created in layoutResource, which must run before
 * onViewCreated reads it.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.BottomSheetManualAddressBinding
import com.dranotix.android.legacy.presentation.extensions.Utils

class ManualAddressBottomSheet : IBaseBottomSheetFragment() {

    private var _binding: BottomSheetManualAddressBinding? = null
    /**
     * Throws while _binding is still null, so this is usable only after layoutResource has
     * inflated the layout.
     */
    private val binding get() = requireNotNull(_binding)

    private val args by navArgs<ManualAddressBottomSheetArgs>()

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetManualAddressBinding.inflate(inflater, container, false)
        // If isNewLocationMode is true the add title is used, otherwise the edit title; a null
        // result from capitalizeWords falls back to an empty title.
        binding.headerManualAddress.setTitle(
            Utils.capitalizeWords(
                getString(if (args.isNewLocationMode) R.string.address_add_title else R.string.address_edit_title)
            ).orEmpty()
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a dialog fragment applies it when its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view)
        setFullScreenDialogMode(binding.constraintManualAddressBottomContainer)
        setThatProgressbarView(binding.constraintManualAddressBottomContainer)

        // Using replace keeps a single content child in the frame, and that child receives the
        // sheet's arguments.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frame_manual_address_content, ManualAddressFragment().also { it.setArgs(args) })
            commit()
        }
    }
}
