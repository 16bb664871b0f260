/*
 * Shows a splash screen whose background is a video, a remote image or a bundled image, chosen
 * from the CMS banner the view model fetches, plus three category buttons that store the chosen
 * category and open the main screen. onCreate injects dependencies, then builds the player and
 * button listeners, requests the banner and shows a permission alert, in that order. The player is
 * prepared muted but not played. Playback starts only once the permissions are already granted or
 * after a permission result arrives. When the video ends the main screen replaces this task, and
 * onDestroy releases the player and its listener.
 */
package com.dranotix.android.packeges.splashMedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.dranotix.android.alert.AlertManager
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.common_domain.utils.imageUrl
import com.dranotix.android.common_domain.utils.videoUrl
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.ActivitySplashMediaBinding
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.data.not_legacy_but_need_here.builders.DefaultHeaderBuilder
import com.dranotix.android.legacy.enums.AccountType
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.splashMedia.di.DaggerSplashMediaComponent
import com.dranotix.android.packeges.splashMedia.ui.SplashMediaViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashMediaActivity : BaseActivity() {

    override fun screenName(): String = SCREEN_NAME

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be read before the inject call
     * in onCreate has set viewModelProvider.
     */
    private val viewModel: SplashMediaViewModel by viewModels { viewModelProvider }

    /**
     * Assigned only in layoutResource, so every binding access relies on that having run before
     * onCreate's setup code.
     */
    private lateinit var binding: ActivitySplashMediaBinding
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Kept in a field only so onDestroy can detach it; it stays null when the banner has no video.
     */
    private var playbackStateListener: Player.Listener? = null

    override fun layoutResource(): RelativeLayout {
        binding = ActivitySplashMediaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before init, because init's click listeners and setAppLaunched reach
        // the view model, which needs viewModelProvider.
        DaggerSplashMediaComponent.factory().create(requireCommonComponent).inject(this)

        init()
        // Runs after init because setupPlayer and the permission paths use the player that init
        // builds.
        getSplashMedia()
        showNewAlert()
    }

    private fun init() = with(binding) {
        // Built here rather than in setupPlayer, so checkPermission and onRequestPermissionsResult
        // always have a player to set playWhenReady on, even when no video banner arrives.
        exoPlayer = ExoPlayer.Builder(applicationContext).build()
        buttonShopMen.setOnClickListener {
            AdjustEventsHelper.sendEventMenTap(
                itemName = AccountType.MEN_BUTTON.string,
                location = EventLocation.PAGE_BODY
            )
            // The category is stored before navigating, so MainActivity's task starts after the
            // selection is recorded.
            viewModel.setSelectedCategory(getString(com.dranotix.android.R.string.men))
            startMainActivity()
        }
        buttonShopWomen.setOnClickListener {
            AdjustEventsHelper.sendEventWomenTap(
                itemName = AccountType.WOMEN_BUTTON.string,
                location = EventLocation.PAGE_BODY
            )
            viewModel.setSelectedCategory(getString(com.dranotix.android.R.string.women))
            startMainActivity()
        }
        buttonHomeGifts.setOnClickListener {
            viewModel.setSelectedCategory(getString(com.dranotix.android.R.string.lifestyle))
            startMainActivity()
        }
        val drawable =
            ContextCompat.getDrawable(this@SplashMediaActivity, com.dranotix.android.R.drawable.that_horizontal_rgb_latin_negative)
        viewModel.setAppLaunched()

        // Clearing the current image first means the negative logo drawable replaces whatever the
        // layout declared.
        imageViewThat.setImageResource(0)
        imageViewThat.setImageDrawable(drawable)
    }

    private fun getSplashMedia() {
        viewModel.getBanners(
            componentIds = COMPONENT_IDS,
            onSuccess = {
                setupView(it)
            },
            onFailure = {
            }
        )
    }

    private fun setupView(components: ListAdaptedComponents) = with(binding) {
        containerLayout.isVisible = true
        components.component?.let {
            when {
                // Video wins over image: if a banner reports both hasVideo and hasImage, only the
                // player is set up and imageView stays as laid out.
                components.hasVideo -> setupPlayer(components)
                components.hasImage -> {
                    imageView.isVisible = true
                    // The builder's headers are copied one by one into Glide's LazyHeaders, so the
                    // image request carries the same header set as the builder produces.
                    val headers = DefaultHeaderBuilder().addXAppIdInfo("479").build()
                    val lazyHeader = LazyHeaders.Builder()
                    headers.forEach {
                        lazyHeader.addHeader(it.key, it.value)
                    }
                    Glide.with(this@SplashMediaActivity)
                        .load(GlideUrl(components.imageUrl, lazyHeader.build()))
                        .into(imageView)
                }
                else -> {
                    // Neither video nor image is available, so the bundled splash image is shown
                    // instead.
                    imageView.isVisible = true
                    imageView.setImageResource(com.dranotix.android.R.mipmap.splash_image)
                }
            }
            // `it` is the component list. The guard keeps first() from throwing on an empty list,
            // and only the first component's headline and text are used. A null list skips this
            // whole block, so no background is set either.
            if (!it.isNullOrEmpty()) {
                textBannerTitle.text = components.component?.first()?.getHeadline()
                textBanner.text = components.component?.first()?.text
            }
        }
    }

    private fun setupPlayer(components: ListAdaptedComponents) {
        val videoUrl = components.videoUrl
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)
        // Seeks to position 0 of the current item, and setMediaSource with resetPosition false
        // keeps that position, so the video starts from its beginning.
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, 0)
        exoPlayer.setMediaSource(mediaSource, false)
        // Prepares and buffers without playWhenReady, so nothing plays until a permission path
        // turns it on.
        exoPlayer.prepare()
        playbackStateListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Once buffered, the player view replaces the image that may have been shown
                    // as a placeholder.
                    Player.STATE_READY -> {
                        binding.imageView.isVisible = false
                        binding.simpleExoPlayerView.isVisible = true
                    }

                    // The end of the video is the automatic route to the main screen; the buttons
                    // are the manual one.
                    Player.STATE_ENDED -> {
                        if (exoPlayer.isLoading) {
                            exoPlayer.release()
                        }
                        startMainActivity()
                    }
                }
            }
        }.also { listener -> exoPlayer.addListener(listener) }
        // A volume of 0 keeps the splash video silent.
        exoPlayer.volume = PLAYER_VOLUME
        binding.simpleExoPlayerView.player = exoPlayer
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer")
        val mediaItem = MediaItem.fromUri(uri)
        // A progressive source plays a single media file from the URI, without adaptive-streaming
        // manifests.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        return mediaSource
    }

    private fun showNewAlert() {
        val view: View = layoutInflater.inflate(com.dranotix.android.R.layout.alert_notification, null)
        AlertManager.showCustomAlert(
            this,
            view,
            resources.getString(com.dranotix.android.R.string.alert_notification_permission_title),
            resources.getString(com.dranotix.android.R.string.alert_notification_permission_message),
            resources.getString(com.dranotix.android.R.string.alert_notification_permission_confirm_title),
            {
                // Confirming asks for notifications and both location permissions; cancelling
                // still asks for location. Either way checkPermission runs, so one of the two
                // playback paths is reached.
                checkPermission(
                    arrayOf(
                        "android.permission.POST_NOTIFICATIONS",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            },
            resources.getString(com.dranotix.android.R.string.alert_notification_permission_cancel_title),
            {
                checkPermission(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            }
        )
    }

    private fun checkPermission(permission: Array<String>) {
        // When every permission is already granted, no dialog is shown, the content layout is
        // revealed and playback starts straight away.
        if (!hasPermissions(this, *permission)) {
            ActivityCompat.requestPermissions(
                this,
                permission,
                PERMISSION_REQUEST_CODE
            )
        } else {
            binding.layoutContent.isVisible = true
            exoPlayer.playWhenReady = true
        }
    }

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the existing task, so Back from the main screen cannot
        // return to this splash.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is detached before release so that no playback callback can run
        // startMainActivity during teardown.
        playbackStateListener?.let { exoPlayer.removeListener(it) }
        exoPlayer.release()
        playbackStateListener = null
    }

    companion object {
        private const val COMPONENT_IDS = "ThatLoadingScreenComponent"
        private const val PLAYER_VOLUME = 0f
        private const val SCREEN_NAME = "Splash Media Activity"
        /**
         * Wait in milliseconds between a permission result and starting playback.
         */
        private const val PERMISSION_RESULT_DELAY = 1400L
        private const val PERMISSION_REQUEST_CODE = 1001

        /**
         * NEW_TASK lets callers start this screen from a non-activity context. The transition is
         * zeroed only when the caller is an Activity, because overridePendingTransition exists
         * only there.
         */
        fun start(context: Context) {
            val intent = Intent(context, SplashMediaActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When a dialog was shown, playback is started here, 1400 ms after any permission result,
        // whatever the request code or grant outcome. The player was prepared without playWhenReady, so the video waits
        // until the permission dialog has been answered.
        lifecycle.coroutineScope.launch {
            delay(PERMISSION_RESULT_DELAY)
            exoPlayer.playWhenReady = true
        }
    }
}
