/*
 * Inflates its binding into itself and hosts a Compose NotificationIcon whose badge follows a
 * snapshot state. Its click delegate is injected through the application's common component.
 * setCount drives the badge, and a click reaches the delegate only if injection took place.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dranotix.android.common_presentation.databinding.ConstantViewNotificationButtonBinding
import com.dranotix.android.common_presentation.delegates.ViewNotificationDelegate
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.utils.activity
import com.dranotix.android.library.compose.foundation.icon.NotificationIcon
import javax.inject.Inject

/**
 * The toolbar bell: shows how many new notifications there are and opens the notification center
 * when tapped.
 */
class ViewNotificationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var notificationDelegate: ViewNotificationDelegate

    val binding: ConstantViewNotificationButtonBinding =
        ConstantViewNotificationButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Compose state, so a write from setCount recomposes the icon.
     */
    private var badge by mutableStateOf("")

    init {
        // Skipped in the layout editor preview. Injection also does nothing when no activity is
        // found or its application is not a ComponentProvider.
        if (!isInEditMode) {
            (context.activity?.application as? ComponentProvider)?.provideCommonComponent()?.inject(this)
        }
        binding.composeView.setContent {
            NotificationIcon(contentDescription = "", badge = badge)
        }
        setOnClickListener {
            // Reading an uninjected lateinit delegate would throw, so clicks are ignored until
            // injection has happened.
            if (::notificationDelegate.isInitialized) notificationDelegate.goToNotificationCenter()
        }
    }

    fun setCount(count: Int) {
        // Zero or negative counts clear the badge; a count of 3 shows "3".
        badge = if (count > 0) count.toString() else ""
    }
}
