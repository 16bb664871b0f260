/*
 * Shows a brand content page built from CMS content slots. onCreate injects dependencies, reads
 * the page type and code from the intent, and asks StaticBrandViewModel for the sorted page. The
 * contentPagesSuccess observer then sends each slot, by position, to a setSection method. Those
 * methods fill web views from HTML fragments and load banners through CmsService.getBanners, which
 * feed a video/image gallery (with a full-screen twin) or two lists. For salon page codes, a
 * booking button and service tiles go through an authentication call before opening treatment
 * choice. A signed-out user is sent to login first, and clickedNextPageButton with categoryName
 * hold the pending booking until login succeeds or the screen resumes.
 */
package com.dranotix.android.packeges.static_page.brand.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.cms.ContentSlotWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel
import com.dranotix.android.common_domain.entities.enums.BrandPageCode
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryFragmentDelegate
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.getShopTypeCategory
import com.dranotix.android.common_presentation.extensions.removeWhiteSpaceWithSpecialSyntax
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.extensions.toCamelCaseText
import com.dranotix.android.common_presentation.views.phone.ui.NotValidPhoneNumberBottomDialog
import com.dranotix.android.databinding.ActivityStaticBrandBinding
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.packeges.static_page.OurServicesAdapter
import com.dranotix.android.packeges.static_page.RotatingImageBrandsAdapter
import com.dranotix.android.packeges.static_page.brand.di.DaggerStaticBrandComponent
import com.dranotix.android.packeges.product_detail.presentation.activities.ProductDetailVideoActivity
import com.dranotix.android.packeges.zenoti.activities.ZenotiChooseTreatmentsActivity
import com.dranotix.android.repositories.CmsService
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Progress is shown by getPage, navigateNextPage and mafIdResponseContract, and each is paired
 * with a hideProgress in the matching observer or callback.
 */
class StaticBrandActivity : BaseActivity() {


    /**
     * Used lazily by the viewModel delegate, so it must be injected before viewModel is first
     * read.
     */
    @Inject lateinit var viewModelProvider: CoreViewModelFactory
    @Inject lateinit var videoGalleryFragmentDelegate: VideoGalleryFragmentDelegate

    /**
     * Page code from the intent. isBeautySalon compares it, ignoring case, to decide whether
     * booking behaviour applies.
     */
    private var pageCode: String? = null
    /**
     * Read from the intent and used only to build the analytics screen name.
     */
    private var componentTitleName: String? = null
    /**
     * Set when a booking action starts login for a signed-out user. Whichever of onResume or the
     * login success callback sees it first clears it, so the booking continues only once.
     */
    private var clickedNextPageButton = false
    @Inject lateinit var rootNavigator: RootNavigator
    /**
     * Category tapped before login, kept so the booking can continue with it. It stays null for
     * the section-three button.
     */
    private var categoryName: String? = null

    /**
     * The same keys are written by putExtra and read in onCreate, so they must stay in step.
     */
    private object BundleKeys {
        var page = "extra_page"
        var code = "extra_code"
        var componentTitleName = "extra_component_title_name"
    }

    /**
     * Assigned only in layoutResource, so every view access depends on that method having run
     * first.
     */
    lateinit var binding: ActivityStaticBrandBinding

    override fun layoutResource(): RelativeLayout {
        binding = ActivityStaticBrandBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Created on first access using the injected factory. onCreate injects before passing
     * viewModel to the delegate for this reason.
     */
    private val viewModel: StaticBrandViewModel by viewModels { viewModelProvider }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first: the delegate and the view model below are both injected or
        // built from injected values.
        DaggerStaticBrandComponent.factory()
            .create(commonComponent)
            .inject(this)

        videoGalleryFragmentDelegate.onCreate(
            viewModel = viewModel,
            videosContainerView = binding.galleryViewContainer,
            screenScrollView = binding.staticBrandScrollview
        )
        // Adding the delegate as a lifecycle observer lets it follow the activity's lifecycle
        // events after it has been given the views.
        lifecycle.addObserver(videoGalleryFragmentDelegate)

        setupContentWithBagToolbar("", false, false)

        // A missing extra yields null and is still interpolated into the path below.
        val pageType = intent.getStringExtra(BundleKeys.page)
        pageCode = intent.getStringExtra(BundleKeys.code)
        componentTitleName = intent.getStringExtra(BundleKeys.componentTitleName)
        // Observers are attached before the request is issued.
        initListeners()

        // The request path is built from both extras; page type "brand" and code "beauty" give
        // "/brand/beauty".
        val code = "/$pageType/$pageCode"
        getPage(CONTENT_PAGE, code)
    }

