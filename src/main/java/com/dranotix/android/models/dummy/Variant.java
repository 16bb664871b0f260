/*
 * Holds a variant name, a selection flag and its list of VariantOptionQualifier entries; with
 * getters only and no setters, these values are fixed once constructed.
 */
package com.dranotix.android.models.dummy;

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier;

import java.util.List;

public class Variant {
    private String name;
    private Boolean isSelected;
    private List<VariantOptionQualifier> variantList;

    public List<VariantOptionQualifier> getVariantList() {
        return variantList;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public Variant(String name, Boolean isSelected, List<VariantOptionQualifier> variantList) {
        this.name = name;
        this.isSelected = isSelected;
        // Stores the list reference as passed, so later changes the caller makes to that list show
        // through getVariantList().
        this.variantList = variantList;
    }
}
