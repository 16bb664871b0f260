/*
 * Bottom sheet whose one action opens this app's page in the system settings, where the user can
 * change its permissions, and then closes itself. The close button in the header only dismisses
 * the sheet.
 */
package com.dranotix.android.address_common_presentation.ui.location_permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.databinding.BottomSheetFragmentLocationPermissionBinding

open class LocationPermissionBottomDialog : IBaseBottomSheetFragment() {
    /**
     * Assigned in layoutResource and read in onViewCreated, so the base class must call
     * layoutResource before the view is created or the lateinit access throws.
     */
    private lateinit var binding: BottomSheetFragmentLocationPermissionBinding

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = BottomSheetFragmentLocationPermissionBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerView.setDidSelectCloseCallback { dismiss() }
        binding.buttonOpenSettings.setClickListener {
            goToSettingPage();
            // Dismissed right after launching settings, so the sheet is gone when the user
            // returns.
            dismiss()
        }
    }

    private fun goToSettingPage() {
        // The "package:" URI with this app's package name opens this app's own details screen
        // rather than the general settings list.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireActivity().packageName))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Starts settings in its own task, separate from this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent);
    }

}
