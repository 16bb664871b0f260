/*
 * Wraps a list of ProductReference entries in one object.
 */
package com.dranotix.android.models;

import java.util.List;

public class ProductReferenceList {

    private List<ProductReference> references;

}
