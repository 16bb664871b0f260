/*
 * Checks the variant sheet that the wishlist's move-to-bag opens, against a backend started once
 * for the class. A hearted product is opened from the wishlist, a size is picked, and for a
 * sold-out size the sheet's button offers notify me. Dialogs stack on MainActivity's fragment
 * manager, and top() reads the last DialogFragment, so each step checks which sheet is on top
 * after a press. Requests sent are read back through received(), and interests stored through
 * interestsOnTheBackend, to check what reached the server.
 */
package com.dranotix.android.packeges.product_detail

import android.view.View
import androidx.fragment.app.DialogFragment
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.common_presentation.views.ArtButtonView
import com.dranotix.android.common_presentation.views.EditTextView
import com.dranotix.android.feature.product.details.openWishlistWith
import com.dranotix.android.feature.product.details.pickSize
import com.dranotix.android.feature.product.details.press
import com.dranotix.android.feature.product.details.startAsNewGuest
import com.dranotix.android.feature.product.details.texts
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.received
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetNotifyMeForGuestFragment
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetProductSubscribedFragment
import com.dranotix.android.feature.product.details.interestsOnTheBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The legacy variant sheet as the wishlist opens it, its notify me and size guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class VariantSheetScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Returns the last DialogFragment in the activity's fragments. last() throws if no dialog is
     * there.
     */
    private fun MainActivity.top() = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /** The wishlist's move-to-bag sheet for the one product hearted on the home carousel. */
    private fun variantSheetOf(main: MainActivity, name: String): View {
        // The !! stops the test at once if the wishlist's list was not found.
        val list = openWishlistWith(main, name)!!
        // The wishlist holds one product, so it is at position 0.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonViewAddToBag)!!.performClick()
        TestApp.idle(3.0)
        // After the click, the variant sheet is the top dialog.
        return main.top().requireView()
    }

    @Test
    fun aGuestAsksToBeNotifiedOfASoldOutSizeWithAValidEmailOnly() {
        val main = startAsNewGuest()
        val sheet = variantSheetOf(main, "Linea Wrap Dress")
        // XS is sold out for this product, which turns the sheet's button into Notify me.
        pickSize(sheet, "XS")
        val button = sheet.findViewById<ArtButtonView>(R.id.buttonItem)!!
        assertEquals("Notify me", button.text)
        button.press()
        val notify = main.top() as BottomSheetNotifyMeForGuestFragment
        val email = notify.requireView().findViewById<EditTextView>(R.id.editTextEmail)!!
        val notifyMe = notify.requireView().findViewById<ArtButtonView>(R.id.buttonNotifyMe)!!
        // An address without an @ leaves the button disabled. Pressing it anyway keeps the guest
        // sheet on top.
        email.editText.setText("jane.doe.example.com")
        assertFalse(notifyMe.isEnable)
        notifyMe.press()
        assertTrue(main.top() is BottomSheetNotifyMeForGuestFragment)
        email.editText.setText("jane.doe@mail.example.com")
        assertTrue(notifyMe.isEnable)
        notifyMe.press()
        // The sheet that confirms the subscription opens once the backend has taken it.
        assertTrue(main.top() is BottomSheetProductSubscribedFragment)
    }

    @Test
    fun theGuestNotifySheetTheSystemRecreatesStillAsksForItsProduct() {
        var main = startAsNewGuest()
        val sheet = variantSheetOf(main, "Linea Wrap Dress")
        pickSize(sheet, "XS")
        sheet.findViewById<ArtButtonView>(R.id.buttonItem)!!.press()
        // This is the number of the last request so far; received(mark) later returns only the
        // requests that came after it.
        val mark = received().last().n
        // The activity is recreated as on a configuration change. The system restores the guest
        // sheet, so the sheet must get its product back from saved state.
        main = TestApp.recreated(main)
        TestApp.idle(1.0)
        val notify = (main.top() as BottomSheetNotifyMeForGuestFragment).requireView()
        notify.findViewById<EditTextView>(R.id.editTextEmail)!!.editText.setText("jane.doe@mail.example.com")
        notify.findViewById<ArtButtonView>(R.id.buttonNotifyMe)!!.press()
        // The POST to productinterests after recreation must still name the XS variant, which
        // shows the restored sheet kept its product code.
        assertTrue(received(mark).any { it.method == "POST" && it.path.endsWith("/productinterests") && "productCode=P102_black_XS" in it.query })
    }

    @Test
    fun aSignedInUserIsNotifiedOfASoldOutSizeAndCanUndoIt() {
        val main = startAsNewGuest()
        // The user signs in after the app has started, so the same screen now acts for an account.
        val email = asSignedInUser()
        val sheet = variantSheetOf(main, "Linea Wrap Dress")
        pickSize(sheet, "XS")
        val button = sheet.findViewById<ArtButtonView>(R.id.buttonItem)!!
        button.press()
        // For a signed-in user the press alone stores the interest, with no email sheet.
        assertEquals(listOf("P102_black_XS"), interestsOnTheBackend(email))
        assertTrue(main.top() is BottomSheetProductSubscribedFragment)
        assertEquals("Do not notify", button.text)
        // Pressing Do not notify opens a confirmation alert rather than removing the interest at
        // once.
        button.press()
        // It asks first; the confirmation removes the interest.
        (main.top() as BottomSheetFragmentAlert).requireView().findViewById<ArtButtonView>(R.id.buttonViewNegative)!!.press()
        assertEquals(emptyList<String>(), interestsOnTheBackend(email))
        assertEquals("Notify me", button.text)
    }

    @Test
    fun theSizeGuideLinkShowsTheProductsTable() {
        val main = startAsNewGuest()
        val sheet = variantSheetOf(main, "Red Midi Dress")
        sheet.findViewById<View>(R.id.textViewSizeGuide)!!.performClick()
        waitFor { "96" in texts() } // the table's rows come with the size guide's answer
        // Checks the header row and the M row (88, 70 and 96 cm) among the shown texts; the full
        // list is the failure message.
        assertTrue(texts().toString(), texts().containsAll(listOf("Size", "Bust (cm)", "Waist (cm)", "Hips (cm)", "M", "88", "70", "96")))
    }
}
