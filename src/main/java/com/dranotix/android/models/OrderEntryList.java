package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;

import java.util.List;

/**
 * List of product entries in an order
 */
public class OrderEntryList {

    private List<OrderEntry> orderEntries;

}
