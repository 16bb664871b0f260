package com.dranotix.android.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.google.gson.Gson
import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.common_presentation.views.ThatProgressbarView
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.ServiceConnector
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.onBackend
import com.dranotix.android.repositories.CartRepositoryImpl
import com.dranotix.android.repositories.StoreRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.testBackend
import com.dranotix.android.testResponseHandler
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.entities.OptInRequestBody
import org.robolectric.RuntimeEnvironment

/** The newer services' generator as the core graph builds it, against the backend replacement. */
fun generator() = RetrofitModule.provideHybrisServicesGenerator(RetrofitModule.provideHttpCache(RuntimeEnvironment.getApplication()), testResponseHandler())

fun cartRepository() = CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16)))

/** The toggles read from a fresh DataStore file (one DataStore a file a process). */
fun featureToggles() = CheckIfFeatureIsEnabledUseCase(FeatureTogglesApiImpl(FeatureTogglesRepositoryImpl(object : DataStoreProvider {
    private val store = PreferenceDataStoreFactory.create(produceFile = { File.createTempFile("toggles", ".preferences_pb").apply { delete() } })
    override fun provideDataStore() = store
})))

/** A navigator (or sender) that notes the names of the calls made on it and does nothing else. */
inline fun <reified T> recorder(calls: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
        when (m.name) {
            "toString" -> "recorder"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> { synchronized(calls) { calls += m.name }; null }
        }
    } as T

/** Waits, idling the main looper, until [condition] holds. */
fun awaitUntil(seconds: Long = 15, condition: () -> Boolean) = onBackend(seconds) { while (!condition()) delay(20) }

/** A fresh guest: no user, cart, wishlist or credentials from an earlier test. */
fun asGuest() {
    testBackend()
    UserHelper.logout()
    // The first request without credentials ends the last user's session once more (UserServices.onFailure, a logout posted
    // to the main thread): let it end here, not after this test's cart is made (it would clear the cart's id).
    onBackend { UserServices.getAuthorization() }
    TestApp.idle(0.1)
}

/**
 * Signs a new account (one a test: no addresses, cards or carts from another), or the seeded account [existing], in as
 * UserServices.saveData does: credentials stored, then the user from `users/current`. Answers its e-mail.
 */
fun asSignedInUser(existing: String? = null): String {
    asGuest()
    val email = existing ?: "user.${UUID.randomUUID().toString().take(8)}@example.com"
    onBackend {
        if (existing == null) UserServices.authentication!!.createUser(email, "Passw0rd!", null, "Username-Password-Authentication", null).execute()
        val credentials = UserServices.authentication!!.login(email, "Passw0rd!", "Username-Password-Authentication").execute()
        UserServices.manager!!.saveCredentials(credentials)
    }
    refreshUser()
    return email
}

private fun refreshUser() = onBackend {
    UserHelper.save(Gson().fromJson(ServiceConnector.getInstance().getService(null).getUserDetail("that", "FULL").execute().body(), User::class.java))
}

/** The signed-in user joins SHARE as the join sheet does, and the user is read again. */
fun joinShare() {
    onBackend {
        val joined = CompletableDeferred<String?>()
        UserServices.joinShareProgram(OptInRequestBody("mr", "AE", "1990-01-01"), object : ServiceCallback<String> {
            override fun onSuccess(result: String?) { joined.complete(result) }
            override fun onFailure(error: String?, errors: ErrorList?) { joined.completeExceptionally(Throwable(error)) }
        })
        joined.await()
    }
    refreshUser()
}

/* The screens as the user sees them (with TestApp): the bag opened from the toolbar, the sheets it leads to. */

/** Puts [codes] in the bag as the app's cart does and taps MainActivity's toolbar bag button; answers the bag once its cart shows. */
fun MainActivity.openBag(vararg codes: String): ShoppingBagFragment {
    onBackend { codes.forEach { AddToCartUseCase(cartRepository())(it, 1) } }
    findViewById<View>(R.id.buttonBag).performClick()
    val bag = sheet<ShoppingBagFragment>()
    // its progress goes once the stand-in has answered its cart fetch (a cart the app still held may show first, its checkout set for that cart)
    waitFor { bag.root.findViewById<ViewGroup>(R.id.constraint_shopping_bag_container).children.none { it is ThatProgressbarView && it.isVisible }.takeIf { it } }
    return bag
}

/** Puts [codes] in the signed-in user's bag and has it collected in the first store, as checkout leaves it. */
fun collectInStore(vararg codes: String) {
    val cart = cartRepository()
    val stores = ClickCollectInteractor(StoreRepositoryImpl(), SetCartStoreUseCase(cart), cart, UserRepositoryImpl())
    onBackend {
        codes.forEach { AddToCartUseCase(cart)(it, 1) }
        stores.setCartStore(stores.getStores().stores!!.first(), CollectorInfoWsDTO("Test", "User", "test.user@example.com", "+971501234567"))
    }
}

/** Lets the app's time pass until [what] answers, for at most [seconds]. */
fun <T : Any> waitFor(seconds: Double = 15.0, what: () -> T?): T {
    repeat((seconds * 10).toInt()) { what()?.let { return it }; TestApp.idle(0.1) }
    return what() ?: throw AssertionError("nothing came in $seconds s")
}

/** The last sheet of type [T] the app's navigation shows. */
inline fun <reified T : DialogFragment> MainActivity.sheet(): T =
    waitFor { navHostFragment.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.dialog?.window?.decorView?.isShown == true } }

val DialogFragment.root: View get() = dialog!!.window!!.decorView

/** The texts the user sees under this view. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/** The item [n] of this list, scrolled into view. */
fun RecyclerView.item(n: Int): View {
    scrollToPosition(n)
    return waitFor { findViewHolderForAdapterPosition(n)?.itemView }
}

/** The backend's copy of the app's cart. */
fun backendCart() = onBackend { cartRepository().getCart(true) }
