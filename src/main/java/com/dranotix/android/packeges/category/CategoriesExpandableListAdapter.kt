/*
 * Backs an expandable list of categories in which each group row shows a category image, its name
 * and an arrow, and a group with children gets a single child row that hosts a RecyclerView of its
 * subcategories. Binding a group row calls getSubCategories. It either stores the category's
 * cached subcategories in subCategoryDictionary by group position, or fetches them through
 * ProductOldService, puts an "All <name>" entry first and refreshes the list. getChildView then
 * reads that dictionary to fill a new SubCategoryAdapter and size the child row. expandGroup and
 * collapseGroup keep each category's isSelected flag, shown by the arrow, in step with the widget,
 * and expanding a childless category sends analytics and passes its code to onCategoryClick.
 */
package com.dranotix.android.packeges.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.databinding.ItemCategoryChildContainerBinding
import com.dranotix.android.databinding.ItemCategoryGroupBinding
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase

import java.util.Objects

/**
 * Groups whose name contains this text, matched case-sensitively, get no child row in
 * getChildrenCount when they have no children.
 */
private const val ALL = "All"

private const val ALL_COUNT = 1

private const val FIRST_INDEX = 0

/**
 * Ceiling compared with a category's tryCount using <=, so a count that starts at 0 allows
 * requests at counts 0, 1 and 2, three in all.
 */
internal const val MIN_SUBCATEGORIES_COUNT = 2

