/*
 * Price record holding currency, formatted text, a value, quantity bounds and a price type of BUY
 * or FROM.
 */
package com.dranotix.android.models;

import java.math.BigDecimal;

public class PriceData {

    private String currencyIso;

    private String formattedValue;

    private Long maxQuantity;

    private Long minQuantity;

    private PriceTypeEnum priceType;

    private BigDecimal value;

    public enum PriceTypeEnum {

        BUY,

        FROM
    }
}
