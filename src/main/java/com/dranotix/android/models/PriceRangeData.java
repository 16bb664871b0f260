/*
 * Pairs a minimum and a maximum PriceData into one range.
 */
package com.dranotix.android.models;

public class PriceRangeData {

    private PriceData maxPrice;

    private PriceData minPrice;

}
