/*
 * Loads a remote image into an ImageView with Glide and shows an optional progress bar while the
 * request runs. Callers get an instance from get, set the view and progress bar through the
 * chained setters, then call load. load reads those fields, so the setters must come first. load
 * builds the URL from a backend base plus the relative path and clears Glide's memory cache when
 * the system reports low memory. Glide then places either the image or a not-found drawable.
 */
package com.dranotix.android.helpers.image

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranotix.android.R

class ImageHelperKt(val context: Context?) {
    private var imageView: ImageView? = null
    private var progressBar: ProgressBar? = null

    companion object {
        fun get(context: Context?): ImageHelperKt = ImageHelperKt(context)
    }

    fun setImageView(imageView: ImageView?) = apply {
        this.imageView = imageView
    }

    fun setProgressBar(progressBar: ProgressBar?) = apply {
        this.progressBar = progressBar
    }

    fun load(path: String?) {
        if (imageView == null) {
            return
        }

        // Null and empty paths both end here: the not-found drawable is set directly, and no
        // request or progress bar is started.
        if ((path ?: "").isEmpty()) {
            imageView?.setImageResource(R.drawable.image_not_found)
            return
        }

        // The base comes from the backend.url system property, or a built-in default when it is
        // unset; for base B and path img/a.jpg the request is B/img/a.jpg.
        val fullPath = "${System.getProperty("backend.url") ?: "https://api-prod.store.example"}/${path.orEmpty()}"

        progressBar?.visibility = View.VISIBLE
        checkAndClearMemory()

        val options = RequestOptions()
            .priority(Priority.HIGH)

        context?.let {
            val requestBuilder: RequestBuilder<Drawable?> = Glide.with(it)
                .load(fullPath)
                .apply(options)
                .error(R.drawable.image_not_found)
                .transition(DrawableTransitionOptions.withCrossFade())

            requestBuilder.listener(object : RequestListener<Drawable?> {
                // Both callbacks only hide the progress bar and return false, so Glide still
                // applies the error drawable or the loaded image to the target itself.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE

                    return false
                }

            })

            imageView?.let { requestBuilder.into(it) }
        }
    }

    private fun checkAndClearMemory() {
        if (getAvailableMemory().lowMemory) {
            context?.let { Glide.get(it).clearMemory() }
        }
    }

    /**
     * Without an ActivityManager the MemoryInfo keeps its defaults, so lowMemory is false and
     * checkAndClearMemory leaves the cache alone.
     */
    private fun getAvailableMemory(): ActivityManager.MemoryInfo {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()

        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo)
        }

        return memoryInfo
    }
}