    /**
     * The full-screen gallery plays only while it is visible. The inline gallery's playback is
     * left to the video delegate.
     */
    override fun onResume() {
        super.onResume()
        if (binding.galleryViewFullScreen.visibility == View.VISIBLE) {
            binding.galleryViewFullScreen.playCurrentVideo()
        }
        // Continue the booking flow that was interrupted by the sign-in screen
        if (clickedNextPageButton && UserHelper.isLoggedIn()) {
            // For non-salon pages the pending flag is simply cleared without navigating.
            if (isBeautySalon()) {
                binding.buttonRedirect.setText(getString(R.string.brand_book_now))
                // categoryName is passed here before the field is reset on the next lines, so the
                // reset does not affect this call.
                navigateNextPage(categoryName)
            }
            clickedNextPageButton = false
            categoryName = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.galleryViewFullScreen.visibility == View.VISIBLE) {
            binding.galleryViewFullScreen.pauseCurrentVideo()
        }
    }

    /**
     * Players are released before the base teardown runs.
     */
    override fun onDestroy() {
        binding.galleryViewFullScreen.destroyAllVideos()
        super.onDestroy()
    }

    /**
     * Back first closes the full-screen gallery, and only a second press finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.galleryViewFullScreen.visibility == View.VISIBLE) {
            binding.galleryViewFullScreen.hide()
        } else {
            finish()
        }
    }

    /**
     * Shows progress. It is hidden by the contentPagesError observer, by the success observer, or
     * by the banner callbacks, depending on which slots arrive.
     */
    fun getPage(pageType: String, code: String) {
        showProgress()
        viewModel.getSortedPagesContent(pageType, code)
    }


    private fun initListeners() {
        // On success the progress indicator is hidden here only when no slot loads banners.
        // Otherwise the banner callbacks in getBanners hide it.
        viewModel.contentPagesSuccess.observe(this) { contentPage ->
            FirebaseEventsHelper.sendEventScreenName(
                getShopTypeCategory().toCamelCaseText() + "_" + componentTitleName!!.toCamelCaseText() + "_" + contentPage?.name.toString().removeWhiteSpaceWithSpecialSyntax("_").toCamelCaseText()
            )
            // Slots are dispatched by getPositionText. A slot whose position matches none of these
            // branches is ignored.
            contentPage?.contentSlots?.contentSlot?.forEach { contentSlotWsDTO ->
                when (contentSlotWsDTO?.getPositionText()) {
                    ContentSlotPositions.SECTION1 -> setSection1(contentSlotWsDTO)
                    ContentSlotPositions.SECTION2A -> setSection2A(contentSlotWsDTO)
                    ContentSlotPositions.SECTION2C -> setSection2C(contentSlotWsDTO)
                    ContentSlotPositions.SECTION2D -> setSection2D(contentSlotWsDTO)
                    ContentSlotPositions.SECTION3 -> setSection3(contentSlotWsDTO)
                }
            }
            // none{} is true when no slot is SECTION1 or SECTION2C. If the slot list is null, the
            // safe call gives null, and null != false is also true, so progress is hidden in both
            // cases.
            if (contentPage?.contentSlots?.contentSlot?.none {
                    it?.getPositionText() == ContentSlotPositions.SECTION1 ||
                        it?.getPositionText() == ContentSlotPositions.SECTION2C
                } != false
            ) {
                hideProgress()
            }
        }

        // Clears progress and shows the gallery's error placeholder on a failed page load.
        viewModel.contentPagesError.observe(this) {
            hideProgress()
            binding.galleryView.showErrorImagePlaceholder()
        }
    }

