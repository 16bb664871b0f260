/*
 * Tab layout whose tabs are styled TextViews built from a list of titles, and which reports a
 * selection as the tab's title string. setTabs replaces every tab, then posts a task that sets
 * each tab's view to the height read at construction. Only one listener is held, and reselecting a
 * tab does not notify it.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.TextView

import androidx.core.content.res.use
import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout
import com.dranotix.android.common_presentation.R

class BaseTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.BaseTabLayout
) : TabLayout(ContextThemeWrapper(context, defStyleAttr), attrs, defStyleAttr) {

    private var selectTabListener: ((title: String) -> Unit)? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private val tabHeight: Int

    init {
        // layout_height is read as a resource id and resolved to pixels, so the XML must give it
        // as a dimension resource reference.
        tabHeight = context.obtainStyledAttributes(attrs, R.styleable.LinearLayoutCompat_Layout).use {
            context.resources.getDimensionPixelSize(
                it.getResourceId(
                    R.styleable.LinearLayoutCompat_Layout_android_layout_height,
                    0
                )
            )
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // Tabs whose custom view is not a TextView, or whose text is null, are skipped
                // without notice.
                val title = (tab?.customView as? TextView)?.text
                if (title != null) selectTabListener?.invoke(title.toString())
            }

            override fun onTabUnselected(tab: Tab?) = Unit

            override fun onTabReselected(tab: Tab?) = Unit
        })
    }

    fun setTabs(tabsTitles: List<String>) {
        removeAllTabs()
        // All tabs were just removed, so TabLayout selects the first tab added, and a listener
        // that is already set receives the first title here.
        tabsTitles.forEach { title ->
            newTab().also { tab ->
                // Remove default padding for the custom views
                ViewCompat.setPaddingRelative(tab.view, 0, 0, 0, 0)
                tab.customView = TextView(context, null, 0, R.style.BaseTabItem)
                    .apply { text = title }
                addTab(tab)
            }
        }

        // This is deferred to a later main-thread message, so the height is applied after the new
        // tabs' views are set up; the cast expects margin layout params.
        mainHandler.post {
            for (i in 0 .. tabCount) {
                val customView = getTabAt(i)?.customView ?: continue
                (customView.layoutParams as MarginLayoutParams).apply {
                    height = tabHeight
                    customView.layoutParams = this
                }
            }
        }
    }

    fun setSelectTabListener(selectTabListener: (title: String) -> Unit) {
        this.selectTabListener = selectTabListener
    }
}
