/*
 * Defines four fixed keys: Category, Product, Page and None.
 */
package com.dranotix.android.models.cms.models

enum class ComponentUrlLinkKey
{
    Category,
    Product,
    Page,
    None
}
