/*
 * Shows a bottom-sheet dialog where the user types, edits or deletes a gift-wrapping message for
 * one cart entry, with a product image beside it. Navigation arguments supply the starting
 * message, image URL, entry number and whether the sheet is adding or editing. Each keystroke
 * updates a remaining-characters counter. Add, Save and Delete each post a result under their own
 * key with the entry number (and the message for Add and Save), then dismiss the sheet.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.dranotix.android.cart_common_presentation.databinding.BottomSheetGiftWrappingBinding
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.extensions.dpToPixels
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import kotlin.math.max

class GiftWrappingBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read from the navigation arguments: message, url, state and productEntryNumber.
     */
    private val args by navArgs<GiftWrappingBottomSheetFragmentArgs>()

    private lateinit var binding: BottomSheetGiftWrappingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /**
     * Inflates the layout through onCreateView and installs it as the dialog content before
     * returning the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = onCreateView(layoutInflater, null, savedInstanceState)
        dialog.setContentView(view)
        dialog.setOnShowListener { onShowDialog(dialog) }
        return dialog
    }

    /**
     * Opens the sheet fully expanded; with skipCollapsed and isHideable, dragging it down hides it
     * without stopping at a collapsed height.
     */
    private fun onShowDialog(dialog: BottomSheetDialog): BottomSheetBehavior<FrameLayout> {
        val behavior = dialog.behavior
        behavior.skipCollapsed = true
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetGiftWrappingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenMafLogInfo("OnCreateView")

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        (view.parent as View).backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        (view.parent as View).backgroundTintMode = PorterDuff.Mode.CLEAR

        // Replaces the input's background with a transparent fill and a 2 dp border in the
        // wild_sand color.
        binding.inputGiftWrappingMessage.background = MaterialShapeDrawable().apply {
            fillColor = ContextCompat.getColorStateList(requireContext(), R.color.transparent)
            setStroke(
                BORDER_STROKE_WIDTH_DP.dpToPixels().toFloat(),
                ContextCompat.getColor(requireContext(), R.color.wild_sand)
            )
        }
        // The watcher is attached before setText below, so loading args.message also runs
        // onMessageContentChanged and fills in the counter on first display.
        binding.inputGiftWrappingMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onMessageContentChanged(binding)
        })
        // Set before setText, so a starting message longer than 250 characters is cut to the
        // limit, and typing stops there too.
        binding.inputGiftWrappingMessage.filters = arrayOf(InputFilter.LengthFilter(MESSAGE_LENGTH_LIMIT))
        binding.inputGiftWrappingMessage.setText(args.message)

        binding.iconGiftWrappingClose.setOnClickListener { dismiss() }
        binding.buttonGiftWrappingAdd.setOnClickListener { onAddButtonClick(binding) }
        binding.buttonGiftWrappingSave.setOnClickListener { onSaveButtonClick(binding) }
        binding.buttonGiftWrappingDelete.setOnClickListener { onDeleteButtonClick() }

        // Adding shows only the Add button; editing hides it and shows the Save/Delete group.
        when (args.state) {
            GiftWrappingState.ADDING -> onViewCreatedAddingState(binding)
            GiftWrappingState.EDITING -> onViewCreatedEditingState(binding)
        }

        ImageHelper(requireContext().applicationContext).apply {
            setImageView(binding.imageGiftWrappingProduct)
            setProgressBar(binding.progressGiftWrappingProduct)
            // A blank URL, or an exception while loading a non-blank one, shows the image with
            // null as its source.
            if (args.url.isBlank()) {
                displayImage(null as String?)
            } else {
                try {
                    displayImage(args.url)
                } catch (e: Exception) {
                    displayImage(null as String?)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Counts the current text against the 250 limit. For example, 240 characters leaves 10 and
     * both buttons stay enabled; they are enabled only while the remainder is zero or more.
     */
    private fun onMessageContentChanged(binding: BottomSheetGiftWrappingBinding) {
        val contentLength = binding.inputGiftWrappingMessage.text.length
        val remainingLength = MESSAGE_LENGTH_LIMIT - contentLength
        binding.textGiftWrappingMessageLength.text =
            getMessageLimitSpannable(remainingLength, MESSAGE_LENGTH_LIMIT)
        binding.buttonGiftWrappingAdd.isEnabled = remainingLength >= 0
        binding.buttonGiftWrappingSave.isEnabled = remainingLength >= 0
    }

    private fun onViewCreatedAddingState(binding: BottomSheetGiftWrappingBinding) {
        binding.buttonGiftWrappingAdd.visibility = View.VISIBLE
        binding.groupGiftWrappingEditButtons.visibility = View.GONE
    }

    private fun onViewCreatedEditingState(binding: BottomSheetGiftWrappingBinding) {
        binding.buttonGiftWrappingAdd.visibility = View.GONE
        binding.groupGiftWrappingEditButtons.visibility = View.VISIBLE
    }

    /**
     * Posts the trimmed-to-limit message text (empty string if null) and the entry number under
     * GiftWrappingAddResult, then closes the sheet.
     */
    private fun onAddButtonClick(binding: BottomSheetGiftWrappingBinding) = setActivityResult(
        GiftWrappingAddResult,
        bundleOf(
            GiftWrappingMessageArgument to binding.inputGiftWrappingMessage.text?.toString().orEmpty(),
            GiftWrappingProductEntryNumberArgument to args.productEntryNumber
        )
    ).also { dismiss() }

    /**
     * Same payload as Add but under GiftWrappingSaveResult, so the receiver can tell an edit from
     * a new message.
     */
    private fun onSaveButtonClick(binding: BottomSheetGiftWrappingBinding) = setActivityResult(
        GiftWrappingSaveResult,
        bundleOf(
            GiftWrappingMessageArgument to binding.inputGiftWrappingMessage.text?.toString().orEmpty(),
            GiftWrappingProductEntryNumberArgument to args.productEntryNumber
        )
    ).also { dismiss() }

    /**
     * Sends only the entry number, as there is no message to keep when deleting.
     */
    private fun onDeleteButtonClick() = setActivityResult(
        GiftWrappingDeleteResult,
        bundleOf(
            GiftWrappingProductEntryNumberArgument to args.productEntryNumber
        )
    ).also { dismiss() }

    /**
     * Formats the remaining count clamped at 0 and the limit into the localized string. When
     * nothing remains, only the first character of the formatted text is colored red.
     */
    private fun getMessageLimitSpannable(remainingLength: Int, limitLength: Int): Spannable =
        SpannableString(
            getString(
                R.string.gift_wrapping_message_limit_text,
                max(remainingLength, 0).toString(),
                limitLength.toString()
            )
        ).apply {
            if (remainingLength <= 0) {
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    private fun screenMafLogInfo(message: String) =
        mafLogInfo(message, fingerprint = LogFingerprint.Screen)

    /**
     * Chosen by the caller through the navigation arguments and read once in onViewCreated to pick
     * which buttons show.
     */
    enum class GiftWrappingState {
        ADDING,
        EDITING
    }

    companion object {
        /**
         * Result keys and bundle keys shared with whoever receives the sheet's results; the
         * receiver must read these exact strings.
         */
        const val GiftWrappingAddResult = "GiftWrappingAddResult"
        const val GiftWrappingSaveResult = "GiftWrappingSaveResult"
        const val GiftWrappingDeleteResult = "GiftWrappingDeleteResult"
        const val GiftWrappingMessageArgument = "GiftWrappingMessageArgument"
        const val GiftWrappingProductEntryNumberArgument =
            "GiftWrappingProductEntryNumberArgument"

        /**
         * Used both by the input's LengthFilter and by the counter, so changing it updates both.
         */
        private const val MESSAGE_LENGTH_LIMIT = 250
        /**
         * Converted to pixels with dpToPixels when the input border is drawn.
         */
        private const val BORDER_STROKE_WIDTH_DP = 2
    }
}
