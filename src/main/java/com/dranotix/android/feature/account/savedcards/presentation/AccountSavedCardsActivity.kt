/*
 * Hosts the saved credit cards screen as Compose UI inside a BaseActivity. onCreate builds the
 * Dagger feature component from the common and cart-common components and injects the view model
 * factory. The lazily created view model then uses that factory. The Compose screen receives the
 * view model along with a callback that triggers the activity's back handling.
 */
package com.dranotix.android.feature.account.savedcards.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.account.savedcards.presentation.di.DaggerAccountSavedCardsComponent
import com.dranotix.android.feature.account.savedcards.presentation.ui.AccountSavedCardsScreen
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsViewModel
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class AccountSavedCardsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The view model is created lazily on first access, and reading it before inject runs throws
     * because viewModelProvider is lateinit.
     */
    private val viewModel: SavedCreditCardsViewModel by viewModels {
        viewModelProvider
    }

    override fun layoutResource(): View = ComposeView(this).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, tying the
        // UI's lifetime to the activity.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MafTheme {
                AccountSavedCardsScreen(viewModel) {
                    // The screen's back callback hands off to the activity's standard back
                    // handling.
                    onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the feature component from the shared common and cart-common components and
        // fills viewModelProvider on this activity.
        DaggerAccountSavedCardsComponent
            .factory()
            .create(
                commonComponent = requireCommonComponent,
                cartCommonComponent = requireCartCommonComponent,
            ).inject(this)
    }

    override fun screenName(): String = "Saved Cards Screen"
}
