/*
 * Loads the experience confirmation page from the CMS and lists the components of its SECTION1
 * content slot in a RecyclerView. The terms view makes a separate request for this same page type
 * and reads another slot from it. onCreateView must set the binding and the adapter before getPage
 * runs, because the callback writes into that adapter.
 */
package com.dranotix.android.packeges.zenoti.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ZenotiViewWhatHappensNextBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity
import com.dranotix.android.packeges.zenoti.views.adapters.ZenotiWhatHappensNextAdapter
import com.dranotix.android.repositories.CmsService

class ViewWhatHappensNext : BaseLinearLayout {

    private lateinit var binding: ZenotiViewWhatHappensNextBinding

    private var whatHappensNextAdapter: ZenotiWhatHappensNextAdapter? = null

    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs)

    override fun onCreateView(inflater : LayoutInflater, attrs : AttributeSet?) {
        binding = ZenotiViewWhatHappensNextBinding.inflate(inflater, this, true)
        whatHappensNextAdapter = ZenotiWhatHappensNextAdapter()
        binding.recyclerView.adapter = whatHappensNextAdapter

        getPage()
    }

    private fun getPage() {

        // The request runs on every inflation of this view, with no caching here.
        CmsService.getPagesByComponent(Enums.ItemType.EXPERIENCE_CONFIRMATION_PAGE.itemType, object : ServiceCallback<CMSPageWsDTO?> {
            override fun onSuccess(result: CMSPageWsDTO?) {
                // Only the first slot whose position is SECTION1 is taken.
                val contentSlot = result?.contentSlots?.contentSlot?.firstOrNull {
                    it.getPositionText() == StaticBrandActivity.ContentSlotPositions.SECTION1
                }

                // With a null result, a missing slot or no components, setItems is not called and
                // the list keeps its earlier contents, which are empty on first load.
                val component = contentSlot?.components?.component
                if (component != null) {
                    whatHappensNextAdapter?.setItems(component)
                }
            }

            // Errors are dropped without a message or a retry, so a failed load leaves the list
            // empty.
            override fun onFailure(error: String?, errors: ErrorList?) {
            }
        })
    }
}
