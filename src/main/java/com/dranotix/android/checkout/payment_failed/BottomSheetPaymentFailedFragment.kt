/*
 * Shows a bottom sheet telling the user that a payment failed, with an optional error message
 * taken from the navigation arguments. Tapping try-again posts a fragment result under
 * "PAYMENT_FAILED_RESULT_KEY" whose refresh flag is true, then pops the sheet, so a screen
 * listening for that key can react.
 */
package com.dranotix.android.checkout.payment_failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dranotix.android.checkout.databinding.BottomSheetPaymentFailedBinding
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground

class BottomSheetPaymentFailedFragment : IBaseBottomSheetFragment() {

    private var _binding: BottomSheetPaymentFailedBinding? = null
    /**
     * Throws if read before layoutResource has inflated the view or after onDestroyView has
     * cleared it.
     */
    private val binding: BottomSheetPaymentFailedBinding get() =  _binding!!

    private val args: BottomSheetPaymentFailedFragmentArgs by navArgs()

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ViewGroup {
        _binding = BottomSheetPaymentFailedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreenDialogMode(view)
        setTransparentDialogBackground(view)
        // With no message in the arguments, the layout's own text stays.
        args.errorMessage?.let { errorMessage ->
            binding.textPaymentFailedMessage.text = errorMessage
        }
        binding.header.setIsSeparatorVisibility(View.INVISIBLE)
        binding.buttonPaymentTryAgain.setOnClickListener {
            val result = Bundle().apply {
                this.putBoolean("PAYMENT_FAILED_NEEDS_TO_REFRESH_KEY", true)
            }
            // The result is set before popping, so it is already stored when the sheet leaves the
            // back stack.
            setFragmentResult("PAYMENT_FAILED_RESULT_KEY", result)
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view.
        _binding = null
    }

}
