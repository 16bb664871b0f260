package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dranotix.android.common_presentation.databinding.ConstantViewBagButtonBinding
import com.dranotix.android.common_presentation.delegates.ViewBagButtonDelegate
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.utils.activity
import com.dranotix.android.common_presentation.utils.supportFragmentManager
import com.dranotix.android.library.compose.foundation.icon.BadgedCartIcon
import javax.inject.Inject

/**
 * Request key; its value equals the constant's own name.
 */
const val UPDATE_BAG_BUTTON_REQUEST = "UPDATE_BAG_BUTTON_REQUEST"

/**
 * The toolbar bag button. It shows the cart's item count in its classic view and in its Compose
 * icon (callers show one of the two), refreshes the count when attached or shown again and on every
 * [UPDATE_BAG_BUTTON_REQUEST] result, and opens the checkout when tapped unless a caller sets
 * its own click listener.
 */
class ViewBagButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewBagButtonDelegate: ViewBagButtonDelegate

    val binding: ConstantViewBagButtonBinding =
        ConstantViewBagButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var badge by mutableStateOf("")

    private var isClearRegistered = false

    init {
        if (!isInEditMode) {
            (context.activity?.application as? ComponentProvider)?.provideCommonComponent()?.inject(this)
        }
        binding.composeView.setContent {
            BadgedCartIcon(contentDescription = null, badge = badge)
        }
        setCount(0)
        setOnClickListener {
            if (::viewBagButtonDelegate.isInitialized) {
                viewBagButtonDelegate.sendEvents()
                viewBagButtonDelegate.startCheckout(context)
            }
        }
    }

    fun setCount(count: Int) {
        binding.textCount.text = count.toString()
        binding.layoutCount.isVisible = count > 0
        binding.textCount.isVisible = count > 0
        badge = if (count > 0) count.toString() else ""
    }

    fun setButtonEnable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        isClickable = isEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listenForUpdates()
    }

    /**
     * The activity's fragment manager keeps one listener a request key: a screen's own bag button takes it, and its
     * view's end removes it. The button shown again takes it back and refreshes its count.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible && isAttachedToWindow) listenForUpdates()
    }

    private fun listenForUpdates() {
        if (!::viewBagButtonDelegate.isInitialized) return
        updateCount()
        val owner = findViewTreeLifecycleOwner() ?: return
        context.supportFragmentManager?.setFragmentResultListener(UPDATE_BAG_BUTTON_REQUEST, owner) { _, _ ->
            updateCount()
        }
        if (!isClearRegistered) {
            isClearRegistered = true
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewBagButtonDelegate.clear()
                }
            })
        }
    }

    private fun updateCount() {
        viewBagButtonDelegate.updateCount(context) { count -> setCount(count ?: 0) }
    }
}
