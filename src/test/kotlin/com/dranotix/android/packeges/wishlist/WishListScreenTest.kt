/*
 * Robolectric tests drive the wishlist tab against a test backend that starts once for the whole
 * class, filling the wishlist through openWishlistWith and then checking both the rows on screen
 * and the entries the backend stores. Each test starts a fresh guest, taps row or bottom-sheet
 * buttons, and lets the main looper run with TestApp.idle so the asynchronous calls and sheets
 * settle before asserting. The backend lists entries in the order they were added, while the
 * screen shows them in reverse.
 */
package com.dranotix.android.packeges.wishlist

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.common_presentation.views.ArtButtonView
import com.dranotix.android.feature.product.details.bagOnTheBackend
import com.dranotix.android.feature.product.details.openWishlistWith
import com.dranotix.android.feature.product.details.pickSize
import com.dranotix.android.feature.product.details.press
import com.dranotix.android.feature.product.details.startAsNewGuest
import com.dranotix.android.feature.product.details.wishlistOnTheBackend
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.backendCall
import com.dranotix.android.legacy.data.user.hostedSignIn
import com.dranotix.android.legacy.data.user.installBrowser
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment
import com.dranotix.android.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wishlist tab as a user reaches it, filled from the hearts on the home carousel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class WishListScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Reads only the attached children, in layout order, so rows that are scrolled away or not yet
     * laid out are missed, and a child without a name view throws.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.textViewProductName)!!.text.toString() }
    /**
     * Needs the row at adapter position n to be bound; otherwise the !! throws.
     */
    private fun RecyclerView.row(n: Int, id: Int) = findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(id)!!
    /**
     * Takes the most recently added dialog fragment; throws NoSuchElementException when no sheet
     * is open.
     */
    private fun sheet(activity: androidx.fragment.app.FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    @Test
    fun theWishlistShowsTheHeartedProductsNewestFirst() {
        val main = startAsNewGuest()
        val list = openWishlistWith(main, "Red Midi Dress", "Linea Wrap Dress")!!
        // Reached as a tab, the wishlist fragment hides its own toolbar.
        assertTrue(main.shown is WishListFragment && !main.findViewById<View>(R.id.toolbar_wishlist).isShown)
        // The items were hearted Red then Linea, so the newest, Linea, comes first.
        assertEquals(listOf("Linea Wrap Dress", "Red Midi Dress"), list.names())
        // Child 1 is Red Midi Dress, because the order is reversed.
        assertEquals("AED 66.00", list.getChildAt(1).findViewById<TextView>(R.id.textViewPrice)!!.text.toString())
    }

    @Test
    fun aSignedInUserWithoutWishlistSeesTheEmptyState() {
        val main = startAsNewGuest()
        asSignedInUser()
        openWishlistWith(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.button_continue_shopping)!!.visibility)
        // The empty state has no recycler view in the hierarchy at all.
        assertEquals(null, main.findViewById<View>(R.id.recyclerViewWishlist))
    }

    @Test
    fun removingAnItemAsksFirstThenDeletesIt() {
        val main = startAsNewGuest()
        val list = openWishlistWith(main, "Red Midi Dress", "Linea Wrap Dress")!!
        list.row(0, R.id.relativeLayoutRemoveItem).performClick()
        TestApp.idle(2.0)
        val alert = sheet(main) as BottomSheetFragmentAlert
        // The tap only opens the confirmation; both entries stay until the positive button is
        // pressed. Row 0 is Linea (P102), so P101 is left afterwards.
        assertEquals(listOf("P101", "P102"), wishlistOnTheBackend())
        alert.requireView().findViewById<ArtButtonView>(R.id.buttonViewPositive)!!.press()
        assertEquals(listOf("P101"), wishlistOnTheBackend())
        assertEquals(listOf("Red Midi Dress"), list.names())
    }

    @Test
    fun theVariantSheetMovesAnItemToTheBag() {
        val main = startAsNewGuest()
        val list = openWishlistWith(main, "Red Midi Dress", "Linea Wrap Dress")!!
        // Row 1 is Red Midi Dress (P101). Picking M adds P101_red_M to the bag and takes P101 off
        // the wishlist.
        list.row(1, R.id.buttonViewAddToBag).performClick()
        TestApp.idle(3.0)
        val variants = (sheet(main) as BottomSheetVariantFragment).requireView()
        pickSize(variants, "M")
        variants.findViewById<ArtButtonView>(R.id.buttonItem)!!.press()
        assertEquals(listOf("P101_red_M"), bagOnTheBackend())
        assertEquals(listOf("P102"), wishlistOnTheBackend())
        assertEquals(listOf("Linea Wrap Dress"), list.names())
    }

    @Test
    fun aGuestSeesTheSignInScaffoldWhoseButtonOpensSignIn() {
        val main = startAsNewGuest()
        // Sign-in opens a browser activity, so one must be installed before the button is tapped.
        installBrowser()
        openWishlistWith(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.androidView)!!.visibility)
        assertEquals(main.getString(R.string.wishlist_guest_message), main.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
        main.findViewById<View>(R.id.button_sign_in)!!.performClick()
        TestApp.idle(2.0)
        // The sign-in button hands off to Auth0's AuthenticationActivity.
        assertEquals("com.auth0.android.provider.AuthenticationActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theEditSheetSwapsTheEntryForTheChosenColourAndSize() {
        val main = startAsNewGuest()
        val list = openWishlistWith(main, "Red Midi Dress", "Linea Wrap Dress")!!
        list.row(1, R.id.relativeLayoutEdit).performClick()
        TestApp.idle(3.0)
        val variants = (sheet(main) as BottomSheetVariantFragment).requireView()
        val colours = variants.findViewById<RecyclerView>(R.id.recyclerViewColorVariantOptions)!!
        // Scrolling binds position 1, which findViewHolderForAdapterPosition needs below.
        colours.scrollToPosition(1)
        TestApp.idle(0.5)
        val white = colours.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("White", white.findViewById<TextView>(R.id.textViewItem)!!.text.toString())
        white.findViewById<View>(R.id.linearLayoutItemOption)!!.performClick()
        TestApp.idle(3.0)
        pickSize(variants, "S")
        variants.findViewById<ArtButtonView>(R.id.buttonItem)!!.press()
        // The old entry goes and the chosen variant's product comes back as the newest entry.
        assertEquals(listOf("P102", "P101"), wishlistOnTheBackend())
        // The screen reverses the backend order, so the re-added P101 now heads the list.
        assertEquals(listOf("Red Midi Dress", "Linea Wrap Dress"), list.names())
        // Any crash that TestApp collected during the flow fails the test, and the message lists
        // it.
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aGuestWhoEmptiedTheWishlistSignsInAndSeesTheAccountsWishlist() {
        // Registers an account and keeps its email for the hosted sign-in below.
        val email = asSignedInUser()
        backendCall("POST", "users/current/wishlists/entries?productCode=P102", "") // the account's wishlist, saved in an earlier session
        // The app then starts as a guest, although the account already exists.
        val main = startAsNewGuest()
        installBrowser()
        val list = openWishlistWith(main, "Red Midi Dress")!!
        list.row(0, R.id.relativeLayoutRemoveItem).performClick()
        TestApp.idle(2.0)
        (sheet(main) as BottomSheetFragmentAlert).requireView().findViewById<ArtButtonView>(R.id.buttonViewPositive)!!.press()
        // The scaffold only appears once the guest's last entry is gone, so this polls until the
        // button is shown.
        assertTrue(waitFor { main.findViewById<View>(R.id.button_sign_in)?.isShown == true })
        main.findViewById<View>(R.id.button_sign_in)!!.performClick()
        // The authorize URI that Auth0 was started with is answered as the person would, and the
        // redirect is passed to resume.
        val authorize = shadowOf(main).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI").toString()
        assertTrue(WebAuthProvider.resume(Intent().setData(Uri.parse(hostedSignIn(authorize, email, "Passw0rd!")))))
        // The row removed as a guest stays a child of the hidden list until the list is laid out again.
        waitFor { UserHelper.isLoggedIn() && list.isShown && !list.isLayoutRequested && list.names() == listOf("Linea Wrap Dress") }
        // Only the account's P102 shows. The guest's removed Red Midi Dress is not brought back.
        assertEquals(listOf("Linea Wrap Dress"), list.names())
    }
}
