/*
 * Turns UI actions such as header, footer, filter, search and promotion taps into analytics
 * events. Each method sets values on the shared EventUniversalHandler through chained setters and
 * ends the chain with a send call. Plain events use sendEventForFirebase, filters use
 * setFilterParamsToFirebase, and promotion views and selections use sendEventForECommerceServices.
 * Most free-text inputs go through checkStringEventFormat first, and fields a method does not use
 * are set to the NOT_SET empty type. Screen views also reach the lazily built ECommerceRepository,
 * and screen names get the user's selected category as a prefix.
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.PrefixListType
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.enums.AccountType
import com.dranotix.android.legacy.enums.EmptyType
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import java.util.Locale

/**
 * Holds no state of its own apart from the lazy repository. The methods write into the
 * EventUniversalHandler singleton and read UserHelper, so each event reflects what those objects
 * hold at the time of the call.
 */
@Deprecated("")
object FirebaseEventsHelper {

    /**
     * Built on first use from the Firebase instance EventUniversalHandler holds, as AnalyticsModule builds it.
     */
    val firebaseECommerce: ECommerceRepository by lazy { FirebaseECommerceRepository(EventUniversalHandler.firebaseAnalytics) }

    fun sendEventHeaderTap(sectionName: String?, itemName: String?) {
        EventUniversalHandler.setSectionName(sectionName.checkStringEventFormat())
            .setItemName(itemName.checkStringEventFormat()).setEventLocation(EventLocation.HEADER)
            .sendEventForFirebase()
    }

    /**
     * The three gender header methods differ only in their fixed item name. The page name goes to
     * setScreen without formatting, unlike the section name.
     */
    fun sendEventMenHeaderTap(pageName: String?, sectionName: String?) {
        EventUniversalHandler.setScreen(pageName)
            .setSectionName(sectionName.checkStringEventFormat()).setItemName("MEN")
            .setEventLocation(EventLocation.HEADER).sendEventForFirebase()
    }

    fun sendEventWomenHeaderTap(pageName: String?, sectionName: String?) {
        EventUniversalHandler.setScreen(pageName)
            .setSectionName(sectionName.checkStringEventFormat()).setItemName("WOMEN")
            .setEventLocation(EventLocation.HEADER).sendEventForFirebase()
    }

    fun sendEventLifestyleHeaderTap(pageName: String?, sectionName: String?) {
        EventUniversalHandler.setScreen(pageName)
            .setSectionName(sectionName.checkStringEventFormat()).setItemName("LIFESTYLE")
            .setEventLocation(EventLocation.HEADER).sendEventForFirebase()
    }

    fun sendEventWishListTap(itemName: String?) {
        EventUniversalHandler.setEventLocation(EventLocation.PAGE_BODY)
            .setItemName(itemName.checkStringEventFormat())
            .setSectionName(EmptyType.NOT_SET.emptyType).sendEventForFirebase()
    }

    /**
     * The item name is the fixed share-image string from AccountType, and the caller's product
     * name goes into the product field.
     */
    fun sendEventShareTap(productName: String?) {
        EventUniversalHandler.setEventLocation(EventLocation.PAGE_BODY)
            .setItemName(AccountType.SHARE_IMAGE.string).setSectionName(EmptyType.NOT_SET.emptyType)
            .setProductName(productName.checkStringEventFormat()).sendEventForFirebase()
    }

    fun sendEventSortByTap(itemName: String?) {
        // Logs the raw item name before it is formatted for the event.
        AnalyticSystem.FIREBASE.mafLogInfo(itemName, fingerprint = LogFingerprint.Analytics)
        EventUniversalHandler.setEventLocation(EventLocation.PAGE_BODY).setItemName(itemName.checkStringEventFormat())
            .setSectionName(EmptyType.NOT_SET.emptyType).sendEventForFirebase()
    }

    fun sendEventFilterByTap(itemName: String?, locationName: EventLocation) {
        // Only values that contain an opening brace are stripped, so "{Red}" becomes "Red" while
        // "Red" is passed on unchanged. A null itemName turns into the string "null" here, which
        // has no brace, so null reaches setItemName as null. No checkStringEventFormat is applied
        // on this path.
        val result = if (itemName.toString().contains("{")) itemName else null
        val value = result?.replace("{", "")?.replace("}", "") ?: itemName

        // Unlike the other tap events, this chain uses the caller's location instead of a fixed
        // one and ends with setFilterParamsToFirebase.
        EventUniversalHandler.setEventLocation(locationName)
            .setItemName(value)
            .setSectionName(EmptyType.NOT_SET.emptyType).setFilterParamsToFirebase()
    }

    fun sendEventPageBodySwipe(sectionName: String?) {
        AnalyticSystem.FIREBASE.mafLogInfo(
            "${EventLocation.PAGE_BODY_SWIPE} $sectionName",
            fingerprint = LogFingerprint.Analytics
        )
        EventUniversalHandler.setSectionName(sectionName.checkStringEventFormat())
            .setItemName(EmptyType.NOT_SET.emptyType).setEventLocation(EventLocation.PAGE_BODY_SWIPE)
            .sendEventForFirebase()
    }

