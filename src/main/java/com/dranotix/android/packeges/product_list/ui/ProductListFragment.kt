/*
 * Shows a two-column product grid for a category or a search result, with ProductListViewModel
 * doing the loading. On view creation the fragment sets up the adapter, then listeners, LiveData
 * observers and size-sheet result listeners, then requests data: CMS page content (skipped for
 * search pages), the category and the first product page. Responses come back through observers:
 * items fill the adapter, the product response broadcasts title and count to the toolbar, and CMS
 * content sets up a marquee banner. Spinners are gated by the view model's
 * isDataSyncingInBackground flag, which a background refresh sets so progress stays hidden until
 * progress is next hidden.
 */
package com.dranotix.android.packeges.product_list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.R
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListPageType
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_domain.entities.observeEvent
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.bottomsheets.checkout.SizeBottomSheetFragmentArgs
import com.dranotix.android.common_presentation.delegates.SnackbarHolder
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.filterEventWithShopType
import com.dranotix.android.common_presentation.extensions.gone
import com.dranotix.android.common_presentation.extensions.removeWhiteSpaceWithSpecialSyntax
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.extensions.toCamelCaseText
import com.dranotix.android.common_presentation.extensions.visible
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentProductListBinding
import com.dranotix.android.helpers.PaginationListener
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetNotifyMeForGuestFragment
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetProductSubscribedFragment
import com.dranotix.android.packeges.product_list.di.DaggerProductsComponent
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegate
import com.dranotix.android.packeges.product_list.ui.adapter.ProductAdapter
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductWithOptionsUiEntity
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent

import javax.inject.Inject

class ProductListFragment : BaseFragment() {
    /**
     * Only valid between layoutResource and onDestroyView, so the code reaches it through safe
     * calls.
     */
    private var binding: FragmentProductListBinding? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * Created lazily by the injected factory, so it must not be touched before onAttach has run
     * injection.
     */
    private val viewModel: ProductListViewModel by viewModels { viewModelProvider }

    /**
     * Set from the category name in shareScreenNameEvent and sent as the toolbar title. It stays
     * empty if the product response arrives before the category.
     */
    private var pageName = ""
    private lateinit var productAdapter: ProductAdapter

    @Inject
    lateinit var videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate

    @Inject
    lateinit var addToWishlistUseCase: AddToWishlistUseCase
    override fun screenName(): String? = null

    /**
     * Read once from the fragment arguments. A missing key gives null, which counts as not being a
     * search page.
     */
    private val pageType: ProductListPageType? by lazy {
        arguments?.getSerializable(ProductListBundle.PLP_PAGE_TYPE.bundleKey) as ProductListPageType?
    }

    private val rawQuery: String? by lazy {
        arguments?.getString(ProductListBundle.PLP_QUERY.bundleKey)
    }

