/*
 * Shows a click-and-collect screen where the user picks a pickup store and enters collector name
 * and phone before confirming. Dagger injects the view-model factory in onAttach, and
 * onViewCreated wires the adapter and personal-info view, starts the store fetch and registers
 * LiveData observers. The store list and the cart arrive separately, and each one re-renders the
 * list using the other's latest value. Selection and personal-info changes re-evaluate the confirm
 * button. Confirming builds a CollectorInfoWsDTO and saves it to the cart, and a cart update then
 * navigates to shipping and payment.
 */
package com.dranotix.android.checkout.click_collect.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.click_collect.di.DaggerClickCollectComponent
import com.dranotix.android.checkout.databinding.FragmentClickAndCollectBinding
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_domain.entities.observeEvent
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import com.dranotix.android.user_common_presentation.utils.requireUserCommonComponent
import javax.inject.Inject

class ClickCollectFragment : BaseFragment() {

    /**
     * Set in layoutResource and nulled in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentClickAndCollectBinding? = null

    @Inject lateinit var viewModelProvider: CoreViewModelFactory

    private var clickCollectAdapter: ClickCollectAdapter? = null
    /**
     * The factory is only injected in onAttach, so the view model must not be read before
     * attachment.
     */
    private val viewModel by viewModels<ClickCollectViewModel> { viewModelProvider }

    override val bottomNavType = MafBottomNavTypes.HIDE

    private val binding get() = requireNotNull(_binding)

