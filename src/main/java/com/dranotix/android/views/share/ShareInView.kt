/*
 * Custom LinearLayout that inflates the share sign-up layout. In its constructor it shows a terms
 * line whose trailing link opens a browser, and it wires a learn-more link. The host must call
 * setUpClickListeners with a Contract before the share-in button does anything. A tap either opens
 * the join-share flow and listens for its fragment results (for a logged-in user with no
 * shareMemberId), or starts registration through UserServices with a callback. Both routes end by
 * calling Contract.finished, refreshing the more tab and hiding the progress of the MainActivity
 * that hosts the view.
 */
package com.dranotix.android.views.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.findFragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.findNavController

import com.binaryfork.spanny.Spanny
import com.dranotix.android.R
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.databinding.ViewShareInBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.navigation.static_pages.StaticPageType
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.static_page.StaticPagesActivity

class ShareInView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Callback to the host, invoked once registration or the join-share submit succeeds; failures
     * show a snackbar instead.
     */
    interface Contract {
        fun finished()
    }

    /**
     * Declared above the init block because property initializers and init blocks run in order;
     * attaching to this places the inflated layout inside the view.
     */
    private val binding = ViewShareInBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        configureShareTermsAndConditionsTextView()
    }

    /**
     * Only the appended terms text gets the click, underline and bold spans; the leading subscribe
     * text stays plain.
     */
    private fun configureShareTermsAndConditionsTextView() {
        // Add clickable and styled TandCs link
        val tandCText = Spanny(this.context.getString(R.string.subscribe_me_text)).append(
            " " + this.context.getString(R.string.read_share_terms_and_conditions),
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(this@ShareInView.context.getString(R.string.sharerewards_terms_and_conditions))
                    )
                    this@ShareInView.context.startActivity(browserIntent)
                }
            },
            UnderlineSpan(),
            StyleSpan(Typeface.BOLD)
        )
        // The SPANNABLE buffer plus LinkMovementMethod below are what let the ClickableSpan
        // receive taps.
        binding.textViewShareTermsAndConditions.setText(tandCText, TextView.BufferType.SPANNABLE)
        binding.textViewShareTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        binding.textViewShareLearnMore.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(this@ShareInView.context.getString(R.string.sharerewards_link))
            )
            this.context.startActivity(browserIntent)
        }
    }

    fun setUpClickListeners(contract: Contract) {
        binding.buttonShareIn.setClickListener {
            if (UserHelper.isLoggedIn() && UserHelper.user.shareMemberId == null) {
                showBottomSheetJoinShare(contract)
            } else {
                // Registration needs an Activity, so with any other context the tap does nothing.
                if (context as? Activity != null) {
                    UserServices.register(context as Activity, true, mafIdResponseContract(contract))
                }
            }
        }
    }

    private fun showBottomSheetJoinShare(contract: Contract) {
        // Navigation happens before the listeners are set; if no lifecycle owner is found, the
        // flow still opens but its results go unheard.
        findNavController().navigate(R.id.join_share_graph)

        val fragmentManager = findFragment<BaseFragment>().parentFragmentManager
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return

        fragmentManager.setFragmentResultListener(
            "JoinSharePrivacyPolicyClickResult",
            lifecycleOwner
        ) { _, _ ->
            val context = context ?: return@setFragmentResultListener
            StaticPagesActivity.start(context, StaticPageType.PRIVACY_POLICY)
        }

        // The submit result carries an error string on failure; its absence is treated as success.
        fragmentManager.setFragmentResultListener(
            "JoinShareSubmitClickResult",
            lifecycleOwner
        ) { _, bundle ->
            bundle.getString("JOIN_SHARE_POINT_ERROR_KEY")?.let { error ->
                binding.root.showSnackBar(error)
            } ?: run {
                val activity = context as MainActivity
                contract.finished()

                UserServices.updateMoreTab(activity)
                activity.hideProgress()
            }
        }
    }

    /**
     * Progress is shown when this callback is built, which is while the register call's arguments
     * are evaluated, so it is visible before the request starts; both outcomes hide it.
     */
    private fun mafIdResponseContract(contract: Contract): ServiceCallback<String> {
        val activity = context as MainActivity
        activity.showProgress()

        return object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                // Registered successfully
                contract.finished()
                UserServices.updateMoreTab(activity)
                activity.hideProgress()
            }
            override fun onFailure(error: String?, errors: ErrorList?) {
                activity.hideProgress()
                binding.root?.showSnackBar(error)
            }
        }
    }
}
