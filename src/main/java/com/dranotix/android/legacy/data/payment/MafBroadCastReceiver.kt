package com.dranotix.android.legacy.data.payment

/**
 * Lists update signal codes for cart, more tab, toolbar, PLP, PDP, shopping page and bottom
 * navigation. Each code equals its constant's name.
 */
enum class MafBroadCastReceiver(val code: String) {
  UPDATE_CART("UPDATE_CART"),
  UPDATE_MORE_TAB("UPDATE_MORE_TAB"),
  UPDATE_TOOLBAR("UPDATE_TOOLBAR"),
  UPDATE_PLP_TOOLBAR_TITLE_AND_ITEM_COUNT("UPDATE_PLP_TOOLBAR_TITLE_AND_ITEM_COUNT"),
  UPDATE_PLP_IF_NEEDED("UPDATE_PLP_IF_NEEDED"),
  UPDATE_PDP("UPDATE_PDP"),
  UPDATE_SHOPPING_PAGE("UPDATE_SHOPPING_PAGE"),
  UPDATE_BOTTOM_NAV("UPDATE_BOTTOM_NAV")
}