internal class CategoriesExpandableListAdapter(
    context: Context,
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
    private val expandableListDetail: List<CategoryResponse>,
    private val onCategoryClick: (category: String) -> Unit
) : BaseExpandableListAdapter() {

    private lateinit var subCategoryAdapter: SubCategoryAdapter
    /**
     * Subcategory lists keyed by group position, written by setChild and read by getChildView;
     * storing the same position again replaces the earlier list.
     */
    private val subCategoryDictionary: MutableMap<Int, List<CategoryResponse>> = LinkedHashMap()
    private val layoutInflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Pixel height of one subcategory row and the extra margin, used to size the child container
     * so the nested RecyclerView has room for every item.
     */
    private val ROW_HEIGHT = context.resources.getDimensionPixelSize(R.dimen.categories_expandable_row_height)
    private val CONTAINER_MARGIN = context.resources.getDimensionPixelSize(R.dimen.categories_expandable_margin)

    /**
     * Every child position of a group yields the group's own code, because a group has at most one
     * child row.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return expandableListDetail[listPosition].getCode()
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        var convertViewOut = convertView
        if (convertViewOut == null) {
            convertViewOut = ItemCategoryChildContainerBinding.inflate(layoutInflater).root
        }

        try {
            val recyclerView = convertViewOut.findViewById<View>(R.id.recyclerView) as RecyclerView
            val category = getGroup(listPosition) as CategoryResponse

            // A new SubCategoryAdapter is built on every bind and replaces the one held in the
            // field.
            subCategoryAdapter = SubCategoryAdapter(category, checkIfFeatureIsEnabled)

            // If no list has been stored for this position yet, requireNotNull throws, the catch
            // below logs it and the row is returned without an adapter. Example: 4 subcategories
            // with ROW_HEIGHT 48px and CONTAINER_MARGIN 16px give a container 4 * 48 + 16 = 208px
            // high.
            requireNotNull(subCategoryDictionary[listPosition]).let {
                subCategoryAdapter.setItems(it)
                convertViewOut.layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        (it.size * ROW_HEIGHT + CONTAINER_MARGIN)
                    )
            }

            recyclerView.adapter = subCategoryAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertViewOut
    }

    /**
     * A category with children always gets its one container row. A childless one gets 0 if its
     * name contains "All" and 1 otherwise: a childless "All Dairy" returns 0 and a childless
     * "Dairy" returns ALL_COUNT, 1.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        val category = getGroup(listPosition) as CategoryResponse
        return if (category.hasChild) {
            1
        } else {
            if (category.getName().contains(ALL)) {
                0
            } else {
                ALL_COUNT
            }
        }
    }

    override fun getGroup(listPosition: Int): Any {
        return expandableListDetail[listPosition]
    }

    override fun getGroupCount(): Int {
        return expandableListDetail.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val category = getGroup(listPosition) as CategoryResponse
        val categoryItem = category.getName()

        var convertViewOut = convertView
        if (convertViewOut == null) {
            convertViewOut = ItemCategoryGroupBinding.inflate(layoutInflater).root
        }

        try {
            val context = parent.context.applicationContext

            val imageHelper = ImageHelper(context).setImageView(
                convertViewOut.findViewById<View>(R.id.imageItem) as ImageView
            )

            // If loading the media URL throws, the image is shown with null instead and the error
            // is logged.
            try {
                imageHelper.displayImage(category.mediaUrl)
            } catch (e: Exception) {
                imageHelper.displayImage(null)
                e.printStackTrace()
            }

            // Each bind of a group row makes sure its subcategories are stored or requested, so a
            // fetch can start while the list scrolls.
            getSubCategories(listPosition)
            val imageView = convertViewOut.findViewById<View>(R.id.imageArrowItem) as ImageView

            // The arrow points up while the category is marked selected (expanded) and is hidden
            // for categories without children.
            if (category.hasChild) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(
                    if (category.isSelected) R.drawable.ic_arrow_up
                    else R.drawable.ic_arrow_down
                )
            } else {
                imageView.visibility = View.GONE
            }

            val textItem = convertViewOut.findViewById<View>(R.id.textItem) as TextView
            textItem.text = categoryItem
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertViewOut
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * Called from the fragment's expand listener. It marks the category as expanded and sends the
     * analytics event, and a childless category, having nothing to expand into, also sends the
     * categories view event and hands its code to onCategoryClick.
     */
    fun expandGroup(listPosition: Int, context: Context) {
        val category = getGroup(listPosition) as CategoryResponse
        category.isSelected = true

        sendEventUniversal(category.getCode(), category.getName())

        if (!category.hasChild) {
            EventUniversalHandler.eventUniversalParameters.subCategoryName = category.getName()
            EventUniversalHandler.sendViewEvent(ViewEvent.CATEGORIES_VIEW)
            onCategoryClick.invoke(category.getCode())
        }
    }

    fun collapseGroup(listPosition: Int) {
        (getGroup(listPosition) as CategoryResponse).isSelected = false
    }

    /**
     * Reports the tap under the categories screen name, with the category code as the section and
     * its name as the item.
     */
    private fun sendEventUniversal(sectionName: String, itemName: String) {
        EventUniversalHandler
            .setScreen(Objects.requireNonNull(CategoriesFragment.getScreenName()))
            .setSectionName(sectionName)
            .setItemName(itemName)
            .setEventLocation(EventLocation.PAGE_BODY)
            .sendEventForFirebase()
    }

    fun getSubCategories(listPosition: Int) {
        val category = getGroup(listPosition) as CategoryResponse

        // Subcategories already on the category are stored directly. Otherwise a request is sent
        // only while tryCount is at most MIN_SUBCATEGORIES_COUNT, and the attempt is counted
        // before it is sent.
        if (category.hasChild) {
            if (category.getSubCategories().isNotEmpty()) {
                category.getSubCategories().let {
                    setChild(it, listPosition)
                }
            } else if (category.tryCount <= MIN_SUBCATEGORIES_COUNT) {
                category.tryCount++

                ProductOldService.getCategory(category.getCode(), object : ServiceCallback<CategoryResponse?> {
                    override fun onSuccess(result: CategoryResponse?) {
                        // Entry that opens the whole parent category, shown first in the list
                        val item = CategoryResponse().also {
                            it.setCode(category.getCode())
                            it.setName("All ${category.getName()}")
                        }

                        // When the result or its subcategory list is null, nothing is stored, so a
                        // later group bind can request again while tryCount allows.
                        result?.getSubCategories()?.let {
                            // The All entry goes into the returned list itself, which is then kept
                            // on the category so that later binds take the cached branch.
                            it.add(FIRST_INDEX, item)
                            category.setSubCategories(it)
                            // The list is refreshed so an already expanded child row picks up the
                            // entry.
                            setChild(it, listPosition)
                            this@CategoriesExpandableListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        // Retries through getSubCategories, which increments tryCount. Starting
                        // from 0, the failures at counts 1 and 2 retry and the failure at count 3
                        // stops.
                        if (category.tryCount <= MIN_SUBCATEGORIES_COUNT) {
                            getSubCategories(listPosition)
                        }
                    }
                })
            }
        }
    }

    fun setChild(items: List<CategoryResponse>, groupPosition: Int) {
        subCategoryDictionary[groupPosition] = items
    }
}
