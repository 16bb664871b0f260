/*
 * Reference to a target Product with a type, a description, a quantity and a preselected flag.
 */
package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.product.Product;

public class ProductReference {

    private String description;

    private Boolean preselected;

    private Integer quantity;

    private String referenceType;

    private Product target;
}
