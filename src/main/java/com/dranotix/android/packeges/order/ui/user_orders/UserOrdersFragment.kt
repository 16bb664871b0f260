/*
 * Shows order histories in three tabs, Preparing, Shipped and Delivered, over one RecyclerView
 * whose adapter is fed from three in-memory lists. onAttach injects the view-model factory, and
 * onViewCreated then builds the adapter, the tabs and the listeners before getOrders loads every
 * order once and sorts each into a list by its display status. Tab taps, search text and scrolling
 * each pick a list through the shared pageType and send it, filtered by code when a search is
 * active, to the adapter. Scrolling also fetches details for visible orders that lack them and
 * writes the result into the shared OrderHistory objects.
 */
package com.dranotix.android.packeges.order.ui.user_orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.listeners.TextChangedWatcher
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentUserOrdersBinding
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.OrderService
import com.dranotix.android.packeges.order.di.DaggerUserOrdersComponent
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import javax.inject.Inject

class UserOrdersFragment : BaseFragment() {

  @Inject
  lateinit var viewModelProvider: CoreViewModelFactory
  private val viewModel: UserOrdersViewModel by viewModels { viewModelProvider }

  private var _binding: FragmentUserOrdersBinding? = null
  /**
   * Valid only between layoutResource and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!
  override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.HIDE
  /**
   * Created in onViewCreated and kept past onDestroyView; it is released only in onDestroy.
   */
  private var orderAdapter: OrderAdapter? = null

  override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
    _binding = FragmentUserOrdersBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun toolbarType(): MafToolbarTypes {
    return MafToolbarTypes.HIDE_MAIN_TOOLBAR
  }

  override fun screenName(): String = screenOrdersPreparingName

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must run before viewModel is first read, because the viewModels delegate needs
    // viewModelProvider to build it.
    DaggerUserOrdersComponent.factory().create(
      commonComponent = requireCommonComponent,
      productCommonComponent = requireProductCommonComponent
    ).inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireContext().setupContentWithBagToolbar(binding.toolbarUserOrders) {
      viewModel.popBackStack()
    }

    orderAdapter = OrderAdapter()
    // cancelled has ordinal 3, which matches no tab, so the first selection of any position from 0
    // to 2 passes the "differs from current page" check in the tab listener.
    pageType = PageType.cancelled
    orderAdapter!!.clickOnProductEvent.observe(viewLifecycleOwner) { product ->
      product.code?.let { navigateToProductDetails(it) }
    }
    orderAdapter!!.setSelectOrderListener { viewModel.navigateToOrderDetails(it) }

