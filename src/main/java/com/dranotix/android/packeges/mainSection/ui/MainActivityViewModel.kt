/*
 * Runs the main screen's shell: toolbar, bottom navigation, side menu, notification badge,
 * selected shopping category and navigation requests. All screen state lives in one StateFlow of
 * MainActivityState wrapped in Event, and every write goes through updateState, which applies a
 * copy function on the main dispatcher. Commands arrive as MainActivityIntent values on an
 * unbounded channel that a collector reads on an IO thread. More updates come from the maintenance
 * and notification flows and from a broadcast receiver registered on the application context. The
 * channel must exist before anything is sent, which init ensures, and onCleared cancels it and
 * unregisters the receiver.
 */
package com.dranotix.android.packeges.mainSection.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.CheckMainCategoryCodeExistUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.utils.toDisplayTitleCase
import com.dranotix.android.feature.maintenance.presentation.interactors.MaintenanceFlowInteractor
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import com.dranotix.android.legacy.enums.AccountType
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.packeges.mainSection.StartUpLogicRepo
import com.dranotix.android.packeges.notification_center.domain.CountNewNotificationsUseCase
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    context: Context,
    private val rootNavigator: RootNavigator,
    private val productListNavigator: ProductListNavigator,
    private val isNeedToShowNotifications: IsNeedToShowNotificationsUseCase,
    private val countNewNotifications: CountNewNotificationsUseCase,
    private val userRepository: UserRepository,
    private val checkMainCategoryCodeExist: CheckMainCategoryCodeExistUseCase,
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
    private val productNavigator: ProductNavigator,
    private val flowMaintenance: MaintenanceFlowInteractor,
) : BaseViewModel() {

    /**
     * The application context is used for string lookups and receiver registration, so
     * registration does not depend on any single activity instance.
     */
    private val appContext = context.applicationContext

    /**
     * Assigned by handlerIntent during init, so it is set once construction finishes; senders push
     * MainActivityIntent values here.
     */
    lateinit var intents: Channel<MainActivityIntent>

    /**
     * Every update wraps the new state in a fresh Event; readers use peekContent to read the
     * current value.
     */
    private val _state = MutableStateFlow(Event(MainActivityState()))
    val state: StateFlow<Event<MainActivityState>>
        get() = _state

    /**
     * Posted with postValue because the posting code runs on IO threads, not the main thread.
     */
    private val _updateCartCountEvent = SingleLiveEvent<Boolean>()
    val updateCartCountEvent: LiveData<Boolean>
        get() = _updateCartCountEvent
    private val _updateWishListStateEvent = SingleLiveEvent<Boolean>()
    val updateWishListStateEvent: LiveData<Boolean>
        get() = _updateWishListStateEvent

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: Flow<String> = _errorMessage
    /**
     * Held so that unregisterReceivers can pass the same instance back; it is null whenever no
     * receiver is registered.
     */
    private var mainActivityBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Order matters: the maintenance observer starts first, then handlerIntent creates the
     * channel. The two toolbar feature flags are read only once here, at construction.
     */
    init {
        observeMaintenanceState()
        this.handlerIntent()
        updateState {
            Event(
                it.peekContent()
                    .copy(
                        shouldUseUpdatedCartIcon = checkIfFeatureIsEnabled(Feature.UPDATED_TOOLBAR_ICONS),
                        shouldNavigateToNewCategoriesPage = checkIfFeatureIsEnabled(Feature.UPDATED_CATEGORY_SCREEN),
                    ),
            )
        }
    }

    /**
     * The channel is UNLIMITED, so send never suspends the caller. Intents are handled one at a
     * time in arrival order, and handlers that launch their own coroutines return at once and do
     * not hold up the queue. The collector's scope is not viewModelScope, so cancelling the
     * channel in onCleared is what ends this collection.
     */
    private fun handlerIntent() {
        intents = Channel(Channel.UNLIMITED)
        CoroutineScope(Dispatchers.IO).launch {
            intents.consumeAsFlow().collect {
                when (it) {
                    is MainActivityIntent.FetchInformation -> fetchData(it.activity)
                    is MainActivityIntent.UpdateMoreTab -> updateMoreTab()
                    is MainActivityIntent.ObserveNotificationsState -> {
                        // Each ObserveNotificationsState intent starts both collectors again in
                        // viewModelScope.
                        observeNotificationsState()
                        observeNotificationsCount()
                    }
                    is MainActivityIntent.UpdateCartCount -> _updateCartCountEvent.postValue(true)
                    is MainActivityIntent.UpdateMainToolBar -> {
                        updateMainToolBar(it.type)
                    }
                    is MainActivityIntent.MenuItemSelected -> menuItemSelected(it.menuItem, it.currentScreenName)

                    is MainActivityIntent.RegisterReceivers -> registerReceivers()
                    is MainActivityIntent.UnregisterReceivers -> unregisterReceivers()
                    is MainActivityIntent.MenuTrigger -> menuTrigger()
                    is MainActivityIntent.CloseMenu -> closeMenu()
                }
            }
        }
    }

    /**
     * Runs the startup logic on IO. The first callback triggers a cart count refresh, the second a
     * wish list refresh, and the third does nothing.
     */
    internal fun fetchData(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            StartUpLogicRepo.start(
                activity,
                { _updateCartCountEvent.postValue(true) },
                { _updateWishListStateEvent.postValue(true) },
                {}
            )
        }
    }

    /**
     * Only CacheEvent.Content.Updated values are acted on; every other cache event is ignored.
     * True hides the main toolbar and the bottom navigation; false sets both to DO_NOTHING and
     * does not set them to show.
     */
    private fun observeMaintenanceState() {
        viewModelScope.launch(Dispatchers.IO) {
            flowMaintenance().collect { isMaintenance ->
                if (isMaintenance is CacheEvent.Content.Updated) {
                    updateState {
                        Event(
                            it.peekContent().copy(
                                isMaintenance = isMaintenance.value,
                                mainToolBarType = if (isMaintenance.value) MafToolbarTypes.HIDE_MAIN_TOOLBAR else MafToolbarTypes.DO_NOTHING,
                                bottomNavType = if (isMaintenance.value) MafBottomNavTypes.HIDE else MafBottomNavTypes.DO_NOTHING
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The menu title is matched against localized strings, so a title that matches none of the
     * three leaves category and gender null, and the method changes no state and sends no
     * analytics.
     */
    internal fun menuItemSelected(menuItem: String, currentScreenName: String) {
        var category: String? = null
        var gender: String? = null
        when (menuItem) {
            appContext.getString(R.string.shop_men) -> {
                category = AccountType.MEN_CHECKBOX.string
                gender = appContext.getString(R.string.men)
            }

            appContext.getString(R.string.shop_women) -> {
                category = AccountType.WOMEN_CHECKBOX.string
                gender = appContext.getString(R.string.women)
            }

            appContext.getString(R.string.shop_lifestyle) -> {
                category = AccountType.LIFESTYLE_CHECKBOX.string
                gender = appContext.getString(R.string.lifestyle)
            }
        }

        // Re-selecting the category already shown returns here, before the analytics calls.
        // Example: tapping the men item while selectedCategory already equals the men string does
        // nothing.
        if (gender == state.value.peekContent().selectedCategory.toString()) {
            return
        }

        // The choice is persisted through UserHelper and closes the menu in the same state update.
        if (gender != null) {
            UserHelper.setSelectedCategory(gender)
            updateState {
                Event(it.peekContent().copy(isMenuOpen = false, selectedCategory = gender))
            }
            EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.PRODUCT_PREFERENCE_CHANGED)
        }

        // Adjust gets the checkbox string as is, and Firebase gets it uppercased along with the
        // current screen name.
        category?.let {
            AdjustEventsHelper.sendEventMenTap(category, EventLocation.PAGE_BODY)
            FirebaseEventsHelper.sendEventMenHeaderTap(currentScreenName, category.uppercase())
        }
    }

    /**
     * Reads the login flag at call time; it is reached from the intent channel and from the
     * UPDATE_MORE_TAB broadcast.
     */
    internal fun updateMoreTab() {
        updateState {
            Event(it.peekContent().copy(isLoggedIn = UserHelper.isLoggedIn()))
        }
    }

    /**
     * Fed only from broadcast extras, where missing values have already become empty strings.
     */
    private fun updatePlpToolbarTitleAndItemCount(toolbarTitle: String, toolbarNumberOfItems: String) {
        updateState {
            Event(
                it.peekContent().copy(
                    toolbarTitle = toolbarTitle,
                    toolbarNumberOfItems = toolbarNumberOfItems
                )
            )
        }
    }

    fun updateMainToolBar(type: MafToolbarTypes) {
        updateState {
            Event(it.peekContent().copy(mainToolBarType = type))
        }
    }

    fun updateBottomNav(type: MafBottomNavTypes) {
        updateState {
            Event(it.peekContent().copy(bottomNavType = type))
        }
    }

    /**
     * distinctUntilChanged stops repeated equal values from producing new state.
     */
    internal fun observeNotificationsState() {
        viewModelScope.launch(Dispatchers.IO) {
            isNeedToShowNotifications().distinctUntilChanged().collect { needToShow ->
                updateState {
                    Event(it.peekContent().copy(needToShowNotifications = needToShow))
                }
            }
        }
    }

    internal fun observeNotificationsCount() {
        viewModelScope.launch(Dispatchers.IO) {
            countNewNotifications().distinctUntilChanged().collect { count ->
                updateState {
                    // A null count is shown as 0.
                    Event(it.peekContent().copy(countNewNotifications = count ?: 0))
                }
            }
        }
    }

    /**
     * The write happens later on the main dispatcher, not when this call returns, so a caller
     * cannot read its own change right away. The block receives state.value as it is when the
     * coroutine runs. Because the main thread runs these coroutines one after another and no block
     * here suspends, updates posted from IO threads do not overwrite one another halfway.
     */
    internal fun updateState(block: suspend (it: Event<MainActivityState>) -> Event<MainActivityState>) {
        CoroutineScope(Dispatchers.Main).launch { _state.value = block(state.value) }
    }

    /**
     * Synchronized with unregisterReceivers so that the field is not swapped while another thread
     * unregisters. Each call builds a new receiver and stores it in the field.
     */
    @Synchronized
    internal fun registerReceivers() {
        mainActivityBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intentMain: Intent) {
                when (intentMain.action) {
                    MafBroadCastReceiver.UPDATE_MORE_TAB.code -> {
                        updateMoreTab()
                    }
                    MafBroadCastReceiver.UPDATE_PLP_TOOLBAR_TITLE_AND_ITEM_COUNT.code -> {
                        // Missing extras fall back to empty strings, so the toolbar title and
                        // count are cleared, not left at their old values.
                        val toolbarTitle = intentMain.getStringExtra(Enums.ProductListBundle.PLP_TITLE.bundleKey) ?: ""
                        val toolbarNumberOfItems = intentMain.getStringExtra(Enums.ProductListBundle.PLP_ITEM_COUNT.bundleKey) ?: ""
                        updatePlpToolbarTitleAndItemCount(toolbarTitle, toolbarNumberOfItems)
                    }
                    MafBroadCastReceiver.UPDATE_PLP_IF_NEEDED.code -> {
                        triggerPLP(intentMain)
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(MafBroadCastReceiver.UPDATE_MORE_TAB.code)
        filter.addAction(MafBroadCastReceiver.UPDATE_PLP_TOOLBAR_TITLE_AND_ITEM_COUNT.code)
        filter.addAction(MafBroadCastReceiver.UPDATE_PLP_IF_NEEDED.code)
        filter.addAction(MafBroadCastReceiver.UPDATE_PDP.code)

        // RECEIVER_NOT_EXPORTED, available from API 33, limits the receiver to broadcasts sent
        // from within this app; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(
                mainActivityBroadcastReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            appContext.registerReceiver(mainActivityBroadcastReceiver, filter)
        }
    }

    /** Flags the PLP for an update and keeps the intent that asked for it. */
    private fun triggerPLP(intentMain: Intent) {
        updateState {
            // Unlike the other updates, this sets fields on the existing state object instead of
            // copying it. It then wraps that same object in a new Event, and the intent is kept
            // for whoever handles the PLP update.
            it.peekContent().isPlpNeedUpdate = true
            it.peekContent().dataPlpNeedUpdateIntent = intentMain
            Event(it.peekContent())
        }
    }

    /**
     * Toggles the menu, with null counting as closed. Example: null becomes true, true becomes
     * false, and false becomes true.
     */
    internal fun menuTrigger() {
        updateState {
            Event(
                it.peekContent().copy(isMenuOpen = !(state.value.peekContent().isMenuOpen ?: false))
            )
        }
    }

    internal fun closeMenu() {
        updateState { Event(it.peekContent().copy(isMenuOpen = false)) }
    }

    @Synchronized
    internal fun unregisterReceivers() {
        // The guard makes repeated or early calls harmless (synchronized: the intent collector's
        // IO thread and onCleared on the main thread both call this). unregisterReceiver throws for a
        // receiver that is not registered.
        if (mainActivityBroadcastReceiver != null) {
            appContext.unregisterReceiver(mainActivityBroadcastReceiver)
            mainActivityBroadcastReceiver = null
        }
    }

    // region --- Navigation ---
    fun navigateToCheckoutPageRequest() {
        rootNavigator.navigateToCheckoutPage()
    }

    fun navigateToSearchActivity() {
        rootNavigator.navigateToSearchActivity()
    }

    fun navigateToHomePageRequest() {
        rootNavigator.navigateToHomePage()
    }

    fun navigateToOldCategories() {
        rootNavigator.navigateToOldCategories()
    }

    fun navigateToNewCategories() {
        rootNavigator.navigateToNewCategories()
    }

    fun navigateToBrands() {
        rootNavigator.navigateToBrands()
    }

    fun navigateToWishlistTab() {
        rootNavigator.popBackStackToWishlist()
    }

    fun navigateToAccount() {
        rootNavigator.navigateToAccount()
    }

    /**
     * Logs before and after; the second log only runs once navigateToProductDetails returns inside
     * the coroutine.
     */
    fun navigateToProductDetails(productCode: String) {
        mafLogInternal("navigate to PDP invoked: $productCode")
        viewModelScope.launch {
            productNavigator.navigateToProductDetails(productCode)
            mafLogInternal("navigate to PDP success")
        }
    }

    fun navigateToProductList(
        category: String = "",
        brandCode: String = "",
        dlCategoryCodes: List<String> = emptyList(),
        dlBrands: List<String> = emptyList(),
        dlGender: String = "",
        pageType: String = "",
        gender: String = "",
        requestQuery: String? = "",
        searchQuery: String = "",
    ) {
        // Main.immediate runs the navigation straight away, without re-dispatching, when the
        // caller is already on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            productListNavigator.navigateToProductList(
                categoryCode = category,
                dlCategoryCodes = dlCategoryCodes,
                dlBrands = dlBrands,
                dlGender = dlGender,
                pageType = pageType,
                gender = gender,
                brandCode = brandCode,
                query = searchQuery,
                predefinedQuery = requestQuery ?: ""
            )
        }
    }

    fun navigateToProductListPageByCategory(
        generalCategoryCode: String?,
        categoryCodes: List<String>,
        brandCode: String?,
        brandNames: List<String>,
        implicitGender: String?,
        gender: String?
    ) {
        // Note the mapping: the explicit gender argument becomes dlGender, and implicitGender
        // becomes the plain gender parameter.
        navigateToProductList(
            category = generalCategoryCode ?: "",
            brandCode = brandCode ?: "",
            dlCategoryCodes = categoryCodes,
            dlBrands = brandNames,
            dlGender = gender ?: "",
            pageType = "FROM_CMS",
            gender = implicitGender ?: ""
        )
    }

    fun navigateToProductListPageByRequestQuery(
        requestQuery: String?,
        gender: String?
    ) {
        navigateToProductList(
            requestQuery = requestQuery,
            pageType = "FROM_CMS",
            gender = gender ?: ""
        )
    }

    fun navigateToInitialPageRequest(pageType: String) {
        mafLogInternal("navigate to initial page invoked: $pageType")
        // Only the cart and home page types navigate; any other pageType is logged and ignored.
        when (pageType) {
            Enums.ItemType.CART_PAGE.itemType -> rootNavigator.navigateToCheckoutPage()
            Enums.ItemType.HOME_PAGE.itemType -> rootNavigator.navigateToHomePage()
        }
    }

    fun categoryChangeRequested(categoryCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The code is persisted only if the use case confirms it exists; otherwise nothing
            // changes and no navigation happens.
            if (checkMainCategoryCodeExist(categoryCode)) {
                userRepository.setSelectedCategory(categoryCode)
                // Reads the stored value back and title-cases it for display, instead of showing
                // the raw code that was passed in.
                val selectedCategory = userRepository.getSelectedCategory().toDisplayTitleCase()
                updateState {
                    Event(it.peekContent().copy(selectedCategory = selectedCategory))
                }
                // Navigation is sent to the main dispatcher because this coroutine runs on IO.
                viewModelScope.launch(Dispatchers.Main) {
                    navigateToHomePageRequest()
                }
            }
        }
    }
    // endregion

    fun reattributeUser(intent: Intent) {
        val uri = intent.data
        // Only URIs with the "thatapp" scheme are passed to Adjust; a null URI or any other scheme
        // is skipped.
        if (uri != null && uri.scheme == "thatapp") {
            Adjust.appWillOpenUrl(uri, appContext)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the channel stops the standalone IO collector started in handlerIntent, and
        // then the receiver is unregistered if one is still registered.
        intents.cancel()
        unregisterReceivers()
    }
}
