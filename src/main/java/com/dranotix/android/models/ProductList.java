/*
 * Page of products with the catalog name and version, the current page index, and totals for pages
 * and products.
 */
package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.product.Product;

import java.util.List;

public class ProductList {

    private String catalog;

    private Integer currentPage;

    private List<Product> products;

    private Integer totalPageCount;

    private Integer totalProductCount;

    private String version;

}