    viewModel.isInProgress().observe(viewLifecycleOwner) {
      showProgress(it)
    }
    binding.recyclerUserOrder.adapter = orderAdapter
    configureScrollableTabView()
    configureCallbacks()
    getOrders()
  }

  private fun navigateToProductDetails(productCode: String) {
    viewModel.navigateToProductDetails(productCode)
  }

  override fun onDestroy() {
    orderAdapter?.onDestroy()
    orderAdapter = null
    super.onDestroy()
  }

  /**
   * Decides which list the tab, search and scroll handlers use. While it is cancelled, none of its
   * branches match, so those handlers send nothing or an empty list.
   */
  private var pageType: PageType = PageType.cancelled
  private val preparingItems = ArrayList<OrderHistory>()
  private val shippedItems = ArrayList<OrderHistory>()
  private val deliveredItems = ArrayList<OrderHistory>()

  /**
   * Tab positions must stay in PageType ordinal order: 0 is preparing, 1 is shipped and 2 is
   * delivered.
   */
  fun configureScrollableTabView() {

    val tabs = ArrayList<String>()
    tabs.add("Preparing")
    tabs.add("Shipped")
    tabs.add("Delivered")
    binding.scrollableTabView.setTabs(tabs, false)
  }

  private val screenOrdersPreparingName: String
    get() = ScreenName.MY_ORDERS_PREPARING_PAGE.screenName

  private fun configureCallbacks() {

    // Each branch acts only when the tapped position differs from the current page, so
    // re-selecting the shown tab neither logs a screen event nor resets the list.
    binding.scrollableTabView.setListener { position: Int ->
      if (position == PageType.preparing.ordinal && position != pageType.ordinal) {
        FirebaseEventsHelper.sendEventScreenName(screenOrdersPreparingName)
        pageType = PageType.preparing
        orderAdapter?.setItems(preparingItems, pageType)
      } else if (position == PageType.shipped.ordinal && position != pageType.ordinal) {
        FirebaseEventsHelper.sendEventScreenName(ScreenName.MY_ORDERS_SHIPPED_PAGE.screenName)
        pageType = PageType.shipped
        orderAdapter?.setItems(shippedItems, pageType)
      } else if (position == PageType.delivered.ordinal && position != pageType.ordinal) {
        FirebaseEventsHelper.sendEventScreenName(ScreenName.MY_ORDERS_DELIVERED_PAGE.screenName)
        pageType = PageType.delivered
        orderAdapter?.setItems(deliveredItems, pageType)
      }
    }
    binding.editTextSearchOrder.addTextChangedListener(TextChangedWatcher {
      // Filtering starts at three characters: "12" shows the whole tab list, while "123" keeps
      // only orders whose code contains "123".
      if (it.length > SEARCH_ORDER_MIN_LENGTH) {
        searchOrder(it.toString())
      } else {
        if (pageType == PageType.preparing) {
          orderAdapter?.setItems(preparingItems, pageType)
        } else if (pageType == PageType.shipped) {
          orderAdapter?.setItems(shippedItems, pageType)
        } else if (pageType == PageType.delivered) {
          orderAdapter?.setItems(deliveredItems, pageType)
        }
      }
    })

    // Loads the details of the visible orders when they are not loaded yet
    binding.recyclerUserOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
          var list: List<OrderHistory> = ArrayList()
          if (pageType == PageType.preparing) {
            list = preparingItems
          } else if (pageType == PageType.shipped) {
            list = shippedItems
          } else if (pageType == PageType.delivered) {
            list = deliveredItems
          }
          // Repeats the search filter so that visible positions index the same list the adapter is
          // showing.
          val searchKey = binding.editTextSearchOrder.text?.toString().orEmpty()
          val finalItems = if (searchKey.length > SEARCH_ORDER_MIN_LENGTH) {
            list.filter { !it.code.isNullOrEmpty() && it.code?.contains(searchKey) == true }
          } else {
            list
          }
          try {
            // This range covers the visible items, first to last. With no visible item the
            // positions are -1 and indexing throws. The catch then only re-sends the current
            // list.
            for (i in layoutManager.findFirstVisibleItemPosition() until layoutManager.findLastVisibleItemPosition() + 1) {
              val item = finalItems[i]
              // orderLoad is set before the request, so later scroll events skip an order that is
              // in flight. After a failure it stays true with a null order, so that order is not
              // requested again.
              if (!item.orderLoad && item.order == null) {
                item.orderLoad = true
                OrderService.getOrderDetail(item.code, object : ServiceCallback<Order?> {
                  override fun onSuccess(result: Order?) {
                    item.order = result
                    // The result is written into the shared OrderHistory object, so the unfiltered
                    // tab list sees it too. Re-sending finalItems redraws the rows with their
                    // details.
                    orderAdapter?.setItems(finalItems, pageType)
                  }

                  override fun onFailure(error: String?, errors: ErrorList?) {}
                })
              }
            }
          } catch (e: Exception) {
            orderAdapter?.setItems(finalItems, pageType)
            e.printStackTrace()
          }
        }
      }
    })
  }

  private fun getOrders() = run {
    // Both callbacks call hideProgress, so the indicator ends on success and on failure.
    showProgress()
    OrderService.getOrders(Fields.full, object : ServiceCallback<List<OrderHistory>?> {
      override fun onSuccess(result: List<OrderHistory>?) {
        // Clearing first makes each load replace the lists instead of appending duplicates.
        preparingItems.clear()
        shippedItems.clear()
        deliveredItems.clear()

        if (result != null) {
          for (item in result) {
            // Matching ignores case, so a statusDisplay of "Ready To Ship" lands in Preparing. A
            // status that fits no branch, or a null statusDisplay, joins no list and is never
            // shown.
            if (item.isEqual("processing") || item.isEqual("readyforpickup") || item.isEqual("canceled") || item.isEqual("preparing") || item.isEqual(
                "ready to ship"
              ) || item.isEqual(
                "readytoship"
              )
            ) {
              preparingItems.add(item)
            } else if (item.isEqual("shipped") || item.isEqual("out for delivery") || item.isEqual("outfordelivery")) {
              shippedItems.add(item)
            } else if (item.isEqual("pickedup") || item.isEqual("returned") || item.isEqual("delivered") || item.isEqual(
                "partially returned"
              ) || item.isEqual(
                "partiallyreturned"
              )
            ) {
              deliveredItems.add(item)
            }
          }
        }

        // Uses a safe call because the response can arrive after onDestroyView has cleared the
        // binding. Position 0 is the Preparing tab.
        _binding?.scrollableTabView?.setPosition(0)
        hideProgress()
      }

      override fun onFailure(error: String?, errors: ErrorList?) {
        hideProgress()
      }
    })
  }

  private fun OrderHistory.isEqual(status: String): Boolean {
    // Returns false when either side is null or empty. For example, "Shipped".isEqual("shipped")
    // is true.
    return if (!statusDisplay.isNullOrEmpty() && status.isNotEmpty()) statusDisplay?.lowercase() == status.lowercase() else false
  }

  private fun searchOrder(searchKey: String) {
    var list: List<OrderHistory> = ArrayList()
    if (pageType == PageType.preparing) {
      list = preparingItems
      // The adapter's page type is set directly here, because the setItems call below passes no
      // page type.
      orderAdapter?.pageType = pageType
    } else if (pageType == PageType.shipped) {
      list = shippedItems
      orderAdapter?.pageType = pageType
    } else if (pageType == PageType.delivered) {
      list = deliveredItems
      orderAdapter?.pageType = pageType
    }

    val searchItems = list.toMutableList()
    val receivedItems = ArrayList<OrderHistory>()
    for (searchItem in searchItems) {
      // The match is a case-sensitive substring test, so the key "100" matches the code "A1005".
      if (!searchItem.code.isNullOrEmpty() && searchItem.code?.contains(searchKey) == true) {
        receivedItems.add(searchItem)
      }
    }
    orderAdapter?.setItems(receivedItems)
  }

  override fun onDestroyView() {
    // Drops view references once the view is gone; the adapter and the order lists survive until
    // the fragment itself is destroyed.
    _binding = null
    super.onDestroyView()
  }

  enum class PageType {
    /**
     * Declaration order matters, since the tab listener compares tab positions with these
     * ordinals.
     */
    preparing, shipped, delivered, cancelled
  }

  override fun onBackPressed(): Pair<Boolean, () -> Unit> {
    return Pair(false) {}
  }

  companion object {
    /**
     * Compared with ">", so a search key needs at least three characters.
     */
    private const val SEARCH_ORDER_MIN_LENGTH = 2
  }
}
