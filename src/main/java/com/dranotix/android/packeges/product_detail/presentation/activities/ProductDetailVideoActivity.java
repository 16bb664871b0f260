/*
 * Full-screen player for one product gallery video. start() turns a GalleryItem into an Image and
 * passes it as a parcelable extra, and onCreate reads it back. onCreate then starts an ExoPlayer
 * on the image URL and plays once at the device's current music volume, with a loading animation
 * until the player reports ready or the error callback fires. After that the player follows the
 * activity lifecycle: play on resume, pause on pause, release on destroy.
 */
package com.dranotix.android.packeges.product_detail.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem;
import com.dranotix.android.common.domain.entities.feature.image.Image;
import com.dranotix.android.common_presentation.bases.BaseActivity;
import com.dranotix.android.common_presentation.utils.CarouselUtilsKt;
import com.dranotix.android.common_presentation.utils.VideoUtilsKt;
import com.dranotix.android.databinding.ActivityProductDetailVideoBinding;

public class ProductDetailVideoActivity extends BaseActivity {

    private ActivityProductDetailVideoBinding binding;
    private ExoPlayer exoPlayer;

    @Override
    public RelativeLayout layoutResource() {
        binding = ActivityProductDetailVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public static void start(Context context, GalleryItem item) {
        Intent intent = new Intent(context, ProductDetailVideoActivity.class);
        intent.putExtra(BundleKeys.image, CarouselUtilsKt.getImageFromGalleryItem(item));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only assigned in layoutResource, which this class does not call itself, so it
        // must already be set once super.onCreate returns.
        Glide.with(this).load(Integer.valueOf(R.drawable.loading)).into(binding.imageViewLoading);
        binding.relativeLayoutClose.setOnClickListener(view -> finish());
        Image image = (Image) getIntent().getParcelableExtra(BundleKeys.image);
        // With no image the player stays null, and the lifecycle methods below check for that; the
        // close button still works because it is wired above.
        if (image == null) {
            return;
        }
        // The first lambda gets readiness changes and hides the loader only when ready; the second
        // hides it unconditionally.
        exoPlayer = VideoUtilsKt.showVideo(getApplicationContext(), image.getUrl(), binding.simpleExoPlayerView, isReady -> {
            if (isReady) {
                binding.imageViewLoading.setVisibility(View.GONE);
            }
            return null;
        }, () -> {
            binding.imageViewLoading.setVisibility(View.GONE);
            return null;
        });
        binding.simpleExoPlayerView.setControllerAutoShow(true);
        binding.simpleExoPlayerView.showController();
        exoPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        exoPlayer.setVolume(VideoUtilsKt.getCurrentMusicStreamVolume(getApplicationContext()));
        exoPlayer.play();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (exoPlayer != null) {
            exoPlayer.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }

    @Override
    public String screenName() {
        return "Product Detail Video Activity";
    }

    private static class BundleKeys {
        /**
         * Shared by start() and onCreate, so the writer and the reader use the same extra key.
         */
        private static final String image = "extra_image";
    }
}
