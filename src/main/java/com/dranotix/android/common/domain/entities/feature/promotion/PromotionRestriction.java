/*
 * Plain holder for a promotion restriction's description and type, with no accessors.
 */
package com.dranotix.android.common.domain.entities.feature.promotion;

public class PromotionRestriction {
    private String description;

    private String restrictionType;
}
