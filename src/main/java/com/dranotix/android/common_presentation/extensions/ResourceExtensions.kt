/*
 * Holds screen metrics read from the system Resources when this file is loaded, plus conversions
 * between dp, sp and pixels. contentScreenHeight subtracts the status bar height unless an EMUI or
 * MIUI system property is set. Those properties are read by running getprop in a child process.
 * The dp and sp conversions return 0 when the metrics are null, while pixelsToDp reads the density
 * from the given context.
 */
package com.dranotix.android.common_presentation.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.logging.mafLogInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

val displayMetrics: DisplayMetrics? = Resources.getSystem().displayMetrics
/**
 * screenWidth and screenHeight are computed only once, at load, and fall back to 0 without
 * metrics.
 */
val screenWidth = displayMetrics?.widthPixels ?: 0
val screenHeight = displayMetrics?.heightPixels ?: 0
private const val EMUI_VERSION_KEY = "ro.build.version.emui"
private const val MIUI_VERSION_KEY = "ro.miui.ui.version.name"
/**
 * True when getprop prints a non-blank value for the key.
 */
private val isEmUi by lazy {
    getSystemProperty(EMUI_VERSION_KEY).isNullOrBlank().not()
}
private val isMiUi by lazy {
    getSystemProperty(MIUI_VERSION_KEY).isNullOrBlank().not()
}
/**
 * For example, a 2400 px screen with a 63 px status bar gives 2337, and 2400 on MIUI or EMUI.
 */
val contentScreenHeight = screenHeight - (if (isMiUi || isEmUi) {
    0
} else {
    getStatusBarHeight()
})
fun getStatusBarHeight(): Int {
    // Looks up the platform dimen by name, and a 0 id means it was not found.
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        Resources.getSystem().getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

private const val SYSTEM_PROPERTY_METHOD_NAME = "getprop"
private const val SYSTEM_PROPERTY_BUFFER_SIZE = 1024
private const val GET_SYSTEM_PROPERTY = "get_system_property"
/**
 * Returns the first line of getprop's output, null when the output is empty or exec or reading
 * throws an IOException. A failure to close the reader is only logged.
 */
internal fun getSystemProperty(propName: String): String? {
    var bufferedReader: BufferedReader? = null
    return try {
        val process = Runtime.getRuntime().exec("$SYSTEM_PROPERTY_METHOD_NAME $propName")
        bufferedReader = BufferedReader(
            InputStreamReader(process.inputStream),
            SYSTEM_PROPERTY_BUFFER_SIZE
        )
        bufferedReader.readLine()
    } catch (e: IOException) {
        null
    } finally {
        try {
            bufferedReader?.close()
        } catch (e: IOException) {
            GET_SYSTEM_PROPERTY.mafLogInfo(e.localizedMessage)
        }
    }
}

fun calculatePercentWidth(percent: Double): Int {
    // The result is truncated before dividing by 100, so width 1080 at 33.3 gives 35964 / 100 =
    // 359.
    return (screenWidth * percent).toInt() / 100
}

/**
 * DP to pixels
 *
 * @param dp Int
 * @return Int
 */
fun dpToPixels(dp: Int): Int = dpToPixels(dp.toFloat())

/**
 * The JVM name keeps this from clashing with dpToPixels(Int), which compiles to the same static
 * signature.
 */
@JvmName("dpToPixelsOf")
fun Int.dpToPixels(): Int = dpToPixels(this)

/**
 * DP to pixels
 *
 * @param dp Float
 * @return Int
 */
fun dpToPixels(dp: Float): Int {
    return if (displayMetrics != null) {
        // The result is truncated toward zero, so 10 dp at density 2.625 gives 26.25 and then 26.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()
    } else {
        0
    }
}

/**
 * Pixel'den DP'ye dönüşüm
 *
 * @param context Context
 * @param px Int
 * @return Int
 */
fun pixelsToDp(context: Context, px: Int): Int {
    val density = context.resources.displayMetrics.density
    // For example, 100 px at density 2.625 gives 38.09 and then 38.
    return (px / density).toInt()
}


/**
 * SP to pixels
 *
 * @param sp Int
 * @return Int
 */
fun spToPixels(sp: Int): Int {
    return if (displayMetrics != null) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics).toInt()
    } else {
        0
    }
}

/**
 * Extension properties for easier use
 */
// DP to Pixels
val Int.dp2px get() = dpToPixels(this)

val Float.dp2px get() = dpToPixels(this)

// SP to Pixels
val Int.sp2px get() = spToPixels(this)
// Extension function - Context gerektirir
fun Int.px2dp(context: Context): Dp {
    return pixelsToDp(context, this).dp
}

// Composable içinde kullanım için
val Int.px2dp: Dp
    /**
     * Reads LocalContext, so it can only be used during composition.
     */
    @Composable
    get() {
        val context = LocalContext.current
        return this.px2dp(context)
    }
