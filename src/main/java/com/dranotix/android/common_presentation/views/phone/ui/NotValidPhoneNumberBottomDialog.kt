/*
 * Bottom sheet telling the user that a phone number is not valid, with options to edit details or
 * close. layoutResource inflates the view binding and keeps it in binding, which onViewCreated
 * then uses to wire the controls. The edit button navigates through the injected RootNavigator to
 * the my-details screen and then dismisses the sheet. The header close and the close button only
 * dismiss it.
 */
package com.dranotix.android.common_presentation.views.phone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.databinding.BottomSheetFragmentNotValidPhoneNumberBinding
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject

open class NotValidPhoneNumberBottomDialog : IBaseBottomSheetFragment() {

    lateinit var binding: BottomSheetFragmentNotValidPhoneNumberBinding

    @Inject
    lateinit var rootNavigator: RootNavigator

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintLayout =
        BottomSheetFragmentNotValidPhoneNumberBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Must be stored before root is returned, because onViewCreated reads binding after
            // layoutResource has run.
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerView.setDidSelectCloseCallback { dismiss() }
        binding.buttonEdit.setClickListener {
            rootNavigator.navigateToMyDetails()
            dismiss()
        }
        binding.buttonClose.setClickListener { dismiss() }
    }
}
