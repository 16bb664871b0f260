/*
 * Loads content for the experience confirmation page from the CMS and lists the components of its
 * SECTION2A content slot. onCreateView inflates the layout and attaches the adapter before it
 * starts the request, so the asynchronous callback always has an adapter to fill. Each inflation
 * issues its own request.
 */
package com.dranotix.android.packeges.zenoti.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ZenotiViewTermsAndConditionsBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity
import com.dranotix.android.packeges.zenoti.views.adapters.ZenotiTermsAndConditionsAdapter
import com.dranotix.android.repositories.CmsService

class ViewTermsAndConditions : BaseLinearLayout {

    private var adapter: ZenotiTermsAndConditionsAdapter? = null
    private lateinit var binding: ZenotiViewTermsAndConditionsBinding

    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs)

    override fun onCreateView(inflater : LayoutInflater, attrs : AttributeSet?) {
        binding = ZenotiViewTermsAndConditionsBinding.inflate(inflater, this, true)
        adapter = ZenotiTermsAndConditionsAdapter()
        binding.recyclerView.adapter = adapter

        getPage()
    }

    private fun getPage() {

        CmsService.getPagesByComponent(Enums.ItemType.EXPERIENCE_CONFIRMATION_PAGE.itemType, object : ServiceCallback<CMSPageWsDTO?> {
            override fun onSuccess(result: CMSPageWsDTO?) {
                // Only the first slot at SECTION2A is used. A null result, a missing slot or
                // missing components leave the list unchanged.
                val contentSlot = result?.contentSlots?.contentSlot?.firstOrNull { it.getPositionText() == StaticBrandActivity.ContentSlotPositions.SECTION2A }

                val component = contentSlot?.components?.component
                if (component != null) {
                    adapter?.setItems(component)
                }
            }

            // Failures are ignored: nothing is shown, nothing is retried, and the list stays as it
            // was.
            override fun onFailure(error: String?, errors: ErrorList?) {
            }
        })
    }
}
