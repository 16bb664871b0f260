/*
 * Shows a bottom sheet where the user sets donation amounts in a list built from navigation
 * arguments, then sends the entries with a positive quantity to the view model as cart entries.
 * Dagger injection in onAttach has to finish before the view model is first read, because the
 * viewModels factory uses the injected provider. Each adapter change enables or disables the
 * donate button and rewrites its text. View model flows drive the progress display and error
 * snackbars, and a cart update posts an empty fragment result and closes the sheet.
 */
package com.dranotix.android.common.donation.presentation

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.presentation.databinding.BottomSheetDonationBinding
import com.dranotix.android.common.donation.presentation.di.DaggerDonationComponent
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DonationBottomSheetFragment: IBaseBottomSheetFragment() {

    private var _binding: BottomSheetDonationBinding? = null
    /**
     * requireNotNull throws if the binding is read before layoutResource inflates it or after
     * onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    private val args: DonationBottomSheetFragmentArgs by navArgs()
    /**
     * Created lazily on first access, which happens in onViewModelObserveChanges, after onAttach
     * has injected viewModelProvider.
     */
    private val viewModel: DonationViewModel by viewModels { viewModelProvider }

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = BottomSheetDonationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            screenMafLogInfo("OnCreateView (${args})")
            view.setTransparentDialogBackground()

            onViewModelObserveChanges()

            textDonationTitle.text = args.title
            textDonationLicense.readHtmlTag(args.license)
            textDonationDescription.readHtmlTag(args.description)
            viewDonationRecycler.adapter = buildDonationListAdapter(binding)
            // The button starts with a zero amount and stays disabled until the adapter reports a
            // positive total.
            buttonDonateAction.text = getDonateButtonText(0.0)
            buttonDonateAction.isEnabled = false
            buttonDonateAction.setOnClickListener { onDonationActionButtonClick(binding) }

            val imageHelper = ImageHelper(requireContext().applicationContext)
                .setImageView(imageDonationLogo)
            // If displayImage throws for the given URL, the logo is shown again with null instead.
            try {
                imageHelper.displayImage(args.thumbnailUrl)
            } catch (ex: Exception) {
                imageHelper.displayImage(null)
                ex.printStackTrace()
            }
        }
    }

    private fun onViewModelObserveChanges() = with(viewModel) {
        lifecycleScope.launch { onProgressStateChange.collectLatest(::showProgress) }
        lifecycleScope.launch { onErrorStateChange.collectLatest { ex ->
            showDialogSnackbar(ex.localizedMessage ?: ex.toString())
        } }
        // Any emission closes the sheet, whatever its value; listeners for DONATION_ACTION_RESULT
        // receive an empty bundle.
        lifecycleScope.launch { onCartStateChange.collectLatest {
            setFragmentResult(DONATION_ACTION_RESULT, Bundle.EMPTY)
            this@DonationBottomSheetFragment.dismiss()
        } }
    }

    /**
     * Colors the first DONATE_WORD_LENGTH characters gray, so the formatted string must be at
     * least that long or setSpan throws.
     */
    private fun buildDonateButtonText(aedAmount: Double): Spannable {
        return SpannableString(getDonateButtonText(aedAmount)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gray_400)), 0, DONATE_WORD_LENGTH, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Fills the string resource with the currency from the arguments and the amount passed through
     * formatMoney.
     */
    private fun getDonateButtonText(aedAmount: Double): String =
        requireContext().getString(R.string.donation_sheet_action_button, args.currency, formatMoney(aedAmount))

    private fun onDonationActionButtonClick(
        binding: BottomSheetDonationBinding
    ) {
        // Each pair in the adapter's result becomes an entry of charity code and quantity as Long.
        // The filter then drops zero and negative quantities, so results with quantities 2 and 0
        // yield a single entry.
        val entries: List<CreateCharityInCart> = binding.viewDonationRecycler.getDonationAdapter().run {
            this.currentChangeResults.result.map { (charityId, quantity) ->
                CreateCharityInCart(charityId.code, quantity.toLong())
            }
        }.filter { it.quantity > 0 }

        this@DonationBottomSheetFragment.viewModel.createDonationEntries(entries)
    }

    private fun onDonationAdapterChange(
        binding: BottomSheetDonationBinding,
        changeResults: DonationListAdapter.ChangeResults
    ) {
        binding.buttonDonateAction.run {
            this.isEnabled = changeResults.total > 0
            // A positive total gets the partly gray spannable text; a total of zero or less gets
            // the plain string.
            this.text = if (changeResults.total > 0) this@DonationBottomSheetFragment.buildDonateButtonText(changeResults.total.toDouble())
                        else this@DonationBottomSheetFragment.getDonateButtonText(changeResults.total.toDouble())
        }
    }

    private fun buildDonationListAdapter(
        binding: BottomSheetDonationBinding
    ): DonationListAdapter = DonationListAdapter { changeResults ->
        this.onDonationAdapterChange(binding, changeResults)
    }.apply { submitList(this@DonationBottomSheetFragment.buildDonateAdapterItems()) }

    private fun buildDonateAdapterItems(): List<DonationListAdapter.Item> {
        // codes, currencies and values are parallel arrays read by the same index. If currencies
        // or values is shorter than codes, indexing throws.
        return args.codes.mapIndexed { index, code ->
            DonationListAdapter.Item(
                code = code,
                currency = args.currencies[index],
                amount = args.values[index]
            )
        }
    }

    companion object {
        private const val DONATE_WORD_LENGTH = 6
        const val DONATION_ACTION_RESULT = "DonationActionResult"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is built from the common and cart components, and must be built here,
        // before onViewCreated reads the view model.
        DaggerDonationComponent.factory()
            .create(
                requireCommonComponent,
                requireCartCommonComponent
            )
            .inject(this)
    }

    override fun onDestroyView() {
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The cast throws ClassCastException if the recycler holds any other adapter.
     */
    private fun RecyclerView.getDonationAdapter() =
        this.adapter as DonationListAdapter
}
