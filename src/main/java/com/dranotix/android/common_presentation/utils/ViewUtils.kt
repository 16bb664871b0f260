/*
 * Groups Android view helpers. They find the hosting Activity, FragmentManager or NavController by
 * unwrapping the view's Context, and show Snackbars with custom inflated or Compose content. They
 * also measure the screen and a view's visibility on it, open, close and watch the soft keyboard,
 * scroll a container to a nested child, and pass fragment results through the activity's
 * FragmentManager. Screen-size helpers read WindowMetrics on API 31+ and DisplayMetrics below.
 * When a view's context does not unwrap to an Activity, size helpers return 0 and getActivity
 * throws.
 */
package com.dranotix.android.common_presentation.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_presentation.databinding.ViewSnackbarBinding
import com.dranotix.android.common_presentation.extensions.dpToPixels
import com.dranotix.android.common_presentation.extensions.contentScreenHeight
import com.dranotix.android.common_presentation.views.SnackBarNotificationView
import com.dranotix.android.library.compose.theme.MafTheme

import kotlin.math.pow
import kotlin.math.sqrt

const val BOTTOM_MARGIN_20 = 20
const val ZERO_MARGIN = 0
private const val DENSITY = 160
private const val FIRST_INDEX = 0
private const val POW = 2.0
private const val Y_TRANSLATION = 110
private const val MIN_KEYBOARD_HEIGHT_ESTIMATE = 200F

/**
 * Recurses through ContextWrapper base contexts until an Activity is found; any other context
 * yields null.
 */
val Context.activity: Activity?
    get() = if (this is Activity) this else (this as? ContextWrapper)?.baseContext?.activity

/**
 * Searches only the activity manager's top-level fragments for the first NavHostFragment; null if
 * there is no manager or no host.
 */
val View.navController: NavController?
    get() = this.supportFragmentManager?.fragments?.find { it is NavHostFragment }?.run {
        (this as NavHostFragment).findNavController()
    }

val View.supportFragmentManager: FragmentManager?
    get() = this.context.supportFragmentManager

/**
 * Both AppCompat and platform ContextThemeWrappers are unwrapped so a themed context still reaches
 * its activity; other ContextWrappers return null here, unlike Context.activity.
 */
val Context.supportFragmentManager: FragmentManager?
    get() = when (this) {
        is AppCompatActivity -> this.supportFragmentManager
        is ContextThemeWrapper -> this.baseContext.supportFragmentManager
        is android.view.ContextThemeWrapper -> this.baseContext.supportFragmentManager
        else -> null
    }

fun showSnackbar(
    rootView: View,
    anchorView: View,
    text: String,
    callBack: (() -> Unit)? = null
) {
    // The message is empty because the text is shown by the inflated layout added below.
    Snackbar.make(rootView, "", Snackbar.LENGTH_LONG).also { snackbar ->
        snackbar.anchorView = anchorView
        ViewSnackbarBinding.inflate(LayoutInflater.from(rootView.context))
            .also {
                it.textProductAddedNotification.text = text
                it.textWishListButton.setOnClickListener {
                    callBack?.invoke()
                }
                it.layoutWishListView.isVisible = true
            }.let { binding ->
                (snackbar.view as Snackbar.SnackbarLayout)
                    .apply {
                        // The bottom padding of 20 is in raw pixels, not dp.
                        setPadding(0, 0, 0, BOTTOM_MARGIN_20)
                        // Index 0 puts the custom layout ahead of the Snackbar's default children.
                        addView(binding.root, FIRST_INDEX)
                    }
                snackbar.show()
            }
    }
}

fun showProductNotifiedSnackbar(
    rootView: View,
    productNotification: ProductNotification
) {
    Snackbar.make(rootView, "", Snackbar.LENGTH_LONG).also { snackbar ->
        snackbar.anchorView = snackbar.anchorView
        ComposeView(rootView.context).let { composeView ->
            composeView.setContent {
                MafTheme {
                    SnackBarNotificationView(productNotification = productNotification)
                }
            }
            // The negative value moves the Snackbar up by 110 dp converted to pixels.
            snackbar.view.translationY = -dpToPixels(Y_TRANSLATION).toFloat()
            (snackbar.view as Snackbar.SnackbarLayout)
                .apply {
                    setPadding(0, 0, 0, ZERO_MARGIN)
                    addView(composeView, FIRST_INDEX)
                }
            snackbar.show()
        }
    }
}

/**
 * Uses Pythagoras on width and height in inches, each being pixels / (160 × density). Example:
 * 1080×1920 at density 3.0 gives 2.25 and 4.0, so the diagonal is sqrt(21.06) ≈ 4.59.
 */
fun Activity.getScreenInches(): Double {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    val widthInches: Double = dm.widthPixels / (DENSITY * dm.density).toDouble()
    val heightInches: Double = dm.heightPixels / (DENSITY * dm.density).toDouble()
    return sqrt(widthInches.pow(POW) + heightInches.pow(POW))
}

/**
 * True only for a non-null, shown view whose global visible rect overlaps the screen rectangle.
 */
fun View?.isOnTheScreen() : Boolean {
    if (this == null)
        return false
    if (!isShown)
        return false
    val rect = Rect()
    getGlobalVisibleRect(rect)
    // With no activity both sizes are 0, so the rectangle is empty and the result is false.
    return rect.intersect(Rect(0, 0, this.screenWidth, this.screenHeight))
}

