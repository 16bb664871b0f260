/*
 * Loads backend images into an ImageView through Glide, with an optional progress bar and result
 * callbacks. Callers get an instance and set the target view and any extras through chained
 * setters, which store them in fields. They then call displayImage or displayImageCharity. Each
 * display call adds the backend host to the relative path, attaches headers built from the shared
 * versionCode, clears Glide's memory cache when the system reports low memory, and starts the
 * request. The request listener hides the progress bar and reports either the drawable's size or a
 * failure, then lets Glide show the image or the error drawable.
 */
package com.dranotix.android.common_presentation.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.builders.DefaultHeaderBuilder

/**
 * Holds the settings for a request in mutable fields, so an instance is configured first and then
 * displayed; every setter returns the same instance for chaining.
 */
class ImageHelper(private val context: Context) {

    /**
     * This is the required target; when it is null, both display methods return at once, before
     * the progress bar is shown.
     */
    private var imageView: ImageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Receives the loaded drawable's minimum width and then its minimum height.
     */
    private var successCallback: ((Int, Int) -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null

    companion object {
        /**
         * Shared by every instance and passed to the header builder on each request, so it has to
         * be set before the first display call that should carry it.
         */
        var versionCode: String = ""
        /**
         * Creates a new helper on every call; nothing is cached or reused.
         */
        fun get(context: Context) = ImageHelper(context)
    }

    /**
     * @param imageView is required value, sets image view where images will be displayed
     */
    fun setImageView(imageView: ImageView?) = apply {
        this.imageView = imageView
    }

    /**
     * @param progressBar is optional value, if it is set it will be visible while image is loading
     */
    fun setProgressBar(progressBar: ProgressBar?) = apply {
        this.progressBar = progressBar
    }

    /**
     * @param successCallback is optional value, it will be invoked when image load is successfully finished
     */
    fun setSuccessCallback(successCallback: (Int, Int) -> Unit) = apply {
        this.successCallback = successCallback
    }

    /**
     * @param errorCallback is optional value, it will be invoked on error while load image
     */
    fun setErrorCallback(errorCallback: () -> Unit) = apply {
        this.errorCallback = errorCallback
    }

    /**
     * Main function, start loading image, the image view must be set to have it working, the rest is optional
     *
     * @param url image path relative to the API host
     */
    fun displayImage(url: String?) {
        // A null or empty path stays empty rather than becoming a full URL; otherwise the path
        // goes after a slash following the backend.url system property, or a built-in host when
        // that property is unset.
        val targetUrl = if (TextUtils.isEmpty(url)) "" else "${System.getProperty("backend.url") ?: "https://api.storefront.example"}/$url"
        (imageView ?: return).apply {
            progressBar?.visibility = View.VISIBLE
            // Runs before each request so that, under low memory, cached images are dropped before
            // a new one is loaded.
            checkMemory()

            val options = RequestOptions()
                .priority(Priority.HIGH)

            // Folds each entry of the header builder's map into one LazyHeaders builder so the
            // headers travel with the image request.
            val headers = DefaultHeaderBuilder()
                .addXAppIdInfo(versionCode)
                .build()
                .entries
                .fold(LazyHeaders.Builder()) { builder, entry ->
                    builder.addHeader(entry.key, entry.value)
                }.build()

            Glide.with(this@ImageHelper.context)
                .let {
                    // Only a real URL is wrapped in GlideUrl with headers; the empty-path case
                    // loads a plain empty string that carries no headers.
                    val loadingImage = if (TextUtils.isEmpty(targetUrl)) "" else GlideUrl(
                        targetUrl,
                        headers
                    )
                    it.load(loadingImage)
                }
                .apply(options)
                .error(R.drawable.ic_empty_placeholder_with_padding)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    // The callbacks read the helper's fields when they fire, so a progress bar or
                    // callback that is changed after displayImage still applies to this request.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar?.visibility = View.GONE
                        errorCallback?.invoke()
                        // Returning false lets Glide go on and place the error drawable in the
                        // view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar?.visibility = View.GONE
                        successCallback?.invoke(resource?.minimumWidth ?: 0, resource?.minimumHeight ?: 0)
                        // Returning false lets Glide set the drawable on the view with the
                        // cross-fade.
                        return false
                    }
                })
                .into(this)

        }
    }

    /**
     * Follows the same flow as displayImage, except that the path is non-null and the error
     * drawable differs; a change to one request chain has to be repeated in the other.
     */
    fun displayImageCharity(url: String) {
        val targetUrl = if (TextUtils.isEmpty(url)) "" else "${System.getProperty("backend.url") ?: "https://api.storefront.example"}/$url"
        (imageView ?: return).apply {
            progressBar?.visibility = View.VISIBLE
            checkMemory()

            val options = RequestOptions()
                .priority(Priority.HIGH)

            val headers = DefaultHeaderBuilder()
                .addXAppIdInfo(versionCode)
                .build()
                .entries
                .fold(LazyHeaders.Builder()) { builder, entry ->
                    builder.addHeader(entry.key, entry.value)
                }.build()

            Glide.with(this@ImageHelper.context)
                .let {
                    val loadingImage = if (TextUtils.isEmpty(targetUrl)) "" else GlideUrl(
                        targetUrl,
                        headers
                    )
                    it.load(loadingImage)
                }
                .apply(options)
                .error(R.drawable.ic_maf_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar?.visibility = View.GONE
                        errorCallback?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar?.visibility = View.GONE
                        successCallback?.invoke(resource?.minimumWidth ?: 0, resource?.minimumHeight ?: 0)
                        return false
                    }
                })
                .into(this)

        }
    }

    /**
     * When the system flags low memory, logs available memory divided by a fixed divisor at error
     * level and clears Glide's memory cache; otherwise it only logs at info level.
     */
    private fun checkMemory() {
        getAvailableMemory()?.let {
            if (it.lowMemory) {
                Log.e(this.javaClass.simpleName, "Available memory -> ${it.availMem / 10000000}")
                Glide.get(context).clearMemory() // this is for images
            } else {
                Log.i(this.javaClass.simpleName, "Available memory -> ${it.availMem / 10000000}")
            }
        }
    }

    /**
     * Fills a new MemoryInfo from the ActivityManager system service; the cast assumes that
     * service is present.
     */
    private fun getAvailableMemory(): ActivityManager.MemoryInfo {
        return context.getSystemService(Context.ACTIVITY_SERVICE).let {
            (it as ActivityManager).let { activityManager ->
                ActivityManager.MemoryInfo().also { memoryInfo ->
                    activityManager.getMemoryInfo(memoryInfo)
                }
            }
        }
    }

}