    /**
     * Shows progress while the authentication call runs. On success it opens treatment choice with
     * categoryName, which is null when started from the section-three button.
     */
    private fun navigateNextPage(categoryName: String?) {
        showProgress()
        ZenotiRepositories.getAuthentication(object : ServiceCallback<ZenotiGuestModel?> {
            override fun onSuccess(result: ZenotiGuestModel?) {
                hideProgress()
                ZenotiChooseTreatmentsActivity.start(this@StaticBrandActivity, categoryName)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
                // Only errors containing the NOT_VALID_REQUEST_PARAMS code are surfaced. Any other
                // failure just hides the progress.
                if (error != null && error.contains(
                        Enums.ZenotiErrorCodes.NOT_VALID_REQUEST_PARAMS.code
                    )
                ) {
                    if (error.contains(Enums.ZenotiErrorCodes.NOT_VALID_PHONE_NUMBER.code)) {
                        // The dialog needs rootNavigator set before it is shown. The view model is
                        // notified before the dialog appears.
                        val dialog = NotValidPhoneNumberBottomDialog().also { it.rootNavigator = rootNavigator }
                        viewModel.showMyDetailsRequested()
                        dialog.show(supportFragmentManager)
                    } else {
                        var errorMessage = ""
                        try {
                            // Takes the text from the first "{" to the first "}". For example, 400
                            // {"message":"Bad"} becomes {"message":"Bad"}, and JSONObject then
                            // yields "Bad". With no "{", indexOf returns -1 and substring throws,
                            // which is caught below.
                            errorMessage = error.substring(
                                error.indexOf("{"), error.indexOf(
                                    "}"
                                ) + 1
                            )
                            errorMessage = JSONObject(errorMessage).getString(MESSAGE_KEY)
                        } catch (e: StringIndexOutOfBoundsException) {
                            // Missing braces fall back to the generic retry message.
                            errorMessage =
                                ResourceHelper.getString(R.string.something_went_wrong_please_try_again)
                        } catch (e: JSONException) {
                            // Text that is not valid JSON, or has no MESSAGE_KEY, falls back to
                            // the generic retry message.
                            errorMessage =
                                ResourceHelper.getString(R.string.something_went_wrong_please_try_again)
                        } finally {
                            // Runs in finally, so a toast appears on the parsed path and on both
                            // fallback paths.
                            Toast.makeText(this@StaticBrandActivity, errorMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * The type is a routing tag rather than data for the request. SECTION1 feeds the gallery,
     * while INDEX0 and INDEX1 feed the services grid and the brands row.
     */
    private fun getBanners(componentIds: String, type: String) {
        CmsService.getBanners(componentIds, object : ServiceCallback<ListAdaptedComponents?> {
            override fun onSuccess(result: ListAdaptedComponents?) {
                // Every success branch except SECTION3 hides progress after binding. The SECTION3
                // tag leaves the result unused.
                if (type == ContentSlotPositions.SECTION1) {
                    setSliderImage(result)

                    hideProgress()
                } else if (type == ContentSlotPositions.INDEX0 || type == ContentSlotPositions.INDEX1 ) {
                    setRotatingImageData(result, type)
                    hideProgress()
                } else if (type == ContentSlotPositions.SECTION3) {

                }
            }

            // Failure only hides progress. The related views keep whatever they showed before.
            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
            }
        })
    }

    private fun setSection1(slot: ContentSlotWsDTO?) {
        // Only the first component's banner ids are used for the slider.
        slot?.components?.component?.firstOrNull()?.let {
            getBanners(it.bannersIds, ContentSlotPositions.SECTION1)
        }
    }

    private fun setSection2A(slot: ContentSlotWsDTO?) {
        // Component 0 fills the main page web view and component 1 fills the USP paragraph. Any
        // further components are ignored.
        slot?.components?.component?.forEachIndexed { index, dto ->
            if (index == FIRST_INDEX) {
                setWebViewData(dto.content)
            } else if (index == SECOND_INDEX) {
                setOurUspsParagraphData(dto.content)
            }
        }

    }

    private fun setSection2C(slot: ContentSlotWsDTO?) {
        slot?.components?.component?.forEachIndexed { index, dto ->
            if (index == FIRST_INDEX) {
                // The title and description are skipped when blank or equal to the literal "{}". A
                // skipped title keeps the layout's default text, while a skipped description hides
                // its view.
                if (dto.title.isNotBlank() && dto.title != "{}") {
                    binding.textOurServices.text = dto.title
                }
                if (dto.description.isNotBlank() && dto.description != "{}") {
                    binding.textOurServicesContent.visibility = View.VISIBLE
                    binding.textOurServicesContent.text = dto.description
                } else {
                    binding.textOurServicesContent.visibility = View.GONE
                }
                // Each of the two components loads its own banners, and they can finish in either
                // order. The INDEX0 or INDEX1 tag decides where each result goes.
                getBanners(dto.bannersIds, ContentSlotPositions.INDEX0)
            } else if (index == SECOND_INDEX) {
                if (dto.title.isNotBlank()) {
                    // Unlike the first component, this title is checked only for blankness.
                    binding.textBrandsWeUseTitle.text = dto.title
                }
                getBanners(dto.bannersIds, ContentSlotPositions.INDEX1)
            }
        }
    }

    private fun setSection2D(slot: ContentSlotWsDTO?) {
        // Only the first component is rendered, and the contact web view is revealed just before
        // loading it.
        slot?.components?.component?.firstOrNull()?.let { dto ->
            binding.webViewContactUs.visibility = View.VISIBLE
            setWebViewData(dto.content,binding.webViewContactUs)
        }
    }

    private fun setSection3(slot: ContentSlotWsDTO?) {
        // The button is visible only when the slot has at least one component. A null slot or an
        // empty list hides it.
        binding.buttonRedirect.visibility =
            if (slot?.components?.component?.firstOrNull() == null) View.GONE else View.VISIBLE
        slot?.components?.component?.firstOrNull()?.let {
            // Salon pages turn the button into a booking entry. Other pages open a URL externally
            // through ACTION_VIEW.
            if (isBeautySalon()) {
                if (!UserHelper.isLoggedIn()) {
                    // Signed-in users keep the layout's button text. onResume switches it to the
                    // book-now text after a returning login.
                    binding.buttonRedirect.setText(getString(R.string.brand_sign_in_to_book))
                }
                binding.buttonRedirect.setClickListener {
                    try {
                        when (UserHelper.isLoggedIn()) {
                            true -> navigateNextPage(null)
                            false -> {
                                clickedNextPageButton = true
                                // The flag is set before login so that onResume or the login
                                // callback can resume booking. categoryName is not set, so this
                                // path books without a category.
                                UserServices.login(this, mafIdResponseContract())
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions from the login or navigation start are printed and the click
                        // is otherwise ignored.
                        e.printStackTrace()
                    }
                }
            } else {
                binding.buttonRedirect.setClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url.toString())))
                }
            }
        }
    }

    internal fun setSliderImage(data: ListAdaptedComponents?) {
        // Items with an empty mediaUrl are dropped. Both galleries get the same filtered list, so
        // positions passed between them match.
        val images = mutableListOf<GalleryItem>()
        data?.component?.forEach {
            if (it.mediaUrl.isNotEmpty()) {
                images.add(it)
            }
        }
        initGalleryView(images)
        initFullScreenGalleryView(images)

    }

    private fun initGalleryView(items: List<GalleryItem>) {
        val galleryView = binding.galleryView
        // The false flag marks the inline gallery, and initFullScreenGalleryView passes true for
        // its twin.
        galleryView.setData(items, false)

        galleryView.setItemSelectListener { position, item ->
            showFullScreenGalleryView(position, item)
        }
        galleryView.setOnPlayClickListener { item, position ->
            ProductDetailVideoActivity.start(galleryView.context, item)
        }

        // The gallery's child index inside galleryViewContainer is handed to the delegate,
        // followed by 0, and playback is then resumed through the delegate.
        val galaryIndex = binding.galleryViewContainer.indexOfChild(galleryView)
        videoGalleryFragmentDelegate.onGetGallaryItem(
            videoGalleryView = galleryView,
            videoViewIndex = galaryIndex,
            0
        )
        videoGalleryFragmentDelegate.resumeCurrentVideo()

    }


    /**
     * The inline player's position and mute state are carried over so the full-screen view
     * continues where the inline one stopped. With no player at that position, videoPosition is
     * null and isMute is false.
     */
    private fun showFullScreenGalleryView(position: Int, item: GalleryItem) {
        val galleryView = binding.galleryView
        galleryView.pauseCurrentVideo()
        galleryView.visibility = View.GONE

        val exoPlayer = galleryView.getExoPlayerByPosition(position)
        val contentPosition = exoPlayer?.contentPosition
        val isMute = exoPlayer?.volume == 0f

        binding.galleryViewFullScreen.setCurrentContent(
            position = position,
            item = item,
            videoPosition = contentPosition,
            isVideoMuted = isMute
        )
    }

    private fun initFullScreenGalleryView(items: List<GalleryItem>) {
        val galleryView = binding.galleryViewFullScreen
        // Mirrors initGalleryView: choosing an item here moves the inline gallery to the same
        // position, with the same playback state.
        galleryView.setData(items, true)

        galleryView.setItemSelectListener { position, item ->
            val exoPlayer = galleryView.getExoPlayerByPosition(position)
            val contentPosition = exoPlayer?.contentPosition
            val isMute = exoPlayer?.volume == 0f

            binding.galleryView.setCurrentContent(
                position = position,
                item = item,
                videoPosition = contentPosition,
                isVideoMuted = isMute
            )
        }

        galleryView.setOnPlayClickListener { item, _ ->
            ProductDetailVideoActivity.start(galleryView.context, item)
        }
        // Closing pauses the full-screen player and restores inline playback. The full-screen
        // view's own hiding is not done here.
        galleryView.setOnCloseListener {
            galleryView.pauseCurrentVideo()
            binding.galleryView.visibility = View.VISIBLE
            binding.galleryView.playCurrentVideo()
        }
    }

    /**
     * INDEX0 builds a two-column services grid, and any other tag builds a horizontal brands row.
     * Each call creates a fresh adapter, replacing any earlier one.
     */
    internal fun setRotatingImageData(data: ListAdaptedComponents?, type: String) {
        val isFirstType = type == ContentSlotPositions.INDEX0
        if (isFirstType) {
            val adapter = OurServicesAdapter()
            binding.recyclerViewOurServices.layoutManager = GridLayoutManager(this, COLUMNS_COUNT)
            binding.recyclerViewOurServices.adapter = adapter
            adapter.setItems(data?.component)
            // Taps act only on salon pages. Signed-in users navigate at once, while others have
            // the category stored and are sent to login.
            adapter.setListener { categoryName ->
                if (isBeautySalon()) {
                    when (UserHelper.isLoggedIn()) {
                        true -> {

                            navigateNextPage(categoryName)
                        }
                        false -> {
                            clickedNextPageButton = true
                            this.categoryName = categoryName
                            UserServices.login(
                                this,
                                mafIdResponseContract()
                            )
                        }
                    }
                }
            }
        } else {
            // The brands section is hidden until its banners arrive.
            binding.layoutBrandsWeUse.visibility = View.VISIBLE
            val adapter = RotatingImageBrandsAdapter()
            binding.recyclerViewBrandsWeUse.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewBrandsWeUse.adapter = adapter
            adapter.setItems(data?.component)
        }
    }

    private fun setWebViewData(pageContent : String,webView: WebView) {
        // The fragment is wrapped in a page that links the stylesheet by a relative path, resolved
        // against the base URL passed to loadDataWithBaseURL.
        val stringBuilder = """<html><head><link rel="stylesheet" href="assets/css/style.css"/></head><body><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'> """ +pageContent + """</body></html>"""

        webView.settings.javaScriptEnabled = true
        // History, form data and cache are cleared before loading, so nothing from an earlier load
        // carries over.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)

        webView.loadDataWithBaseURL("https://retail.example", stringBuilder, "text/html", "UTF-8", "")
    }

    /**
     * Same wrapping and loading as the overload above, but always targets the main page content
     * web view.
     */
    private fun setWebViewData(pageContent : String) {
        val stringBuilder = """<html><head><link rel="stylesheet" href="assets/css/style.css"/></head><body><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'> """ +pageContent + """</body></html>"""

        val web = binding.webViewPagecontent
        web.settings.javaScriptEnabled = true
        web.clearHistory()
        web.clearFormData()
        web.clearCache(true)

        web.loadDataWithBaseURL("https://retail.example", stringBuilder, "text/html", "UTF-8", "")
    }

    /**
     * Same wrapping and loading as setWebViewData, aimed at the USP paragraph web view.
     */
    private fun setOurUspsParagraphData(pageContent : String) {
        val stringBuilder = """<html><head><link rel="stylesheet" href="assets/css/style.css"/></head><body><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'> """ +pageContent + """</body></html>"""

        val web = binding.webViewOurUspsParagraph
        web.settings.javaScriptEnabled = true
        web.clearHistory()
        web.clearFormData()
        web.clearCache(true)

        web.loadDataWithBaseURL("https://retail.example", stringBuilder, "text/html", "UTF-8", "")
    }

    /**
     * Creating the callback shows progress, because it is built just as login starts. On success
     * it resumes a pending booking; on failure it shows the error in a snackbar.
     */
    private fun mafIdResponseContract(): ServiceCallback<String?> {
        showProgress()
        return object : ServiceCallback<String?> {

            override fun onSuccess(result: String?) {
                hideProgress()
                if (clickedNextPageButton) {
                    val pendingCategory = categoryName
                    // The pending state is cleared before navigating, so a later onResume does not
                    // start the booking a second time.
                    clickedNextPageButton = false
                    categoryName = null
                    navigateNextPage(pendingCategory)
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
                binding.root.showSnackBar(error)
            }
        }
    }

    private fun isBeautySalon(): Boolean {
        // A null pageCode matches none of the three titles, so the page is treated as non-salon.
        return BrandPageCode.BEAUTY.title.equals(pageCode, true) || BrandPageCode.THAT_BEAUTY.title.equals(
            pageCode, true
        ) || BrandPageCode.THAT_BARBER.title.equals(pageCode, true)
    }

    /**
     * The SECTION values must equal the server's position strings. INDEX0 and INDEX1 are local
     * tags passed to getBanners, not slot positions.
     */
    object ContentSlotPositions {
        val SECTION1 = "Section1"
        val SECTION2A = "Section2A"
        val SECTION2C = "Section2C"
        val SECTION2D = "Section2D"
        val SECTION3 = "Section3"
        val SECTION4 = "Section4"
        val INDEX0 = "INDEX0"
        val INDEX1 = "INDEX1"
    }

    companion object {

        /**
         * Page type passed with the path to getSortedPagesContent.
         */
        private const val CONTENT_PAGE = "ContentPage"
        /**
         * JSON key read from the error body in navigateNextPage.
         */
        private const val MESSAGE_KEY = "message"
        private const val CURL_BRACKETS = "{}"
        /**
         * Component positions inside a slot, used by setSection2A and setSection2C.
         */
        private const val FIRST_INDEX = 0
        private const val SECOND_INDEX = 1
        /**
         * Span count of the services grid.
         */
        private const val COLUMNS_COUNT = 2

        /**
         * Launches with an empty component title, which still goes into the analytics screen name.
         */
        fun start(context: Context, pageType: String, code: String) {
            putExtra(context, pageType, code, "")
        }

        fun start(context: Context, pageType: String, code: String, componentTitleName: String) {
            putExtra(context, pageType, code, componentTitleName)
        }

        /**
         * Writes all three extras under BundleKeys and starts the activity from the given context.
         */
        private fun putExtra(context: Context, pageType: String, code: String, componentTitleName: String) {
            val intent = Intent(context, StaticBrandActivity::class.java)
            intent.putExtra(BundleKeys.page, pageType)
            intent.putExtra(BundleKeys.code, code)
            intent.putExtra(BundleKeys.componentTitleName, componentTitleName)
            context.startActivity(intent)
        }
    }

    override fun screenName(): String = "Static Brand Activity"
}
