/*
 * Holds one page of product search results (products, facets, sorts, quick filters, breadcrumbs,
 * pagination) and converts it to and from an Android Parcel. The helper methods derive view state
 * from the raw lists. Breadcrumbs after the first become a map of selected filter values, facets
 * can be filtered by name, and the selected sort code is found with a fallback. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order and encoding, so any added or
 * reordered field must change both.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.search.SearchState

data class ProductSearchPage(
    private var breadcrumbs: List<Breadcrumb> = listOf(),
    var categoryCode: String? = null,
    val currentQuery: SearchState? = null,
    val facets: List<Facet>? = null,
    val freeTextSearch: String? = null,
    val keywordRedirectUrl: String? = null,
    val pagination: DeprecatedPagination? = null,
    private val products: List<Product> = listOf(),
    val sorts: List<Sort>? = null,
    val quickFilters: List<QuickFilterResponse>? = null,
) : Parcelable {

    fun getBreadcrumbs(): List<Breadcrumb> = breadcrumbs

    /**
     * Gives the first breadcrumb, or a newly built default Breadcrumb when the list is empty, so
     * callers never get an index error.
     */
    val breadcrumbsObject: Breadcrumb
        get() = if (breadcrumbs.isEmpty()) {
            Breadcrumb()
        } else {
            breadcrumbs[0]
        }


    /**
     * Builds a map from facet name to its chosen value names, skipping the first breadcrumb and
     * joining values for a repeated name with " | ". For crumbs [first, Color/Red, Color/Blue,
     * Size/M] the result is {Color=Red | Blue, Size=M}. Each crumb after the first needs a
     * non-null facetName and facetValueName, or the !! throws.
     */
    fun getSelectedFilters(): HashMap<String, String> {
        val facets = HashMap<String, String>()
        // An empty list, or one holding only the first crumb, yields an empty map.
        if (breadcrumbs.isEmpty()) return facets

        for (i in 1 until breadcrumbs.size) {
            if (!facets.containsKey(breadcrumbs[i].facetName)) {
                facets[breadcrumbs[i].facetName!!] = breadcrumbs[i].facetValueName!!
            } else {
                val oldValue = facets[breadcrumbs[i].facetName]
                facets[breadcrumbs[i].facetName!!] = "$oldValue | ${breadcrumbs[i].facetValueName}"
            }
        }
        return facets
    }

    /**
     * Returns the facets whose name differs from name, ignoring case, and drops facets with a null
     * name. It returns null when facets is null or empty, and an empty list when every named facet
     * matches. For Brand, Color, Size and name "color", the result is Brand and Size.
     */
    fun getFilteredFacets(name: String): List<Facet>? {
        if (!facets.isNullOrEmpty()) {
            // This local list shadows the facets property, which is why the loop reads
            // this.facets.
            val facets: MutableList<Facet> = mutableListOf()
            for (facet in this.facets) {
                if (facet.name != null) {
                    if (!facet.name.equals(name, true)) {
                        facets.add(facet)
                    }
                }
            }

            return facets
        }

        return null
    }

    fun getProducts(): List<Product> = products

    /**
     * Returns the code of the first sort flagged selected, or an empty string if that sort has no
     * code. It falls back to "RELEVANCE" when sorts is null or empty, or when no sort is selected.
     */
    fun getSelectedSort(): String {
        sorts?.let {
            if (sorts.isNotEmpty()) {
                for (sort in sorts) {
                    if (sort.selected) {
                        return sort.code.orEmpty()
                    }
                }
            }
        }

        return "RELEVANCE"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Breadcrumbs and products are never null, so each is written as a bare size followed by
        // its elements, without the presence flag used for the nullable lists.
        parcel.writeInt(breadcrumbs.size)
        for (breadcrumb in breadcrumbs) {
            parcel.writeParcelable(breadcrumb, flags)
        }
        parcel.writeString(categoryCode)
        parcel.writeParcelable(currentQuery, flags)
        // Nullable lists are written as a presence flag (0 for null, 1 otherwise), then the size
        // and the elements, so null and an empty list come back as different values.
        if (facets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facets.size)
            for (facet in facets) {
                parcel.writeParcelable(facet, flags)
            }
        }
        parcel.writeString(freeTextSearch)
        parcel.writeString(keywordRedirectUrl)
        parcel.writeParcelable(pagination, flags)
        parcel.writeInt(products.size)
        for (product in products) {
            // Products are written by calling writeToParcel directly, which stores no class name,
            // so createFromParcel must read them with Product.CREATOR rather than readParcelable.
            product.writeToParcel(parcel, flags)
        }
        if (sorts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sorts.size)
            for (sort in sorts) {
                parcel.writeParcelable(sort, flags)
            }
        }
        if (quickFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quickFilters.size)
            for (quickFilter in quickFilters) {
                // Written without a class name, to match the QuickFilterResponse.CREATOR read in
                // createFromParcel.
                quickFilter.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchPage> {
        override fun createFromParcel(parcel: Parcel): ProductSearchPage {
            // writeParcelable stores each element's class name, and readParcelable needs this
            // class loader to resolve that name to the app's classes.
            val classLoader = ProductSearchPage::class.java.classLoader
            val breadcrumbsSize = parcel.readInt()
            val breadcrumbs = ArrayList<Breadcrumb>(breadcrumbsSize)
            repeat(breadcrumbsSize) {
                // The !! matches the non-null element types of the lists, so a null entry in the
                // parcel throws here.
                breadcrumbs.add(parcel.readParcelable<Breadcrumb>(classLoader)!!)
            }
            val categoryCode = parcel.readString()
            val currentQuery = parcel.readParcelable<SearchState>(classLoader)
            // A nonzero flag means the list was present when written, and zero restores null.
            val facets = if (parcel.readInt() != 0) {
                val facetsSize = parcel.readInt()
                val list = ArrayList<Facet>(facetsSize)
                repeat(facetsSize) {
                    list.add(parcel.readParcelable<Facet>(classLoader)!!)
                }
                list
            } else null
            val freeTextSearch = parcel.readString()
            val keywordRedirectUrl = parcel.readString()
            val pagination = parcel.readParcelable<DeprecatedPagination>(classLoader)
            val productsSize = parcel.readInt()
            val products = ArrayList<Product>(productsSize)
            repeat(productsSize) {
                products.add(Product.CREATOR.createFromParcel(parcel))
            }
            val sorts = if (parcel.readInt() != 0) {
                val sortsSize = parcel.readInt()
                val list = ArrayList<Sort>(sortsSize)
                repeat(sortsSize) {
                    list.add(parcel.readParcelable<Sort>(classLoader)!!)
                }
                list
            } else null
            val quickFilters = if (parcel.readInt() != 0) {
                val quickFiltersSize = parcel.readInt()
                val list = ArrayList<QuickFilterResponse>(quickFiltersSize)
                repeat(quickFiltersSize) {
                    list.add(QuickFilterResponse.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            // Arguments are passed by position in constructor order, so reordering the constructor
            // parameters needs a matching change here.
            return ProductSearchPage(
                breadcrumbs,
                categoryCode,
                currentQuery,
                facets,
                freeTextSearch,
                keywordRedirectUrl,
                pagination,
                products,
                sorts,
                quickFilters
            )
        }

        override fun newArray(size: Int): Array<ProductSearchPage?> {
            return arrayOfNulls(size)
        }
    }
}
