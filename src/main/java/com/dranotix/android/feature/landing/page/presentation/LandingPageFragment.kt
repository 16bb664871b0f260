/*
 * Hosts a Compose landing page screen inside a fragment. onAttach injects the dependencies through
 * a Dagger factory, and the view model is built from the injected factory. The layout is inflated
 * through a binding whose Compose container then renders LandingPageScreen with the
 * navigation-supplied landing page code. Each time the fragment resumes, it tells the activity to
 * hide the main toolbar and show the bottom navigation. The binding lives only between layout
 * inflation and onDestroyView.
 */
package com.dranotix.android.feature.landing.page.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.extensions.getScreenNameWithShopType
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.landing.page.presentation.databinding.FragmentLandingPageBinding
import com.dranotix.android.feature.landing.page.presentation.di.DaggerLandingPageComponent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject
import unnamed.LandingPageScreen

class LandingPageFragment : BaseFragment() {

    companion object {
        /**
         * This is a getter, so the name is computed again on every read rather than fixed when the
         * class loads.
         */
        val screenName: String
            get() = getScreenNameWithShopType(ScreenName.LANDING_PAGE)
    }

    /**
     * This stays null outside the view lifetime. It is set in layoutResource and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentLandingPageBinding? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The delegate is lazy, so viewModelProvider must already be injected when the view model is
     * first read in onViewCreated.
     */
    internal val viewModel: LandingPageViewModel by viewModels { viewModelProvider }

    internal val args: LandingPageFragmentArgs by navArgs()

    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.SHOW

    /**
     * This throws if read before layoutResource runs or after onDestroyView.
     */
    private val binding: FragmentLandingPageBinding
        get() = _binding!!

    override fun screenName(): String = Companion.screenName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before any view is created, so the lateinit factory is ready
        // by the time viewModel is first used.
        DaggerLandingPageComponent
            .factory()
            .create(
                requireCommonComponent,
                requireCartCommonComponent,
                requireAlgonomyComponent
            )
            .inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        _binding = FragmentLandingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is set after super.onViewCreated, and every composition reads the same view
        // model and landing page code.
        binding.containerContent.setContent {
            MafTheme {
                LandingPageScreen(viewModel, args.landingPageCode)
            }
        }
    }

    /**
     * These events are sent on every resume, not only on first display. This restores the hidden
     * toolbar and visible bottom navigation when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        with(analyticsDelegate) {
            sendUpdateToolbarEvent(requireActivity(), toolbarType().name)
        }
        with(bottomNavDelegate) {
            sendUpdateBottomNavEvent(requireActivity(), bottomNavType)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy
        // referenced while the fragment itself survives.
        _binding = null
    }

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.HIDE_MAIN_TOOLBAR

    override fun onBackPressed(): Pair<Boolean, () -> Unit> = false to { }
}
