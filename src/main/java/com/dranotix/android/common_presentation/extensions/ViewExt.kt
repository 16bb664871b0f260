/*
 * Small Android helpers shared across screens: visibility toggles, image loading, trimmed text
 * reads, back-press handling, map-marker bitmaps, string casing, analytics naming and slide
 * animations. Most are stateless extensions that act on their receiver directly. The shop-type
 * helpers share one read path: getShopTypeCategory reads the selected category from UserHelper on
 * every call. getScreenNameWithShopType and filterEventWithShopType prefix names with its result,
 * so their output follows whatever category is selected at that moment. Each slide helper pairs a
 * loaded animation resource with a listener that changes the view's visibility at the animation's
 * start or end.
 */
package com.dranotix.android.common_presentation.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.textfield.TextInputEditText
import com.dranotix.android.common_domain.entities.enums.Enums.RelevanceShopType
import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.helpers.UserHelper
import java.util.Locale

/*
    REGION: VISIBILITY MANAGER
 */

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun SwipeRefreshLayout.stopRefresh() {
    // Writes only when a refresh indicator is showing, so calling this on an idle layout changes
    // nothing.
    if (this.isRefreshing) {
        this.isRefreshing = false
    }
}

fun View.showVisibility(visibility: Boolean) {
    if (visibility) this.visible() else this.gone()
}

fun ImageView.loadImage(url: String?) {
    // A null url skips the Glide request entirely, leaving whatever image the view already shows.
    url?.let {
        Glide.with(this).load(url).into(this)
    }
}

fun lowerCase(strKey: String) = strKey.lowercase(Locale.getDefault())
fun upperCase(strKey: String) = strKey.uppercase(Locale.getDefault())

/**
 * Leading and trailing whitespace is trimmed, so input made only of spaces yields an empty string;
 * the AutoCompleteTextView variant below behaves the same way.
 */
fun TextInputEditText.getStringText() = this.text.toString().trim()

fun AutoCompleteTextView.getStringText() = this.text.toString().trim()

fun Fragment.backPressed(handleClickBackButton: HandleClickBackButton) {
    // The callback is bound to the view lifecycle, so it is removed when the view is destroyed,
    // and viewLifecycleOwner throws if no view exists yet. Created enabled, it consumes every back
    // press while registered.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleClickBackButton.backPressed()
        }
    })
}

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
    var bitmap: Bitmap
    // Returns null when the drawable cannot be loaded. Otherwise the drawable is drawn at its
    // intrinsic size into an ARGB_8888 bitmap, so a 48x48 vector gives a 48x48 marker bitmap.
    return ContextCompat.getDrawable(context, vectorResId)?.run {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        bitmap
    }?.let { bitmap ->
        bitmap.let {
            BitmapDescriptorFactory.fromBitmap(it)
        }
    }
}

fun String.toCamelCaseText(): String {
    // Upper-cases the first character and lower-cases the rest, so "sHOP" becomes "S" + "hop" =
    // "Shop"; a single character returns just its upper-case form.
    return if (this.isEmpty()) ""
    else this.subSequence(0, 1).toString().uppercase(Locale.getDefault()) + this.lowercase(Locale.getDefault())
        .subSequence(1, this.length)
}

fun String.removeWhiteSpaceWithSpecialSyntax(specialSyntax: String): String {
    // Every character other than an ASCII letter, digit or dot becomes an underscore, so "Sale
    // 50%!" becomes "Sale_50__".
    return if (this.isEmpty()) ""
    else "[^A-Za-z0-9\\d.]".toRegex().replace(this, "_")
}

fun getShopTypeCategory(): String {
    val clothingCategory = UserHelper.getSelectedCategory().lowercase(Locale.getDefault())
    // Matching ignores case. A men or women match returns that enum entry's own type string, and
    // any other selection, including an empty one, falls back to the lifestyle type with only its
    // first letter capitalised.
    val shopType =
        if (clothingCategory == RelevanceShopType.SHOP_MEN.type.lowercase(Locale.getDefault())) RelevanceShopType.SHOP_MEN.type
        else if (clothingCategory == RelevanceShopType.SHOP_WOMEN.type.lowercase(Locale.getDefault())) RelevanceShopType.SHOP_WOMEN.type
        else RelevanceShopType.SHOP_LIFESTYLE.type.toCamelCaseText()
    return shopType
}

fun getScreenNameWithShopType(screenEnumType: ScreenName): String {
    return "${getShopTypeCategory()}_${screenEnumType.screenName}"
}

fun filterEventWithShopType(text: String): String {
    // The ignore-case check avoids a double prefix: with shop type P, "click" becomes "P_click",
    // while "p_click" is returned unchanged.
    return if (text.contains(getShopTypeCategory(), true)) text
    else "${getShopTypeCategory()}_${text}"
}

/**
 * Slide up from top animation
 */
fun View.slideUpFromUp() {
    // The animation is loaded with the application context held by FacebookSdk rather than the
    // receiver view's context.
    val slide = AnimationUtils.loadAnimation(
        FacebookSdk.getApplicationContext(), R.anim.slide_up_from_top_animation
    )
    slide.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Hiding only after the slide finishes keeps the view on screen for the whole
            // animation.
            gone()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    this.startAnimation(slide)
}

/**
 * Slide down from top animation
 */
fun View.slideDownFromUp() {
    val slide = AnimationUtils.loadAnimation(
        FacebookSdk.getApplicationContext(), R.anim.slide_down_from_top_animation
    )
    slide.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // Showing the view at the start makes it visible while it slides in.
            visible()
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    this.startAnimation(slide)
}

/**
 * Slide up from bottom animation
 */
fun View.slideUpFromBottom() {
    val slide = AnimationUtils.loadAnimation(
        FacebookSdk.getApplicationContext(), R.anim.slide_up_from_bottom_animation
    )
    slide.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            visible()
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    this.startAnimation(slide)
}

/**
 * Slide down from bottom animation
 */
fun View.slideDownFromBottom() {
    // Follows the same pattern as slideUpFromBottom with the reverse resource, but here visibility
    // switches to gone when the animation starts.
    val slide = AnimationUtils.loadAnimation(
        FacebookSdk.getApplicationContext(), R.anim.slide_down_from_bottom_animation
    )
    slide.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            gone()
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    this.startAnimation(slide)
}