    override fun screenName(): String = ScreenName.E_COMM_CLICK_COLLECT_1.screenName

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentClickAndCollectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.HIDE_MAIN_TOOLBAR
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerClickCollectComponent.factory().create(
            requireCommonComponent,
            requireCheckoutComponent,
            requireUserCommonComponent,
            requireCartCommonComponent,
            requireAddressCommonComponent,
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenMafLogInfo("OnViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The adapter and personal-info callbacks are set up before the fetch starts and before
        // observers are registered, so they are ready when data is delivered.
        initAdapter()
        initPersonalInfoListeners()
        handleClicksAndObservers()
        getListOfStores()
        handleObservers()
        analyticsDelegate.sendEventScreenName(ScreenName.E_COMM_CLICK_COLLECT_1.screenName)
    }

    override fun onResume() {
        super.onResume()
        analyticsDelegate.sendViewEvent(ViewEvent.CLICK_AND_COLLECT_VIEW)
        // Registered in onResume and removed in onPause, so picker results are only handled while
        // the screen is resumed; phoneModel is null when the bundle lacks the key.
        setActivityResultListener(
            "PHONE_CODE_PICKER_REQUEST",
        ) { _, bundle ->
            val phoneModel = bundle.getParcelable<UserPhoneCodeModel>(
                "USER_PHONE_CODE_MODEL_KEY"
            )
            binding.viewClickCollectPersonalInfo.onDialPhoneChanged(phoneModel)
            // Clearing the stored result stops the same phone code from being delivered again on a
            // later resume.
            clearFragmentResult("PHONE_CODE_PICKER_REQUEST")
        }
    }

    override fun onPause() {
        super.onPause()
        clearFragmentResultListener("PHONE_CODE_PICKER_REQUEST")
    }

    override fun onDestroyView() {
        // Drops view-bound references so the destroyed view hierarchy is not retained.
        clickCollectAdapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initPersonalInfoListeners() {
        binding.viewClickCollectPersonalInfo.apply {
            initView(lifecycleScope)
            // Each field change goes to the view model, and the resulting personalInfoState update
            // calls back into checkConfirmationButton.
            setOnFirstNameChanged(viewModel::onFirstNameChanged)
            setOnLastNameChanged(viewModel::onLastNameChanged)
            setOnPhoneChanged(viewModel::onPhoneChanged)
            setOnDialPhoneChanged(viewModel::setPhoneUserModel)
            setOnDialPhoneClickListener(viewModel::setOnDialPhoneClick)
        }
    }

    private fun handleClicksAndObservers() {
        binding.buttonConfirmStore.setOnClickListener { onConfirmationStoreClicked() }
    }

    private fun checkConfirmationButton() {
        binding.buttonConfirmStore.isEnabled = isReadyToConfirm()
    }

    // check button state
    private fun isReadyToConfirm(): Boolean {
        // All four checks must pass; unselecting a store leaves a non-Selected state and disables
        // confirming.
        return viewModel.onSelectStoreClicked.value is PointOfServiceState.Selected &&
            viewModel.isFirstNameValid() &&
            viewModel.isLastNameValid() &&
            viewModel.isPhoneValid()
    }

    //confirm action (button)
    private fun onConfirmationStoreClicked() {
        // Repeats the enabled-state check at click time.
        if (!isReadyToConfirm()) {
            return
        }
        showProgress()
        // If personalInfoState has no value, the DTO is sent with its default fields.
        val collectorInfo = CollectorInfoWsDTO().apply {
            viewModel.personalInfoState.value?.let {
                firstName = it.firstName
                lastName = it.lastName
                mobileNumber = viewModel.getPhoneNumberWithKey()
            }
        }
        // Success comes back through getCartUpdate and failure through onErrorAction, and each of
        // those observers hides the progress started above.
        viewModel.saveCartStore(collectorInfo)
    }

    private fun handleObservers() {
        viewModel.onSelectStoreClicked.observe(viewLifecycleOwner) {
            checkConfirmationButton()
        }

        // A null store list only hides progress; an empty one shows a snackbar; otherwise stores
        // render with whatever cart has been fetched so far, possibly null.
        viewModel.onGetListOfStores.observeEvent(viewLifecycleOwner) {
            hideProgress()
            it?.stores?.let {
                if (it.isNotEmpty()) {
                    setListOfStores(
                        it,
                        viewModel.onFetchCart.value?.peekContent()
                    )
                } else {
                    binding.root.showSnackBar(
                        getString(R.string.empty_data)
                    )
                }
            }
        }

        viewModel.onErrorAction.observeEvent(viewLifecycleOwner) {
            hideProgress()
            binding.root.showSnackBar(it)
        }

        viewModel.getCartUpdate.observe(viewLifecycleOwner) {
            hideProgress()
            viewModel.navigateToShippingAndPayment()
        }

        // peekContent reads the stores without consuming the event; if stores have not arrived
        // yet, setListOfStores returns at once and the store observer renders later.
        viewModel.onFetchCart.observe(viewLifecycleOwner) {
            setListOfStores(
                viewModel.onGetListOfStores.value?.peekContent()?.stores,
                it.peekContent()
            )
            binding.viewClickCollectPersonalInfo.isVisible = true
        }

        viewModel.personalInfoState.observe(viewLifecycleOwner) {
            binding.viewClickCollectPersonalInfo.setState(it)
            checkConfirmationButton()
        }
    }

    // update store adapter
    private fun setListOfStores(stores: List<PointOfService>?, cart: Cart?) {
        if (stores == null) return

        // With MIN_STORES_SIZE = 1, only lists of two or more stores zero the title's top margin;
        // a single store keeps the layout margin.
        if (stores.size > MIN_STORES_SIZE) {
            (binding.textClickCollectTitle.layoutParams as LinearLayout.LayoutParams)
                .apply {
                    topMargin = 0
                }.also {
                    binding.textClickCollectTitle.layoutParams = it
                }
        }

        // Precedence is the view model's current selection, then the cart's first pickup group
        // store, then the first store. Example: with nothing selected and a cart pickup store
        // named "B", the store named "B" is chosen.
        val selected: PointOfService? = (
            viewModel.onSelectStoreClicked.value
                as? PointOfServiceState.Selected
            )?.pointOfService
            ?: cart?.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService
            ?: stores.first()

        // Matching is by displayName, so every store sharing the chosen name is marked and
        // reported to the view model, and all others are cleared.
        stores.forEach { store ->
            if (store.displayName == selected?.displayName) {
                selectStore(store)
            } else {
                store.selected = false
            }
        }

        clickCollectAdapter?.setItems(stores)
        binding.textClickCollectTitle.isVisible = true
    }

    private fun selectStore(store: PointOfService?) {
        store?.apply {
            selected = true
            viewModel.selectStore(this)
        }
    }

    private fun getListOfStores() {
        showProgress()
        // Stays hidden until setListOfStores shows it after rendering.
        binding.textClickCollectTitle.isGone = true
        viewModel.getClickCollectData()
    }

    private fun initAdapter() {
        clickCollectAdapter = ClickCollectAdapter().apply {
            // The adapter's callbacks only forward to the view model; selection changes come back
            // through the onSelectStoreClicked observer, which updates the confirm button.
            setSelectStoreListener {
                viewModel.onSelectStoreClicked(it)
            }
            setUnselectStoreListener {
                viewModel.onUnselectStoreClicked(it)
            }
            setInformationStoreClickListener {
                viewModel.navigateToClickCollectInformation(it)
            }
        }
        binding.recyclerClickCollect.adapter = clickCollectAdapter
    }

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return false to {}
    }

    companion object{
        private const val MIN_STORES_SIZE = 1
    }
}
