/*
 * Runs the account flows under Robolectric against the test backend: signing in with a guest bag
 * and wishlist, the password-reset route, phone validation, the temporary token, the account view
 * model's notification dot and login toggle, and how sign-in errors become messages. Calls that
 * reach the backend are wrapped in onBackend. Work posted to the main looper is drained with
 * shadowOf(mainLooper).idle() or idleUntil. Only some tests call appServices() first; the @After
 * logout runs after each one, so a user signed in by one test is not the user the next test starts
 * with.
 */
package com.dranotix.android.legacy.data.user

import android.app.Activity
import android.net.Uri
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.R
import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.user.UserTitleModel
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.common_domain.usecases.RefreshTokenUseCase
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareViewModel
import com.dranotix.android.common_presentation.utils.isValidPhoneNumber
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.onBackend
import com.dranotix.android.repositories.BaseAuthRepositoryImpl
import com.dranotix.android.repositories.CartRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.repositories.WishlistRepositoryImpl
import com.dranotix.android.repositories.product.ProductRepositoryImpl
import com.dranotix.android.testResponseHandler
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import java.io.File
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.braze.enums.CardKey
import com.braze.models.cards.Card
import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.library.feature_toggles.domain.entities.LocalFeatureToggle
import com.dranotix.android.library.feature_toggles.domain.mapper.LocalAndRemoteFeatureToggleMerger
import com.dranotix.android.noOp
import com.dranotix.android.packeges.account.AccountViewModel
import com.dranotix.android.packeges.account.data.AccountInteractor
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signing in, up and out, password, my details, saved cards and SHARE, through UserServices and the account screens' view models. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so each use reads the application Robolectric made for the current test rather
     * than one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JUnit runs this after every test, failed ones included, so a test that stops halfway still
     * signs its user out.
     */
    @After
    fun signOut() = UserHelper.logout()

    @Test
    fun signInFetchesTheUserAndMergesTheGuestBagAndWishlist() {
        appServices()
        // The wishlist repository is built on this same cart repository, so the later checks read
        // the bag and the wishlist from the objects the guest additions went into.
        val cart = CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16)))
        val wishlist = WishlistRepositoryImpl(cart, UserRepositoryImpl())
        // The generator gets testResponseHandler(), so the product service the wishlist use case
        // needs answers through the test's handler.
        val generator = RetrofitModule.provideHybrisServicesGenerator(RetrofitModule.provideHttpCache(app), testResponseHandler())
        val products = GetProductUseCase(ProductRepositoryImpl(RetrofitModule.provideProductService(generator), UserDataStorageImpl(SharedPreferencesManager), wishlist))
        onBackend { UserServices.getAuthorization() } // the last user's session ends (UserServices.onFailure's logout, posted) before the guest's bag is made
        // Runs the posted logout now, so it lands before CartHelper.clear and the guest additions
        // rather than wiping them afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        CartHelper.clear() // a guest with no bag yet
        onBackend {
            AddToCartUseCase(cart)("P105_beige_M", 1)
            AddToWishlistUseCase(products, wishlist)("P106")
        }
        // The outcome carries the sign-in error, if any; a null error together with the expected
        // uid shows that sign-in both finished and fetched the user.
        val outcome = signInThroughTheApp()
        assertNull(outcome.error)
        assertEquals("test.user@example.com", UserHelper.getUser().uid)
        onBackend {
            // Matched by code prefix rather than the full variant code, so the check holds
            // whatever variant of P105 or P106 the merge keeps. The !! calls fail the test if a
            // cart entry lacks a product or code, while orEmpty lets a missing wishlist list or
            // code read as no match.
            assertTrue(cart.fetchCart().entries!!.any { it.product!!.code!!.startsWith("P105") })
            assertTrue(wishlist.getWishlist().entries.orEmpty().any { it.product.code.orEmpty().startsWith("P106") })
        }
    }

    @Test
    fun forgotPasswordOpensTheResetRoute() {
        appServices()
        installBrowser()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserServices.forgotPassword(activity, Outcome())
        // The SDK's started activity carries the page to open in this extra; its routeTo query
        // parameter is the value the reset path is expected to set.
        val page = shadowOf(activity).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        assertEquals("fp", page.getQueryParameter("routeTo"))
        WebAuthProvider.resume(android.content.Intent()) // the person leaves the reset page
    }

    @Test
    fun aPhoneNumberMyDetailsCannotSendIsRefused() {
        // Four cases: a short international number and a local number both fail with no country
        // given; the same local number passes with AE, so the country is what lets a number
        // without its code be read; a null number fails instead of throwing.
        assertFalse(isValidPhoneNumber("+97112", ""))
        assertFalse(isValidPhoneNumber("0501234567", ""))
        assertTrue(isValidPhoneNumber("0501234567", "AE"))
        assertFalse(isValidPhoneNumber(null, "AE"))
    }

    @Test
    fun thePrivacyPageGetsATemporaryTokenTheServerAccepts() {
        signInThroughTheApp()
        // This test signs in without calling appServices() first; the !! fails it if no token
        // comes back.
        val token = onBackend { UserServices.getTemporaryToken() }!!
        // The backend checks the token itself: a direct /userinfo request bearing it must answer
        // 200 and name the signed-in email, so a token the server would refuse fails here.
        val c = java.net.URL(System.getProperty("backend.url") + "/userinfo").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, c.responseCode)
        assertTrue(c.inputStream.reader().readText().contains("test.user@example.com"))
    }

    @Test
    fun accountPageShowsTheNotificationDotAndTheLoginTheToggleChooses() = runBlocking {
        // Each call makes a DataStore on a new uniquely named temp file, deleted at once so the
        // store starts with no file; the notifications and toggles stores therefore never share
        // data.
        val store = { name: String -> PreferenceDataStoreFactory.create(produceFile = { File.createTempFile(name, ".preferences_pb").apply { delete() } }) }
        val notifications = NotificationIdsProviderImpl(store("notifications"))
        val toggles = FeatureTogglesApiImpl(FeatureTogglesRepositoryImpl(object : DataStoreProvider { override fun provideDataStore() = store("toggles") }))
        // The login toggle is merged with no remote value, so its bundled true is what gets saved,
        // and it is the only toggle in the list.
        toggles.saveFeatureToggles(listOf(LocalAndRemoteFeatureToggleMerger().merge(LocalFeatureToggle(Feature.LOGIN.id, Feature.LOGIN.name, null, true, null), null)), forceReplace = true)
        // as DaggerAccountComponent builds it
        val viewModel = AccountViewModel(AccountInteractor(), UpdateCachedCartUseCase(CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16)))),
            IsNeedToShowNotificationsUseCase(notifications), noOp(), noOp(), CheckIfFeatureIsEnabledUseCase(toggles))
        // Subscribing comes first; the two waits below only succeed once the view model has begun
        // observing the store.
        viewModel.subscribeToNotificationChanges()
        // Waits for the view model to read the toggle; until a card is stored the dot must read
        // false.
        idleUntil { viewModel.liveDataState.value?.shouldUseNewLogin == true }
        assertEquals(false, viewModel.areNotifications.value)
        // One card with an id and a created time goes through the update use case into the same
        // notifications store the view model observes, which should turn the dot true.
        UpdateNotificationsUseCase(notifications)(listOf(Card(JSONObject().put("id", "welcome").put("created", 1L), CardKey.Provider(false))))
        idleUntil { viewModel.areNotifications.value == true }
    }

    @Test
    fun aCancelledSignInShowsNoMessageAndAnSdkFailureTheConnectionText() {
        appServices()
        // Three codes, three results: the cancel code gives null, so no message shows; the SDK's
        // internal error gives the connection text; a wrong-password code falls to the generic
        // try-again text.
        assertNull(UserServices.handleErrorMessages(AuthenticationException("a0.authentication_canceled", "cancelled")))
        assertEquals(app.getString(R.string.connection_error_desc), UserServices.handleErrorMessages(AuthenticationException("a0.sdk.internal_error.unknown", "x")))
        assertEquals(app.getString(R.string.something_went_wrong_please_try_again), UserServices.handleErrorMessages(AuthenticationException("access_denied", "Wrong email or password.")))
    }
}
