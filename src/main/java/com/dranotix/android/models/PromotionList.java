/*
 * Wraps a list of Promotion objects in one object.
 */
package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.promotion.Promotion;

import java.util.List;

public class PromotionList {
    private List<Promotion> promotions;
}
