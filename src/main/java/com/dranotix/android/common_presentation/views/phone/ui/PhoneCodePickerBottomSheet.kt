/*
 * Full-screen bottom sheet that lists phone country codes and lets the user filter them and pick
 * one. Dagger injection runs in onAttach, so the view model factory is set before the lazy
 * viewModel delegate can need it. onViewCreated loads the codes from UserServices into a
 * PhoneCodesAdapter and keeps them in phoneCodeItems as the unfiltered source. Typing in the
 * search field shows only the matches, and clearing the field restores the full list. A tap
 * dismisses the sheet, posts the choice as a result under PHONE_CODE_PICKER_REQUEST, and calls any
 * listener set through setOnClickListener.
 */
package com.dranotix.android.common_presentation.views.phone.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.databinding.BottomSheetPhoneCodePickerBinding
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.listeners.TextChangedWatcher
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.views.phone.di.DaggerPhoneComponent
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.presentation.extensions.Utils
import java.util.Locale
import javax.inject.Inject

class PhoneCodePickerBottomSheet : IBaseBottomSheetFragment() {

    companion object {
        const val USER_PHONE_CODE_MODEL_KEY = "USER_PHONE_CODE_MODEL_KEY"
        const val PHONE_CODE_PICKER_REQUEST = "PHONE_CODE_PICKER_REQUEST"
        fun get() = PhoneCodePickerBottomSheet().apply { arguments = Bundle() }
    }

    //region View Binding
    private var _binding: BottomSheetPhoneCodePickerBinding? = null
    /**
     * Throws IllegalArgumentException if it is read before layoutResource or after onDestroyView,
     * because _binding is null outside that window.
     */
    private val binding get() = requireNotNull(_binding)
    //endregion

    //region Nav Params
    private val args: PhoneCodePickerBottomSheetArgs by navArgs()
    //endregion

    //region ViewModels
    private val viewModel: PhoneCodePickerViewModel by viewModels { viewModelProvider }

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    //endregion

    //region Vars
    private var itemClickListener: ((UserPhoneCodeModel) -> Unit)? = null

    private var phoneCodeItems: List<UserPhoneCodeModel>? = null
    //endregion

    //region Adapter
    private var countryAdapter: PhoneCodesAdapter? = null
    //endregion

    //region Life Cycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must follow super.onAttach and come before viewModel is first read, since the viewModels
        // delegate uses viewModelProvider.
        DaggerPhoneComponent.factory().create(requireCommonComponent).inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetPhoneCodePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listener is held only in this instance's field, so it is not restored if the fragment is
     * recreated; it runs after the fragment result is set.
     */
    fun setOnClickListener(listener: (UserPhoneCodeModel) -> Unit) {
        itemClickListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setTransparentDialogBackground()
        binding.constraintPhoneCodeContainer.setFullScreenDialogMode()
        setThatProgressbarView(binding.constraintPhoneCodeContainer)

        binding.headerView.setTitle(Utils.capitalizeWords(getString(R.string.phone_code_picker_country_toolbar)).orEmpty())

        countryAdapter = PhoneCodesAdapter(isDisplayCountryFlag = true, countryIsoCode = args.countryCode)
        binding.recyclerView.adapter = countryAdapter
        countryAdapter?.apply {
            phoneCodeItems = UserServices.getPhoneCountryCodes(requireContext())
            setItems(phoneCodeItems)
        }

        configureCallbacks()
    }

    private fun configureCallbacks() {
        binding.searchRegion.addTextChangedListener(TextChangedWatcher { s ->
            if (s.isNotEmpty())
                // Every keystroke filters from the full phoneCodeItems, not from the list
                // currently shown, so deleting characters widens the results again.
                setSearchList(s)
            else
                countryAdapter?.setItems(phoneCodeItems)
        })

        countryAdapter?.setItemClickListener { userPhoneCodeItem ->
            dismiss()
            setActivityResult(PHONE_CODE_PICKER_REQUEST, Bundle().apply {
                putParcelable(USER_PHONE_CODE_MODEL_KEY, userPhoneCodeItem)
            })
            itemClickListener?.invoke(userPhoneCodeItem)
        }
    }

    fun setSearchList(text: String) {
        val filterList: MutableList<UserPhoneCodeModel> = mutableListOf()

        // An item matches if dial_code contains the text as typed, or if name contains it ignoring
        // case. For example, "SPA" matches the name "Spain". An item with a null dial_code or name
        // throws NullPointerException, as does a call made before onViewCreated fills
        // phoneCodeItems.
        phoneCodeItems!!.forEach { item ->
            if (item.dial_code!!.contains(text) || item.name!!.lowercase(Locale.US)
                    .contains(text.lowercase(Locale.US))
            )
                filterList.add(item)
        }

        countryAdapter?.apply { setItems(filterList) }
    }

    override fun onDestroyView() {
        // The adapter and binding are released along with the view, since the fragment instance
        // can outlive it and later get a new one.
        countryAdapter = null
        _binding = null
        super.onDestroyView()
    }
    //endregion
}
