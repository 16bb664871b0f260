/*
 * Hosts the app's main navigation graph and drives its shared toolbar, bottom navigation bar and
 * category menu from a view model. Lifecycle callbacks and user actions become MainActivityIntent
 * messages sent to the view model's intents channel from IO-dispatcher coroutines, and the state
 * events it emits are drawn by render, which picks the bottom menu, toolbar variant, cart icon,
 * notification badge and menu visibility. Fragments steer the toolbar and bottom bar by setting
 * fragment results under MafBroadCastReceiver keys, which are passed to the view model rather than
 * applied to the views. Intents at creation and through onNewIntent can open a product list,
 * checkout or a deeplink. Dependencies are injected in onCreate, so nothing that reads viewModel
 * may run before that.
 */
package com.dranotix.android.packeges.mainSection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dranotix.android.R
import com.dranotix.android.application.MafApplication
import com.dranotix.android.common.domain.callbacks.FragmentCloseListener
import com.dranotix.android.common.domain.entities.feature.category.CategoryType
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bases.SingleActivity
import com.dranotix.android.common_presentation.delegates.SnackbarHolder
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.extensions.gone
import com.dranotix.android.common_presentation.extensions.slideDownFromBottom
import com.dranotix.android.common_presentation.extensions.slideDownFromUp
import com.dranotix.android.common_presentation.extensions.slideUpFromBottom
import com.dranotix.android.common_presentation.extensions.slideUpFromUp
import com.dranotix.android.common_presentation.extensions.visible
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.extensions.getTitleResId
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.common_presentation.utils.showSnackbar
import com.dranotix.android.common_presentation.utils.toDisplayTitleCase
import com.dranotix.android.databinding.ActivityMainBinding
import com.dranotix.android.databinding.ViewCategoryItemBinding
import com.dranotix.android.legacy.analytics.checkStringEventFormat
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.navigation.deeplinks.DeeplinksNavigator
import com.dranotix.android.navigation.deeplinks.MafBrazeDeeplinkHandler
import com.dranotix.android.packeges.home.presentation.HomeFragment
import com.dranotix.android.packeges.mainSection.di.DaggerMainComponent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * Also serves as the snackbar holder, the fragment-close listener and the single activity handed
 * to NavigationProvider in onCreate.
 */
