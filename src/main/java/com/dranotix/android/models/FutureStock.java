/*
 * Holds a date string, its formatted form and a Stock value.
 */
package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.product.Stock;

public class FutureStock {

    private String date;
    private String formattedDate;
    private Stock stock;

}
