/*
 * Shows a contact block with a title, an optional description, an email address and a phone
 * number. Tapping the email or phone logs analytics and then opens a mailto: or tel: view intent.
 * On inflation, the title and description come from XML attributes and the email and phone come
 * from string resources. configureView later overwrites all four from a ContactInformation. Each
 * tap sends an Adjust event and a Firebase event tagged with the account screen and the need-help
 * section.
 */
package com.dranotix.android.packeges.constant.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.product.ContactInformation
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ConstantViewContactUsBinding
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.enums.AccountType
import com.dranotix.android.packeges.account.AccountFragment

class ViewContactUs(
    context: Context, attrs: AttributeSet?
) : BaseLinearLayout(context, attrs) {

    private var binding: ConstantViewContactUsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        binding = ConstantViewContactUsBinding.inflate(inflater, this@ViewContactUs, true)

        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.ViewContactUs)
        try {
            // Index 1 is read as the title and index 0 as the description, so the order of
            // attributes in the styleable must match.
            title = typedArray?.getString(1)
            description = typedArray?.getString(0)
        } finally {
            typedArray?.recycle()
        }

        // Resource defaults: the view shows contact_phone, but a tap dials
        // contact_phone_formatted.
        context.run {
            setEmail(getString(R.string.contact_email))
            setPhoneNumber(
                getString(R.string.contact_phone),
                getString(R.string.contact_phone_formatted)
            )
        }
    }

    private var title: String?
        get() = binding?.textViewTitle?.text.toString()
        set(value) {
            binding?.textViewTitle?.text = value
        }

    private var description: String?
        get() = binding?.textViewDescription?.text.toString()
        set(value) {
            // A null or empty description hides the view, so no blank row is left behind.
            if (value.isNullOrEmpty()) binding?.textViewDescription?.visibility = View.GONE
            else binding?.textViewDescription?.visibility = View.VISIBLE
            binding?.textViewDescription?.text = value
        }

    /**
     * Each call replaces the listener, and the lambda captures this email. A null or empty email
     * leaves the tap a no-op that sends no events.
     */
    private fun setEmail(email: String?) {
        binding?.textViewEmail?.text = email
        binding?.textViewEmail?.setOnClickListener {
            if (email.isNullOrEmpty())
                return@setOnClickListener
            AdjustEventsHelper.sendEventCustomerTabTap()
            sendEventUniversal(AccountType.EMAIL.string)
            val intent = Intent(Intent.ACTION_VIEW)
            val data = Uri.parse("mailto:$email")
            intent.data = data
            context.startActivity(intent)
        }
    }

    private fun setPhoneNumber(phoneNumber: String?, phoneNumberFormatted: String?) {
        binding?.textViewPhone?.text = phoneNumber
        binding?.textViewPhone?.setOnClickListener {
            // The shown number and the dialled number are separate arguments. An empty dialled
            // number makes the tap a no-op that sends no events.
            if (phoneNumberFormatted.isNullOrEmpty())
                return@setOnClickListener
            AdjustEventsHelper.sendEventCustomerTabTap()
            sendEventUniversal(AccountType.PHONE_NUMBER.string)
            val intent = Intent(Intent.ACTION_VIEW)
            val data = Uri.parse("tel:$phoneNumberFormatted")
            intent.data = data
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles the tel: URI, so the tap does nothing.
            }
        }
    }

    fun configureView(contact: ContactInformation?) {
        title = contact?.title
        description = contact?.description
        setEmail(contact?.email)
        // The same phone string is used both for display and for dialling.
        setPhoneNumber(contact?.phone, contact?.phone)
    }

    /**
     * Firebase event: the screen comes from AccountFragment, the item name is the tapped contact
     * type, and the section is always need-help.
     */
    private fun sendEventUniversal(itemName: String) {
        EventUniversalHandler.setScreen(AccountFragment.getScreenName())
            .setItemName(itemName)
            .setSectionName(AccountType.NEED_HELP.string)
            .setEventLocation(EventLocation.PAGE_BODY)
            .sendEventForFirebase()
    }
}