class MainActivity : BaseActivity(), SnackbarHolder, FragmentCloseListener,
    SingleActivity {

    @Inject
    lateinit var deeplinksNavigator: DeeplinksNavigator

    @Inject
    lateinit var mafBrazeDeeplinkHandler: MafBrazeDeeplinkHandler

    @Inject
    lateinit var navigationProvider: NavigationProvider

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * Inflated on first access and then reused, so every view lookup through binding works on one
     * layout tree.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Category seen at the last render. Render compares it case-insensitively with the current one
     * and recreates the visible screen when they differ. It is read from UserHelper at
     * construction, so a category changed before the first render also triggers a refresh.
     */
    private var oldSelectedCategory: String? = UserHelper.getSelectedCategory()

    /**
     * Lets doOnCreate attach collectors, observers and view listeners once, even though
     * onNewIntent calls it again.
     */
    private var isObserving = false

    override val bottomNavigation: BottomNavigationView?
        get() = binding.bottomNavigation

    /**
     * Looked up once and cached. The cast throws if the container holds no NavHostFragment when
     * this is first read.
     */
    val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
    }

    /**
     * Resolved from the host fragment on each read rather than stored.
     */
    override val navController: NavController
        get() = navHostFragment.findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        screenMafLogInfo("OnCreate: $intent")
        screenMafLogInfo("uri: <${intent?.data?.toString()}>")
        super.onCreate(savedInstanceState)
        // A weak reference, so the static holder does not keep this activity alive after it is
        // destroyed.
        UserServices.context = WeakReference(this)
        // Injection must come before doOnCreate and fetchInformation, because viewModel is built
        // lazily from the injected viewModelProvider.
        DaggerMainComponent.builder().bindAppComponent(requireCommonComponent).build().inject(this)
        navigationProvider.setSingleActivity(this)
        // From here on, Braze routes deeplinks to the injected handler.
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(mafBrazeDeeplinkHandler)

        doOnCreate(intent)
        fetchInformation()
    }

    /**
     * Created on first access with the injected factory. Reading it before injection in onCreate
     * would hit an uninitialised lateinit property.
     */
    internal val viewModel: MainActivityViewModel by viewModels { viewModelProvider }

    /**
     * Reuses doOnCreate. Since isObserving is already true, only destination and deeplink handling
     * run for the new intent. The activity's stored intent is not replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        doOnCreate(intent)
    }

    /**
     * Unregisters the receivers that onResume registers. onDestroy sends the same intent again.
     */
    override fun onStop() {
        super.onStop()
        // The send runs in a new CoroutineScope that is not tied to the activity, so leaving the
        // screen does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(MainActivityIntent.UnregisterReceivers)
        }
    }

    override fun onDestroy() {
        binding.bottomNavigation.clearAnimation()
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(MainActivityIntent.UnregisterReceivers)
        }
        super.onDestroy()
    }

    /**
     * Re-registers receivers, refreshes the cart count and notification state, and attaches
     * Braze's in-app message manager, which onPause detaches.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(MainActivityIntent.RegisterReceivers)
        }
        updateCartCount()
        updateNotificationsState()
        initBrazeSdk()
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    private fun updateCartCount() {
        // navController throws on a missing controller and getBackStackEntry throws when the
        // checkout graph is absent; runCatching turns both into false. The cart count is refreshed
        // unless the checkout graph is on the back stack.
        val hasCheckoutEntry = runCatching {
            navigationProvider.navController.getBackStackEntry(R.id.nav_checkout_graph)
        }.isSuccess

        if (hasCheckoutEntry.not()) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.intents.send(MainActivityIntent.UpdateCartCount)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun layoutResource(): View {
        return binding.root
    }

    /**
     * No screen name is reported for the activity itself.
     */
    override fun screenName(): String? {
        return null
    }

    /**
     * All back handling goes through backPressedLogic, including the toolbar back arrow.
     */
    override fun onBackPressed() {
        backPressedLogic()
    }

    private fun doOnCreate(intent: Intent?) {
        intent?.let {
            // The extra is acted on only when it is a MainActivityDestinations value. Null or
            // other types are ignored.
            it.extras?.get(Enums.MainActivityDestinations.DESTINATION.code).let { destination ->
                if (destination is Enums.MainActivityDestinations) {
                    startDestination(destination, intent)
                }
            }
            // Only ACTION_VIEW intents are treated as deeplinks. This check runs on every call,
            // not just the first.
            if (it.action == Intent.ACTION_VIEW) {
                handleDeeplink(it)
            }
        }
        // Observers, listeners and views are set up only on the first call.
        if (isObserving) return
        isObserving = true
        // Each event is rendered at most once. The intent of the first call goes with it.
        viewModel.state.onEach { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { render(it, intent) }
        }.launchIn(lifecycleScope)

        // Cart-count and wishlist events from the view model are passed on to fragments as
        // broadcasts or fragment results.
        viewModel.updateCartCountEvent.observe(this) {
            sendUpdateBagButtonEvent()
        }

        viewModel.updateWishListStateEvent.observe(this) {
            sendWishListReceivedEvent()
        }
        // Collected in lifecycleScope, so error snackbars stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.errorMessage.collectLatest {
                showSnackbar(it)
            }
        }

        setUpsViews()
        setListenerOnUpdateToolbarEvent()
        setListenerOnUpdateBottomNavEvent()
    }

    /**
     * The activity itself travels in the intent, so the view model receives this context.
     */
    private fun fetchInformation() {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(MainActivityIntent.FetchInformation(this@MainActivity))
        }
    }

    /**
     * A fragment asks for a toolbar variant by setting a result under this key, with the enum name
     * under "show". A missing value means MAIN_TOOLBAR, and an unknown name makes valueOf throw.
     * With this activity as lifecycle owner, results are delivered only while it is at least
     * started.
     */
    private fun setListenerOnUpdateToolbarEvent() {
        supportFragmentManager.setFragmentResultListener(
            MafBroadCastReceiver.UPDATE_TOOLBAR.code,
            this
        ) { _, bundle ->
            val mafToolbarTypes =
                bundle.getString("show")
                    ?.let { MafToolbarTypes.valueOf(it) }
                    ?: MafToolbarTypes.MAIN_TOOLBAR
            // Only the view model is told here. The views themselves are not touched.
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.applyToolbarType(mafToolbarTypes)
            }
        }
    }

    /**
     * Same contract as the toolbar listener, but a missing value defaults to SHOW.
     */
    private fun setListenerOnUpdateBottomNavEvent() {
        supportFragmentManager.setFragmentResultListener(
            MafBroadCastReceiver.UPDATE_BOTTOM_NAV.code,
            this
        ) { _, bundle ->
            val mafBottomNavTypes =
                bundle.getString("show")
                    ?.let { MafBottomNavTypes.valueOf(it) }
                    ?: MafBottomNavTypes.SHOW
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.applyBottomNavType(mafBottomNavTypes)
            }
        }
    }

    /**
     * Only PLP and CHECKOUT open a screen. Every other destination is ignored.
     */
    private fun startDestination(destination: Enums.MainActivityDestinations, newIntent: Intent?) {
        when (destination) {
            Enums.MainActivityDestinations.PLP -> goToProductsList(newIntent)
            Enums.MainActivityDestinations.CHECKOUT -> goToCheckoutPage()
            else -> {}
        }
    }

    /**
     * Anchored to the bottom bar, so the snackbar appears above the bar instead of covering it.
     */
    internal fun showSnackbar(msg: String) {
        val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT)
        snackbar.anchorView = binding.bottomNavigation
        snackbar.show()
    }

    private fun setUpsViews() {
        // Tab selection navigates to the destination whose id matches the menu item. Reselection
        // is handled separately below.
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)
        binding.bottomNavigation.setOnItemReselectedListener { bottomNavigationItem ->
            navigateToRootFragmentAfterReselected(bottomNavigationItem.itemId)
        }
        // Runs on every destination change, which keeps the toolbar and the checked tab in step
        // with the back stack.
        navHostFragment.navController.addOnDestinationChangedListener { navController, _, _ ->
            onDestinationChangedListener(navController)
        }

        binding.toolbar.buttonBag.setOnClickListener {
            goToCheckoutPage()
        }
        binding.toolbar.viewCategory.setOnClickListener {
            // Opening and closing go through the view model. The menu is shown or hidden only by
            // render, from state.isMenuOpen.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.intents.send(MainActivityIntent.MenuTrigger)
            }
        }
        binding.viewShadow.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.intents.send(MainActivityIntent.CloseMenu)
            }
        }
        binding.toolbar.ivBack.setOnClickListener {
            backPressedLogic()
        }
        binding.toolbar.ivSearch.setOnClickListener {
            goToSearch()
        }
    }

    private fun onDestinationChangedListener(navController: NavController) {
        // The product list destination hides the toolbar at once, without animation.
        if (navController.currentDestination?.id?.equals(R.id.product_list_fragment) == true) {
            hideMainToolBar(false)
        }
        // The list order sets the priority: the first id found on the back stack gets checked. For
        // example, with both item_account and item_home on the stack, item_account wins.
        setCurrentTab(
            navController, listOf(
                R.id.item_account,
                R.id.item_brands,
                R.id.item_categories,
                R.id.item_categories_revamp,
                R.id.item_wishlist,
                R.id.item_home
            )
        )
    }

    private fun setCurrentTab(
        navController: NavController,
        destinationIds: List<Int>
    ) {
        for (destinationId in destinationIds) {
            try {
                // getBackStackEntry throws IllegalArgumentException when the id is not on the back
                // stack, which here just moves on to the next id. If no id matches, the checked
                // tab is left as it is.
                navController.getBackStackEntry(destinationId)
                binding.bottomNavigation.menu.findItem(destinationId)?.isChecked = true
                break
            } catch (illegalArgumentException: java.lang.IllegalArgumentException) {
                continue
            }
        }
    }

    /**
     * Reselecting a tab routes through the view model back to that tab's root. For example,
     * reselecting Home while on a deeper page returns to the home page. If the root is already the
     * current destination, nothing happens.
     */
    private fun navigateToRootFragmentAfterReselected(
        itemId: Int
    ) {
        // With an empty back stack there is no current destination, so nothing happens.
        val currentDestinationId = navHostFragment.navController
            .currentBackStackEntry
            ?.destination
            ?.id
            ?: return
        if (currentDestinationId == itemId) return

        when (itemId) {
            R.id.item_home -> viewModel.navigateToHomePageRequest()
            R.id.item_brands -> viewModel.navigateToBrands()
            R.id.item_categories -> viewModel.navigateToOldCategories()
            R.id.item_categories_revamp -> viewModel.navigateToNewCategories()
            R.id.item_wishlist -> viewModel.navigateToWishlistTab()
            R.id.item_account -> viewModel.navigateToAccount()
        }
    }

    fun goToCheckoutPage() {
        viewModel.navigateToCheckoutPageRequest()
    }

    fun goToSearch() {
        viewModel.navigateToSearchActivity()
    }

    /**
     * Closing a fragment through FragmentCloseListener goes to the home page rather than popping
     * one level.
     */
    override fun closeCurrentFragment() {
        viewModel.navigateToHomePageRequest()
    }

    /**
     * Missing extras become empty strings, and the category extra is passed on as gender. The page
     * type is sent by enum name, and a value that is not a ProductListPageType counts as absent.
     */
    private fun goToProductsList(newIntent: Intent?) {
        val query = newIntent?.getStringExtra(Enums.ProductListBundle.PLP_QUERY.bundleKey)
        val requestQuery = newIntent?.getStringExtra(Enums.ProductListBundle.PLP_REQUEST_QUERY.bundleKey)
        val pageType = newIntent?.getSerializableExtra(Enums.ProductListBundle.PLP_PAGE_TYPE.bundleKey) as? Enums.ProductListPageType
        val category = newIntent?.getStringExtra(Enums.ProductListBundle.PLP_CATEGORY.bundleKey)
        viewModel.navigateToProductList(
            searchQuery = query ?: "",
            pageType = pageType?.name ?: "",
            gender = category ?: "",
            requestQuery = requestQuery ?: "",
        )
    }

    /**
     * Reads the host's first child fragment, and indexing throws when the host has no fragments. A
     * fragment that is not a BaseFragment, or a null screen name, yields
     * checkStringEventFormat("").
     */
    private val currentScreenName: String
        get() = navHostFragment.childFragmentManager.fragments[FIRST_FRAGMENT].let {
            if (it is BaseFragment) it.screenName() ?: checkStringEventFormat("") else checkStringEventFormat(
                ""
            )
        }

    /**
     * Same lookup as currentScreenName, falling back to an empty title. setUpToolbar uses an empty
     * title to hide the title view.
     */
    private val currentScreenTitle: String
        get() = navHostFragment.childFragmentManager.fragments[FIRST_FRAGMENT].let {
            if (it is BaseFragment) it.screenTitle() ?: "" else ""
        }

    internal fun render(state: MainActivityState, newIntent: Intent?) {
        if (bottomNavigation != null) {
            // The menu is inflated only while it is empty, so the new or old category menu is
            // chosen once, from the first state with a non-null flag. A null flag leaves the menu
            // empty for a later render.
            if (bottomNavigation?.menu?.size() == 0) {
                when (state.shouldNavigateToNewCategoriesPage) {
                    true -> {
                        bottomNavigation?.menu?.clear()
                        bottomNavigation?.inflateMenu(R.menu.bottom_navigation_menu_new_category)
                    }

                    false -> {
                        bottomNavigation?.menu?.clear()
                        bottomNavigation?.inflateMenu(R.menu.bottom_navigation_menu)
                    }

                    else -> Any()
                }
            }
        }
        renderCartIcon(state)
        // During maintenance, every bottom sheet held directly by the activity's fragment manager
        // is dismissed.
        if (state.isMaintenance == true) {
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is BottomSheetDialogFragment)
                    fragment.dismiss()
            }
        }

        handleNotifications(
            state.needToShowNotifications,
            state.isLoggedIn,
            state.countNewNotifications
        )
        if (state.isMenuOpen)
            showMenu()
        else
            hideMenu()
        setUpToolbar(state.mainToolBarType)
        setUpBottomNav(state.bottomNavType)
        // The category is re-read from UserHelper on each render and written into the state,
        // overwriting the state's own value.
        state.selectedCategory = UserHelper.getSelectedCategory().toDisplayTitleCase()
        // Lifestyle is matched case-insensitively and shown with its UI label. For example,
        // "LIFESTYLE" displays R.string.lifestyle_ui.
        binding.toolbar.tvCategory.text =
            if (state.selectedCategory?.lowercase() == getString(R.string.lifestyle).lowercase())
                getString(R.string.lifestyle_ui)
            else
                state.selectedCategory
        // The comparison ignores case. "Women" against "women" does not refresh, while "Women"
        // against "Men" recreates the current screen.
        if (oldSelectedCategory?.lowercase() != state.selectedCategory?.lowercase()) {
            refreshCurrentFragment()
        }
        oldSelectedCategory = state.selectedCategory
        // The flag is cleared on the state before navigating, so a repeated render does not reopen
        // the list. The stored intent also replaces the activity's own intent.
        if (state.isPlpNeedUpdate == true) {
            state.isPlpNeedUpdate = false
            intent = state.dataPlpNeedUpdateIntent
            goToProductsList(intent)
        }
    }

    private fun renderCartIcon(state: MainActivityState) {
        // Exactly one of the two cart icons is visible. INVISIBLE rather than GONE keeps both in
        // the layout, so swapping them does not shift the toolbar.
        binding.toolbar.buttonBag.binding.apply {
            androidView.isInvisible = state.shouldUseUpdatedCartIcon
            composeView.isInvisible = !state.shouldUseUpdatedCartIcon
        }
    }

    fun setUpToolbar(mainToolBarType: MafToolbarTypes) {
        println(mainToolBarType)
        // The title comes from the current fragment, not from the toolbar type.
        binding.toolbar.tvTitle.text = Utils.capitalizeWords(currentScreenTitle)
        binding.toolbar.tvTitle.isGone = currentScreenTitle.isEmpty()
        when (mainToolBarType) {
            MafToolbarTypes.HOMEPAGE_TOOLBAR -> {
                // While the product list screen is current, the homepage and main types are
                // ignored, so that screen keeps the toolbar hidden.
                if (currentScreenName != "ProductListFragment")
                    showHomepageToolBar()
            }

            MafToolbarTypes.HOME_TOOLBAR -> {
                showHomeToolBar()
            }

            MafToolbarTypes.MAIN_TOOLBAR -> {
                if (currentScreenName != "ProductListFragment")
                    showMainToolBar()
            }

            MafToolbarTypes.MAIN_TOOLBAR_WITHOUT_CATEGORY -> {
                mainToolbarWithoutCategory()
            }

            MafToolbarTypes.HIDE_MAIN_TOOLBAR -> {
                hideMainToolBar()
            }

            MafToolbarTypes.HIDE_MAIN_TOOLBAR_ANIMATIONLESS -> {
                hideMainToolBar(false)
            }

            else -> {}
        }
        // The divider is hidden only for the homepage toolbar and left untouched for DO_NOTHING.
        // Every other type shows it.
        when (mainToolBarType) {
            MafToolbarTypes.DO_NOTHING -> {}

            MafToolbarTypes.HOMEPAGE_TOOLBAR -> binding.divider.gone()
            else -> binding.divider.visible()
        }
    }

    private fun setUpBottomNav(bottomNavType: MafBottomNavTypes) {
        when (bottomNavType) {
            MafBottomNavTypes.SHOW -> showBottomNavigation()
            MafBottomNavTypes.HIDE -> hideBottomNavigation()
            MafBottomNavTypes.DO_NOTHING -> Unit
        }
    }

    private fun updateNotificationsState() {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(MainActivityIntent.ObserveNotificationsState)
        }
    }

    private fun handleNotifications(
        needToShowNotifications: Boolean,
        isLoggedIn: Boolean,
        countNewNotifications: Int
    ) {
        // The badge count is set only when needToShowNotifications is true. Otherwise it keeps its
        // last value.
        if (needToShowNotifications) {
            binding.toolbar.notificationButton.setCount(countNewNotifications)
        }
    }

    /**
     * The category rows are rebuilt each time the menu opens, and a visible bottom bar is slid
     * away.
     */
    private fun showMenu() {
        initMenu()
        binding.toolbar.llCategories.visible()
        binding.viewShadow.visible()
        if (binding.bottomNavigation.isVisible)
            hideBottomNavigation()
    }

    private fun hideBottomNavigation() {
        binding.bottomNavigation.slideDownFromBottom()

    }

    /**
     * Showing the bar here is not final: render calls setUpBottomNav after the menu step, so a
     * HIDE type still wins.
     */
    private fun hideMenu() {
        binding.toolbar.llCategories.gone()
        binding.viewShadow.gone()
        showBottomNavigation()
    }

    private fun showToolbar() {
        binding.toolbar.layout.slideDownFromUp()
    }

    private fun showBottomNavigation() {
        // translationY is reset first, so a bar shifted by scrolling snaps back even when it is
        // already visible. Only a hidden bar is animated in.
        binding.bottomNavigation.translationY = 0f
        if (binding.bottomNavigation.isVisible) {
            return
        }
        binding.bottomNavigation.slideUpFromBottom()
    }

    override fun showSnackBar(
        text: String,
        callBack: (() -> Unit)
    ) {
        showSnackbar(binding.root, binding.bottomNavigation, text, callBack)
    }

    /**
     * Women and men rows are always added, and lifestyle only when remote config enables it. A row
     * is bold when its label, with "Shop " removed, matches the selected category's title ignoring
     * case. For example, "Shop Men" is compared as "Men".
     */
    private fun initMenu() {
        // Cleared first, so opening the menu repeatedly does not stack duplicate rows.
        binding.toolbar.llCategories.removeAllViews()
        val listOfCategories = mutableListOf(getString(R.string.shop_women), getString(R.string.shop_men))
        if (UserHelper.remoteConfigs.enableLifestyle) {
            listOfCategories.add(getString(R.string.shop_lifestyle))
        }

        listOfCategories.forEach { category ->
            ViewCategoryItemBinding.inflate(
                LayoutInflater.from(this),
                binding.toolbar.llCategories,
                false
            ).apply {
                cbCategory.setOnClickListener {
                    setSelectedCategory(category)
                }
                cbCategory.setText(category)
                // An unknown category code gives null, and null.equals on a non-null label is
                // false, so no row is bold.
                cbCategory.setBoldChecked(
                    CategoryType.getCategoryTypeOrNullFromCode(viewModel.state.value.peekContent().selectedCategory)
                        ?.let { getString(it.getTitleResId()) }
                        .equals(category.replace("Shop ", ""), true)
                )
                binding.toolbar.llCategories.addView(root)
            }
        }
    }

    private fun setSelectedCategory(selectedCategory: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Sends the row's displayed label together with the current screen name.
            viewModel.intents.send(MainActivityIntent.MenuItemSelected(selectedCategory, currentScreenName))
        }
    }

    /**
     * On the home fragment, back finishes the activity. Otherwise a BaseFragment may consume it,
     * and if it does not, the nav controller pops one entry. With no child fragments, the platform
     * default runs.
     */
    private fun backPressedLogic() {
        val fragments = navHostFragment.childFragmentManager.fragments
        if (fragments.size > 0) {
            val firstFragment = fragments[FIRST_FRAGMENT]
            if (firstFragment is HomeFragment) {
                finish()
            } else {
                if (firstFragment is BaseFragment) {
                    val onBackPressed = firstFragment.onBackPressed()
                    // The pair's first value says whether the fragment handles back, and its
                    // second is the action to run in that case.
                    if (onBackPressed.first) {
                        onBackPressed.second()
                        return
                    }
                }
                navHostFragment.findNavController().popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reloads the current screen for a new category by popping its destination inclusively and
     * navigating to it again. Product list screens are skipped. Home and brands screens are asked
     * to refresh through fragment results.
     */
    private fun refreshCurrentFragment() {
        try {
            val currentDestinationId =
                navHostFragment.findNavController().currentDestination?.id
            if (currentDestinationId == R.id.algolia_product_list_fragment ||
                currentDestinationId == R.id.product_list_fragment
            ) return
            currentDestinationId?.let {
                navHostFragment.findNavController().popBackStack(it, true)
                navHostFragment.findNavController().navigate(it)
                // Home and brands are sent refresh requests only when they are not the destination
                // that was just recreated.
                if (currentDestinationId != R.id.item_home) {
                    supportFragmentManager.setFragmentResult(
                        "UPDATE_HOME_SCREEN_REQUEST",
                        bundleOf()
                    )
                }
                if (currentDestinationId != R.id.item_brands) {
                    supportFragmentManager.setFragmentResult(
                        "UPDATE_BRANDS_SCREEN_REQUEST",
                        bundleOf()
                    )
                }
            }
        } catch (e: Exception) {
            // Any navigation failure is printed and swallowed, so a category change never crashes
            // rendering.
            println(e)
        }
    }

    private fun showMainToolBar() {
        // The toolbar is animated in only when hidden. After that, only the main group stays
        // visible.
        if (binding.toolbar.layout.visibility != View.VISIBLE) {
            showToolbar()
        }
        binding.toolbar.groupMainWithoutCategory.gone()
        binding.toolbar.groupPlp.gone()
        binding.toolbar.groupHomepage.gone()
        binding.toolbar.groupMain.visible()
    }

    private fun showHomepageToolBar() {
        showToolbar()
        showBottomNavigation()
        binding.bottomNavigation.layoutParams.apply {
            if (this is CoordinatorLayout.LayoutParams) {
                // Get the behavior of the view
                val behavior = behavior

                if (behavior is HideBottomViewOnScrollBehavior<*>) {
                    // Slide the view back into place
                    (behavior as HideBottomViewOnScrollBehavior<View>).slideUp(binding.bottomNavigation)
                }

                // With the behavior removed, the bar no longer hides on scroll after being slid
                // back into place.
                this.behavior = null
            }
        }
        binding.toolbar.groupMainWithoutCategory.gone()
        binding.toolbar.groupPlp.gone()
        binding.toolbar.groupMain.gone()
        binding.toolbar.groupHomepage.visible()
    }

    /**
     * Pins the bottom bar the same way as the homepage toolbar, but shows the main group.
     */
    private fun showHomeToolBar() {
        showToolbar()
        showBottomNavigation()
        binding.bottomNavigation.layoutParams.apply {
            if (this is CoordinatorLayout.LayoutParams) {
                // Get the behavior of the view
                val behavior = behavior

                if (behavior is HideBottomViewOnScrollBehavior<*>) {
                    // Slide the view back into place
                    (behavior as HideBottomViewOnScrollBehavior<View>).slideUp(binding.bottomNavigation)
                }

                this.behavior = null
            }
        }
        binding.toolbar.groupMainWithoutCategory.gone()
        binding.toolbar.groupPlp.gone()
        binding.toolbar.groupHomepage.gone()
        binding.toolbar.groupMain.visible()
    }

    private fun hideMainToolBar(animated: Boolean = true) {
        // Does nothing when the toolbar is already hidden. Visibility is set before the optional
        // slide, so the non-animated path hides it at once.
        if (binding.toolbar.layout.visibility != View.VISIBLE) return
        binding.toolbar.layout.visibility = View.GONE
        if (animated) {
            binding.toolbar.layout.slideUpFromUp()
        }
    }

    /**
     * Shows the group without the category picker and pins the bottom bar like the homepage
     * variants.
     */
    private fun mainToolbarWithoutCategory() {
        if (binding.toolbar.layout.visibility != View.VISIBLE) {
            showToolbar()
        }
        showBottomNavigation()
        binding.bottomNavigation.layoutParams.apply {
            if (this is CoordinatorLayout.LayoutParams) {
                // Get the behavior of the view
                val behavior = behavior

                if (behavior is HideBottomViewOnScrollBehavior<*>) {
                    // Slide the view back into place
                    (behavior as HideBottomViewOnScrollBehavior<View>).slideUp(binding.bottomNavigation)
                }

                this.behavior = null
            }
        }
        binding.toolbar.groupMain.gone()
        binding.toolbar.groupPlp.gone()
        binding.toolbar.groupHomepage.gone()
        binding.toolbar.groupMainWithoutCategory.visible()
    }

    companion object {
        /**
         * Index of the host's current fragment within childFragmentManager.fragments.
         */
        private const val FIRST_FRAGMENT = 0
        /**
         * Kept in the companion, so it is shared by all instances and lasts for the process. The
         * Braze lifecycle listener is therefore registered at most once per process.
         */
        private var isBrazeCallbackRegistered = false
    }

    private fun initBrazeSdk() {
        // Registration happens only while enableAppboy is on. The flag is never reset, so later
        // config changes do not register it again.
        if (UserHelper.remoteConfigs.enableAppboy && !isBrazeCallbackRegistered) {
            isBrazeCallbackRegistered = true
            MafApplication.getInstance().registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(UserHelper.remoteConfigs.enableAppboy, UserHelper.remoteConfigs.enableAppboy))
        }
    }

    private fun handleDeeplink(intent: Intent) {
        // Reattribution is requested before the navigator handles the link.
        viewModel.reattributeUser(intent)
        deeplinksNavigator.handleDeeplink(intent)
    }
}

/**
 * The empty Bundle leaves only the request key as the signal.
 */
private fun FragmentActivity.sendWishListReceivedEvent() {
    // Any listener on this key in the activity's fragment manager receives it, as long as that
    // listener's lifecycle is started.
    supportFragmentManager.setFragmentResult(
        "UPDATE_WISHLIST_STATE_REQUEST",
        Bundle()
    )
}