    /**
     * Sends the same VIEW_PROMOTION event as firingViewPromotionEvent; the two differ only in the
     * log text, Tap versus Firing.
     */
    fun sendEventViewPromotionTap(result: ComponentAdaptedData?, position: Int?) {
        AnalyticSystem.FIREBASE.mafLogInfo(
            "${ECommerceServiceEvents.VIEW_PROMOTION} Tap: ${result?.getName()}",
            fingerprint = LogFingerprint.Analytics
        )
        EventUniversalHandler.setBannerItem(result).setBannerSelectedPosition(position)
            .sendEventForECommerceServices(ECommerceServiceEvents.VIEW_PROMOTION)
    }

    fun sendEventFooterBannerClick(position: Int?) {
        // Maps the footer tab position to a location: 1 is categories, 2 is wish list and 3 is
        // brands. Position 4 gives the account tab when the user is logged in and the more tab
        // otherwise. Any other value, including null, 0 or 5, falls through to home.
        val eventLocation = when (position) {
            1 -> EventLocation.FOOTER_CLICK_CATEGORIES
            2 -> EventLocation.FOOTER_CLICK_WISH_LIST
            3 -> EventLocation.FOOTER_CLICK_BRANDS
            4 -> if (UserHelper.isLoggedIn()) EventLocation.FOOTER_CLICK_ACCOUNT else EventLocation.FOOTER_CLICK_MORE
            else -> EventLocation.FOOTER_CLICK_HOME
        }

        EventUniversalHandler.setEventLocation(eventLocation).sendEventForFirebase()

    }

    fun sendEventFooterBannerDetails(screenName: String?, itemName: String?) {
        // Section and product are set to the NOT_SET value, while screen and item carry the
        // formatted caller values.
        EventUniversalHandler.setScreen(screenName.checkStringEventFormat())
            .setSectionName(EmptyType.NOT_SET.emptyType).setItemName(itemName.checkStringEventFormat())
            .setEventLocation(EventLocation.FOOTER).setProductName(EmptyType.NOT_SET.emptyType)
            .sendEventForFirebase()
    }

    fun sendEventAfterLoginUser() {
        EventUniversalHandler.setEventLocation(EventLocation.LOGIN).sendEventForFirebase()
    }

    fun sendEventSearchBarAfterClickOnSubmit(keySearch: String?) {
        // The formatted search key is used for the page title and the search term, but
        // setItemListName receives the raw keySearch. The page type switches to the search prefix
        // here, and resetPageType sets it back to the list prefix.
        EventUniversalHandler.setPageType(PrefixListType.SEARCH.prefixType).setPageTitle(keySearch.checkStringEventFormat())
            .setSearchTerm(keySearch.checkStringEventFormat()).setEventLocation(EventLocation.SEARCH)
            .setItemListName(keySearch).sendEventForFirebase()
    }

    /**
     * Sends nothing; it only changes the page type stored in the handler.
     */
    fun resetPageType() {
        EventUniversalHandler.setPageType(PrefixListType.LIST.prefixType)
    }

    fun sendEventViewCartAction(itemName: String?) {
        EventUniversalHandler.setEventLocation(EventLocation.PAGE_BODY)
            .setItemName(itemName.checkStringEventFormat())
            .setSectionName(EmptyType.NOT_SET.emptyType).sendEventForFirebase()
    }

    fun sendEventScreenName(screenName: String?) {
        AnalyticSystem.FIREBASE.mafLogInfo(
            "${EventLocation.SCREEN_VIEW} $screenName",
            fingerprint = LogFingerprint.Analytics
        )
        // A null screen name skips the category prefix and is set as null. The repository call
        // after the send builds firebaseECommerce on the first screen view if nothing has used it
        // yet.
        EventUniversalHandler.setScreen(screenName?.applyGenderToTheTextEvent()).setEventLocation(EventLocation.SCREEN_VIEW)
            .sendEventForFirebase()
        firebaseECommerce.screenName()
    }

    fun firingSelectPromotionEvent(component: ComponentAdaptedData?, position: Int?) {
        // Select promotion sets the page type to promo before sending, while the view promotion
        // methods leave the page type as it is.
        EventUniversalHandler.setPageType(PrefixListType.PROMO.prefixType)
            .setBannerItem(component).setBannerSelectedPosition(position).sendEventForECommerceServices(ECommerceServiceEvents.SELECT_PROMOTION)
    }

    fun firingViewPromotionEvent(component: ComponentAdaptedData?, position: Int?) {
        AnalyticSystem.FIREBASE.mafLogInfo(
            "${ECommerceServiceEvents.VIEW_PROMOTION} Firing: ${component?.getName()}",
            fingerprint = LogFingerprint.Analytics
        )
        EventUniversalHandler.setBannerItem(component).setBannerSelectedPosition(position)
            .sendEventForECommerceServices(ECommerceServiceEvents.VIEW_PROMOTION)
    }

    /**
     * Prefixes the text event with the user's selected category, unless the text already contains it.
     * @return the text with the category prefix
     */
    private fun String.applyGenderToTheTextEvent(): String {
        // Lowercases the selected category with the default locale and appends an underscore. For
        // a category of Men and the text "home", the result is "men_home". The check ignores case
        // and looks anywhere in the text, so "Men_Home" is returned unchanged, and so is
        // "women_home", because it also contains "men_".
        val genderFirebaseEvent = UserHelper.getSelectedCategory().lowercase(Locale.getDefault()) + "_"
        return if (!contains(genderFirebaseEvent, true)) {
            "$genderFirebaseEvent$this"
        } else this //If the description already contains the user gender, skip adding it again
    }
}
