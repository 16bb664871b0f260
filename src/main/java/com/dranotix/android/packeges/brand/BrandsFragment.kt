/*
 * Shows a searchable brand list beside an alphabet index bar. The view model pushes each brand
 * list through brandsLive. Each list goes to the adapter and also rebuilds the bar with one
 * TextView per distinct first letter. Each TextView is tagged with the list position of the first
 * brand that starts with that letter. Touching the bar highlights the letter under the finger and
 * scrolls the list to its tagged position, while search typing and an external refresh request
 * both go back to the view model.
 */
package com.dranotix.android.packeges.brand

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranotix.android.R
import com.dranotix.android.analytics.AnalyticRepository
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.dpToPixels
import com.dranotix.android.common_presentation.extensions.getScreenNameWithShopType
import com.dranotix.android.common_presentation.listeners.TextChangedWatcher
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentBrandsBinding
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.packeges.brand.analytics.BrandsAnalyticsSender
import com.dranotix.android.packeges.brand.di.DaggerBrandsComponent

import javax.inject.Inject

import timber.log.Timber

class BrandsFragment : BaseFragment(), View.OnTouchListener {

    companion object {
        /**
         * Request key for a fragment result. Any result set under this key on the activity's
         * fragment manager makes this screen fetch brands again.
         */
        const val UPDATE_BRANDS_SCREEN_REQUEST = "UPDATE_BRANDS_SCREEN_REQUEST"
        val screenName: String
            get() = getScreenNameWithShopType(ScreenName.BRANDS_PAGE)
    }

    private lateinit var binding: FragmentBrandsBinding

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Height in dp of each index letter. It is worked out once, on the first render that gives a
     * non-zero value, and then reused for later lists, including filtered ones.
     */
    private var itemHeightFirstLetter = 0

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.MAIN_TOOLBAR

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    val viewModel: BrandsViewModel by viewModels { viewModelProvider }

    private lateinit var brandsAdapter: BrandsAdapter

    @Inject
    lateinit var brandsAnalyticsSender: BrandsAnalyticsSender

    @Inject
    lateinit var analyticRepository: AnalyticRepository

    override fun screenName(): String = getScreenNameWithShopType(ScreenName.BRANDS_PAGE)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here, before onViewCreated first reads viewModel, so viewModelProvider is
        // set by the time the lazy viewModels delegate needs it.
        DaggerBrandsComponent.factory().create(
            requireCommonComponent
        ).inject(this)

    }

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return Pair(false) {}
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): RelativeLayout {
        binding = FragmentBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.brandsLive.observe(viewLifecycleOwner) { renderBrands(it) }

        binding.recyclerView.apply {
            linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            // A missing brand name or code becomes an empty string, so both the analytics event
            // and the navigation call still run, with blanks.
            brandsAdapter = BrandsAdapter { brand ->
                sendEventUniversal(brand.name ?: "")
                viewModel.navigateToPlp(brand.code ?: "", brand.name ?: "")
            }
            adapter = brandsAdapter
        }

        configureListeners()
    }

    private fun configureListeners() {
        binding.editTextSearch.addTextChangedListener(TextChangedWatcher { editable ->
            viewModel.handleTextChanges(
                editable
            )
        })

        binding.linearLayoutFirstLetters.setOnTouchListener(this)

        // The listener is bound to viewLifecycleOwner and registered on the activity's fragment
        // manager, so senders must set the result there.
        activity?.supportFragmentManager?.setFragmentResultListener(
            UPDATE_BRANDS_SCREEN_REQUEST,
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.fetchBrandsRequested()
        }
    }

    internal fun renderBrands(brands: List<FacetValue>) {
        // The bar's height is divided by the letter count and capped at 20. For example, 600 px
        // with 26 letters gives 23, which is capped to 20. An empty list divides by 1. If the bar
        // is not measured yet, the result is 0, so the calculation is tried again on the next
        // render.
        if (itemHeightFirstLetter == 0) {
            val size =
                if (getFirstLetterItems(brands).isEmpty()) 1 else getFirstLetterItems(brands).size
            itemHeightFirstLetter =
                (binding.relativeLayoutFirstLetters.height / size).coerceAtMost(20)
        }
        configureItems(brands)
    }

    /**
     * Any exception while updating the adapter or building letters is logged and swallowed, which
     * can leave the bar partly rebuilt.
     */
    private fun configureItems(items: List<FacetValue>) {
        try {
            brandsAdapter.setItems(items)

            // Old letters are cleared first so that repeated renders do not stack duplicate
            // entries.
            binding.linearLayoutFirstLetters.removeAllViews()

            getFirstLetterItems(items).forEach {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPixels(itemHeightFirstLetter),
                    1f
                )

                val textView = TextView(requireContext()).apply {
                    setLayoutParams(layoutParams)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@BrandsFragment.resources.getDimension(R.dimen.brands_text_letter_size)
                    )
                    setTypeface(ResourcesCompat.getFont(requireContext(), R.font.forced_square))
                    text = it.letter
                    // The tag holds the adapter position that updateLettersBar reads back as an
                    // Int to scroll to.
                    tag = it.position
                    gravity = Gravity.CENTER
                    setTextColor(ResourceHelper.getColor(R.color.gray))
                }

                binding.linearLayoutFirstLetters.addView(textView)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /**
     * Builds the letters in list order, with no sorting, and uppercases them so different cases
     * merge. For names ["apple", "Avis", "bmw", " "], the result is A→0 and B→2. A null name
     * passes the blank check but yields no letter, so it is skipped.
     */
    private fun getFirstLetterItems(items: List<FacetValue>): List<LetterModel> {
        val letters = HashSet<String>()
        val values = ArrayList<LetterModel>()
        for (index in items.indices) {
            val item = items[index]
            // Names made only of control or space characters get no letter
            val isEmpty = item.name?.trim { it <= ' ' }?.isEmpty() == true
            if (!isEmpty) {
                val letter = item.name?.first()?.toString()?.uppercase()
                // HashSet.add returns false for a letter already seen, so each letter keeps only
                // its first index.
                if (letter != null && letters.add(letter)) values.add(LetterModel(letter, index))
            }
        }
        return values
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning true consumes the gesture, so later move events keep arriving and the
        // highlight follows the finger. Each event's y is in the bar's own coordinates, the same
        // frame as the children's top and bottom.
        updateLettersBar(event.y, true)
        return true
    }

    private fun updateLettersBar(y: Float, scrollEnable: Boolean) {
        for (childIndex in 0 until binding.linearLayoutFirstLetters.childCount) {
            val textView = binding.linearLayoutFirstLetters.getChildAt(childIndex) as TextView
            // A y that falls outside every child, such as a drag above the bar, leaves all letters
            // gray and does not scroll.
            if (y >= textView.top && y <= textView.bottom) {
                textView.setTextColor(ResourceHelper.getColor(R.color.black))
                if (scrollEnable) {
                    val selPosition: Int = textView.tag as Int
                    // The target brand lands 20 px below the top of the list.
                    linearLayoutManager.scrollToPositionWithOffset(selPosition, 20)
                }
            } else {
                textView.setTextColor(ResourceHelper.getColor(R.color.gray))
            }
        }
    }

    private fun sendEventUniversal(itemName: String) {
        // screenName() supplies the shop-type-specific page name sent with the tapped brand.
        brandsAnalyticsSender.sendBrandItemAnalytic(screenName(), itemName)
    }

    data class LetterModel(
        var letter: String,
        var position: Int
    )

}