/**
 * Read once from system display metrics when the file is initialised; calculatePercentWidth uses
 * this value, not the per-activity extension.
 */
var screenWidth = Resources.getSystem().displayMetrics.widthPixels

val View.screenWidth : Int
    get() = this.context.activity?.screenWidth ?: 0

val View.screenHeight : Int
    get() = this.context.activity?.screenHeight ?: 0

/**
 * On API 31+ this uses window bounds minus system bar insets; older versions use the default
 * display's metrics.
 */
val Activity.screenWidth : Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        widthNewSdk
    } else {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        dm.widthPixels
    }

val Activity.screenHeight : Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        heightNewSdk
    } else {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        dm.heightPixels
    }

@get:RequiresApi(Build.VERSION_CODES.S)
private val Activity.widthNewSdk: Int
    get() {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        return metrics.bounds.width() - insets.left - insets.right
    }

@get:RequiresApi(Build.VERSION_CODES.S)
private val Activity.heightNewSdk: Int
    get() {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars())
        // Only the bottom inset is subtracted, so the top system bar area stays in the height.
        return metrics.bounds.height() - insets.bottom
    }

fun View.showKeyboard() {
    // Focus comes first because showSoftInput works on the view that is focused.
    this.requestFocus()
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

fun View.showKeyboardForce() {
    this.requestFocus()
    val inputMethodManager: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the keyboard state, so calling this while the keyboard is open hides
    // it.
    inputMethodManager.toggleSoftInput(0, 0)
}

fun View.hideKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun calculatePercentWidth(percent: Double): Int {
    // Multiplies before dividing, then integer division truncates. Example: 1080 × 25.0 = 27000,
    // and 27000 / 100 = 270.
    return (screenWidth * percent).toInt() / 100
}

fun scrollToView(scrollView: ViewGroup, targetView: View) {
    val offset = Point()
    // Starting from the target's parent makes the walk add the target's own left and top first.
    getDeepChildOffset(scrollView, targetView.parent, targetView, offset)
    // Only the vertical offset is used, and any other ViewGroup type is not scrolled.
    if (scrollView is ScrollView) {
        scrollView.smoothScrollTo(0, offset.y)
    } else if (scrollView is NestedScrollView) {
        scrollView.smoothScrollTo(0, offset.y)
    }
}

/**
 * Climbs the ancestors and sums each view's left and top relative to its parent until the parent
 * is mainParent. This gives the child's position in mainParent's content. mainParent must be an
 * ancestor, or the climb reaches a non-ViewGroup parent and the cast fails.
 */
private fun getDeepChildOffset(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point) {
    val parentGroup = parent as ViewGroup
    accumulatedOffset.x += child.left
    accumulatedOffset.y += child.top
    if (parentGroup == mainParent) {
        return
    }
    getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}

fun View.setupKeyboardEventsListener(
    onKeyboardOpened: (keyboardHeight: Int) -> Unit,
    onKeyboardClosed: (keyboardHeight: Int) -> Unit
) {

    // The listener runs on every layout pass and is never removed, so callbacks repeat and each
    // call adds another listener.
    viewTreeObserver.addOnGlobalLayoutListener {
        val minKeyboardHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, MIN_KEYBOARD_HEIGHT_ESTIMATE, resources.displayMetrics)
        val displayFrame = Rect()
        getWindowVisibleDisplayFrame(displayFrame)
        // The estimate is contentScreenHeight minus the visible frame height; above 200 dp it
        // counts as open. Example: at density 3 the threshold is 600 px, and 2200 − 1300 = 900
        // reports opened(900).
        val estimatedKeyboardHeight = contentScreenHeight - displayFrame.height()
        if (estimatedKeyboardHeight > minKeyboardHeight) {
            onKeyboardOpened.invoke(estimatedKeyboardHeight)
        } else {
            onKeyboardClosed.invoke(estimatedKeyboardHeight)
        }
    }
}

/**
 * Unwraps ContextWrappers until an AppCompatActivity is found and throws once a non-wrapper is
 * reached. A plain Activity is itself a wrapper, so it is unwrapped past and this ends in the
 * exception.
 */
fun View.getActivity(viewContext: Context = this.context): AppCompatActivity {
    var context = viewContext
    while (context !is AppCompatActivity) {
        context = when (context) {
            is ContextWrapper -> context.baseContext
            else -> throw IllegalArgumentException("Can not find Activity by viewContext")
        }
    }
    return context
}

fun Fragment.setActivityResult(requestKey: String, result: Bundle) {
     // Goes through the activity's FragmentManager, so listeners must register there, as
     // setActivityResultListener does; nothing happens while detached.
     activity?.supportFragmentManager?.setFragmentResult(requestKey, result)
}

fun Fragment.setActivityResultListener(requestKey: String, listener: (requestKey: String, result: Bundle) -> Unit) {
    // Bound to viewLifecycleOwner, so it must be called once the fragment's view exists, and it
    // stops when that view is destroyed.
    activity?.supportFragmentManager?.setFragmentResultListener(requestKey, viewLifecycleOwner) { key, bundle ->
        listener(key, bundle)
    }
}