    private val requestQuery: String? by lazy {
        arguments?.getString(ProductListBundle.PLP_REQUEST_QUERY.bundleKey)
    }
    /**
     * Holds the latest product search response. It is cleared on pull-to-refresh and on the
     * background update request.
     */
    private var productSearchPageResult: ProductSearchPage? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onViewCreated reads viewModelProvider or the adapter
        // reads videoGalleryAdapterDelegate and addToWishlistUseCase.
        DaggerProductsComponent.factory()
            .create(
                requireCommonComponent,
                requireProductCommonComponent,
                requireCheckoutComponent,
                arguments
            )
            .inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentProductListBinding.inflate(inflater, container, false)
        // Safe to force here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun toolbarType() =
        MafToolbarTypes.DO_NOTHING

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return Pair(false) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenMafLogInfo("OnViewCreated: $arguments")
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCategoryId
        // Order matters: setListeners uses gridLayoutManager and productAdapter, which are
        // lateinit and are first set in initViews.
        initViews()
        setListeners()
        handleObservers()
        onViewCreatedObserveFragmentsChanges()
        prepareTargetPageToApi()
    }

    private fun prepareTargetPageToApi() {
        startCallApi()
    }

    private fun startCallApi() {
        showProgress()
        // Search pages have no CMS page to load, so only category and product pages load CMS
        // content for the marquee.
        if (pageType != ProductListPageType.FROM_SEARCH_PAGE) {
            viewModel.getPages(rawQuery.orEmpty())
        }
        viewModel.getCategoryId()
        // Page index 0 asks for the first page. Later pages come from loadMore through the scroll
        // listener.
        viewModel.getProducts(0)
    }

    private lateinit var gridLayoutManager: GridLayoutManager
    private fun initViews() {
       binding?.apply {
           textViewMarquee.gone()
           // SPAN_COUNT columns. The same manager instance is passed to PaginationListener.
           gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
           recyclerViewProducts.layoutManager = gridLayoutManager
           productAdapter = buildProductAdapter(recyclerViewProducts)
           productAdapter.isNeedToShowHighResolutionImages = true
           recyclerViewProducts.adapter = productAdapter
           // The view model acts as the adapter's change delegate. onNewProductAddedToCart relies
           // on this to compute bag state.
           productAdapter.productChangesDelegate = viewModel
           productAdapter.setAddToBagFailureListener {
               this@ProductListFragment.binding?.root.showSnackBar(it)
           }
           productAdapter.promoBannerClickEvent.observe(viewLifecycleOwner) {
               viewModel.navigateFromCMS(it.type, it.code)
           }
       }
    }

    private fun setListeners() {
        // Refresh clears the cached page and videos, then reloads page 0. The spinner stops in
        // configureBannersAndProducts once a product response arrives.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            clearPageInformation()
            viewModel.getProducts(0)
        }
        binding?.recyclerViewProducts?.addOnScrollListener(object :
            PaginationListener(gridLayoutManager) {
            override fun loadMoreItems() {
                viewModel.loadMore()
            }
        })
        productAdapter.addedToWishlistEvent.observe(viewLifecycleOwner) { showProductAddedToWishlistSnackbar() }
        // A background update only clears cached state and sets the sync flag. The next progress
        // request is then ignored (see showProgress) until progress is hidden.
        setActivityResultListener("UPDATE_PLP_REQUEST", { _, _ ->
            viewModel.isDataSyncingInBackground = true
            clearPageInformation()
        })
    }

    private fun showProductAddedToWishlistSnackbar() {
        (activity as? SnackbarHolder)?.showSnackBar(getString(R.string.product_item_added_to_wishlist)) {
            viewModel.navigateToWishlist()
        }
    }

    /**
     * Drops the stored search result and the adapter's video cache so stale media isn't reused
     * after a reload.
     */
    private fun clearPageInformation() {
        productSearchPageResult = null
        productAdapter.clearVideosCache()
    }

    private fun handleObservers() {
        viewModel.apply {
            onErrorAction.observeEvent(viewLifecycleOwner) {
                binding?.root.showSnackBar(it)
                hideProgress()
            }

            // Stores analytics identifiers from the CMS page before handling the marquee. A null
            // page gives the string "null" as the uid text.
            onPagesResponse.observeEvent(viewLifecycleOwner) {
                EventUniversalHandler.setItemListId(Utils.get(it?.uid.toString()))
                EventUniversalHandler.setCmsPage(it)
                showExtraHeaderComponents(it)
            }

            items.observe(viewLifecycleOwner) {
                productAdapter.setItems(it)
            }

            // Each product response updates the toolbar broadcast and ends any pull-to-refresh
            // animation.
            onProductsResponse.observe(viewLifecycleOwner) {
                productSearchPageResult = it
                setTitleAndItemsCount(it)
                configureBannersAndProducts()
            }

            // Sets analytics category fields and derives pageName. A null category leaves all of
            // these null and sets pageName to "null".
            onCategoryId.observeEvent(viewLifecycleOwner) {
                EventUniversalHandler.eventUniversalParameters.pageCategoryCode = it?.getCode()
                EventUniversalHandler.eventUniversalParameters.categoryName = it?.getName()
                shareScreenNameEvent(it?.getName())
            }

            showModalProgress.observe(viewLifecycleOwner) { showProgress(it) }
            showSizeBottomSheet.observe(viewLifecycleOwner) { showSizeBottomSheet(it) }
            showProductSubscribedBottomSheet.observe(viewLifecycleOwner) { showProductSubscribedBottomSheet() }
            showNotifyForGuestBottomSheet.observe(viewLifecycleOwner) { showNotifyForGuestBottomSheet(it.code) }
            onDoNotNotifyMeEvent.observe(viewLifecycleOwner) { }
            // After a successful add, bag markers are updated and navigation to the bag is
            // requested.
            onAddProductToCartResponse.observe(viewLifecycleOwner) { onNewProductAddedToCart(it) }
        }
    }

    private fun onViewCreatedObserveFragmentsChanges() {
        // The four keys match results sent from the size picker. Each bundle carries a
        // VariantOption under "SizeSelectionArgument".
        setFragmentResultListener("SizeSelectionResult") { _, bundle ->
            val options = bundle.get<VariantOption>("SizeSelectionArgument")
            onViewCreatedObserveFragmentsAddToBag(options.code)
        }

        setFragmentResultListener("SizeNotifyResult") { _, bundle ->
            val option = bundle.get<VariantOption>("SizeSelectionArgument")
            onViewCreatedObserveFragmentsSizeNotify(option)
        }

        setFragmentResultListener("SizeDontNotifyResult") { _, bundle ->
            val option = bundle.get<VariantOption>("SizeSelectionArgument")
            onViewCreatedObserveFragmentsSizeDontNotify(option)
        }

        setFragmentResultListener("SizeGuideClickResult") { _, bundle ->
            val option = bundle.get<VariantOption>("SizeSelectionArgument")
            viewModel.navigateToSizeGuide(option)
        }
    }

    private fun onViewCreatedObserveFragmentsAddToBag(productCode: String) {
        showProgress()
        viewModel.createCartEntry(productCode)
    }

    private fun onViewCreatedObserveFragmentsSizeNotify(option: VariantOption) {
        showProgress()
        viewModel.variantOptionNotifyMe(option)
    }

    private fun onViewCreatedObserveFragmentsSizeDontNotify(option: VariantOption) {
        showProgress()
        viewModel.variantOptionDoNotNotifyMe(option)
    }

    private fun shareScreenNameEvent(title: String?) {
        // Example pipeline: spaces are replaced using "_" and the result is camel-cased, then
        // filtered by shop type. The filtered name goes to Firebase and the item list name, while
        // the unfiltered camel-case name becomes the page title.
        val eventName = title?.let { it.removeWhiteSpaceWithSpecialSyntax("_") }
        val camelCaseEventName = eventName?.let { it.toCamelCaseText() }
        val filteredEventName = camelCaseEventName?.let { filterEventWithShopType(it) }
        FirebaseEventsHelper.sendEventScreenName(filteredEventName)
        EventUniversalHandler.setItemListName(filteredEventName)
        EventUniversalHandler.setPageTitle(camelCaseEventName)
        // Kotlin turns a null title into the text "null" here.
        pageName = title.toString()
    }

    /*
     show total result and latest category title
     by broadcasting them within the app to update the toolbar
    */
    private fun setTitleAndItemsCount(result: ProductSearchPage?) {
        // A null pagination or total gives "null" before the label, while a total of 42 gives "42
        // " followed by the items label.
        val itemsCount = result?.pagination?.totalResults.toString() + " " + getString(R.string.txt_no_of_items)

        val applicationContext = requireContext().applicationContext
        val intent = Intent(MafBroadCastReceiver.UPDATE_PLP_TOOLBAR_TITLE_AND_ITEM_COUNT.code)
        intent.putExtra(ProductListBundle.PLP_TITLE.bundleKey, pageName)
        intent.putExtra(ProductListBundle.PLP_ITEM_COUNT.bundleKey, itemsCount)
        // Restricting the intent to this app's package keeps the toolbar update inside the app.
        intent.setPackage(applicationContext.packageName)
        applicationContext.sendBroadcast(intent)
    }

    override fun onStop() {
        super.onStop()
        // Clears the analytics page type whenever the screen leaves the foreground.
        FirebaseEventsHelper.resetPageType()
    }

    private fun showExtraHeaderComponents(result: CMSPageWsDTO?) {
        //This component is the marquee
        val slotData = result?.findContentSlot("TopCategory")
        // Only the first two TopCategory components are used. A list shorter than two throws, and
        // the catch logs it so the other index is still tried. A null slot passes null and hides
        // the marquee.
        try {
            configureComponent(slotData?.components?.component?.get(0))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            configureComponent(slotData?.components?.component?.get(1))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun configureBannersAndProducts() {
        // Called on every product response, so the refresh indicator stops when data arrives.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Components with image media are skipped. So if component 0 shows text and component 1 has an
     * image, the marquee keeps component 0's text. A text-less, image-less component 1 hides it.
     */
    private fun configureComponent(component: ComponentWsDTO?) {
        if (component?.imageMedia == null) {
            configureMarqueeBanner(component)
        }
    }

    private fun configureMarqueeBanner(component: ComponentWsDTO?) {
        // A null component or empty content hides the marquee.
        if (component != null && !TextUtils.isEmpty(component.content)) {
            val sb = StringBuilder()
            val separatorAndContent = StringBuilder("   ")
                    .append(ResourceHelper.getString(R.string.square))
                    .append("   ")
                    .append(HtmlCompat.fromHtml(component.content!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // The range 0..5 is inclusive, so the separator and content are appended six times to
            // fill the scrolling line.
            for (i in 0..5) {
                sb.append(separatorAndContent)
            }
            binding?.textViewMarquee?.visible()
            binding?.textViewMarquee?.text = sb
            // A TextView scrolls in marquee mode only while selected.
            binding?.textViewMarquee?.isSelected = true
        } else {
            binding?.textViewMarquee?.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Click callbacks go to this fragment for adding to bag and to the view model for details and
     * the wishlist.
     */
    private fun buildProductAdapter(recyclerView: RecyclerView): ProductAdapter {
        return ProductAdapter(
            requireContext(),
            recyclerView,
            videoGalleryAdapterDelegate,
            true,
            this::onAddProductButtonClick,
            viewModel::navigateToProductDetails,
            viewModel::addProductToWishlist
        )
    }

    private fun onAddProductButtonClick(product: ProductUiEntity) {
        // The progress shown here is hidden in showSizeBottomSheet once the view model replies.
        showProgress()
        viewModel.showSizeBottomSheet(product.code)
    }

    private fun showSizeBottomSheet(entity: ProductWithOptionsUiEntity) {
        hideProgress()
        // Products without variant options are added to the cart directly, so no picker is shown.
        if (entity.variantOptions.isEmpty()) {
            viewModel.createCartEntry(entity.productUiEntity.code)
        } else {
            val args = SizeBottomSheetFragmentArgs(
                entity.variantOptions.toTypedArray(),
                0,
                1L,
                entity.productUiEntity.hasSizeGuide
            ).toBundle()
            findNavController().navigate(R.id.size_picker_graph, args)
            // Registers the result listeners again under the same keys. This replaces the earlier
            // registrations, so each picker result is still delivered to this fragment.
            onViewCreatedObserveFragmentsChanges()
        }
    }

    private fun showProductSubscribedBottomSheet() {
        hideProgress()
        // Shown on the child fragment manager, unlike the guest sheet below, which uses the
        // manager that holds this fragment.
        BottomSheetProductSubscribedFragment.get().show(childFragmentManager)
    }

    private fun showNotifyForGuestBottomSheet(productCode: String) {
        hideProgress()
        BottomSheetNotifyMeForGuestFragment.get(productCode).show(fragmentManager!!)
    }

    private fun onNewProductAddedToCart(
        addedProduct: Product
    ) {
        hideProgress()
        binding?.recyclerViewProducts?.let {
            val productAdapter = it.getProductAdapter()
            val productChangesDelegate: HandlingProductChangesDelegate =
                productAdapter.productChangesDelegate
            // The delegate gets the adapter's current list and returns a list with the added
            // product reflected. A null result leaves the grid unchanged.
            val updatedProducts =
                productChangesDelegate.addInBag(productAdapter.mDiffer.currentList, addedProduct)
            updatedProducts?.let { productAdapter.setItems(it) }
        }
        // Tells other screens to refresh their bag button, then asks the view model to offer
        // navigation to the bag.
        sendUpdateBagButtonEvent()
        viewModel.navigateToGoToBag()
    }

    override fun showProgress(showProgress: Boolean) {
        // While a background sync is running, a request to show progress is ignored. A request to
        // hide always goes through and clears the flag. Example: flag true, show(true) does
        // nothing; show(false) resets the flag and hides progress.
        if (!showProgress || !viewModel.isDataSyncingInBackground) {
            viewModel.isDataSyncingInBackground = false
            super.showProgress(showProgress)
        }
    }

    override fun showProgress() {
        // Unlike the overload above, this never clears the flag. Only hiding ends the suppression.
        if (!viewModel.isDataSyncingInBackground)
            super.showProgress()
    }

    override fun hideProgress() {
        // Any hide ends background-sync mode, so later progress requests are shown again.
        viewModel.isDataSyncingInBackground = false
        super.hideProgress()
    }

    private fun RecyclerView.getProductAdapter(): ProductAdapter {
        // Throws ClassCastException if the RecyclerView holds any other adapter.
        return adapter as ProductAdapter
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun <T> Bundle.get(key: String): T {
        return get(key) as T
    }

}

private const val SQUARES_COUNT = 5
private const val TOP_CATEGORY_SLOT = "TopCategory"
/**
 * Number of grid columns used by initViews.
 */
const val SPAN_COUNT = 2
