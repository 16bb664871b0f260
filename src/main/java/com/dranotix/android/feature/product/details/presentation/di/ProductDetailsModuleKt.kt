/*
 * Holds the Tabby base URL and the @Named qualifier keys shared by the product details component
 * and module.
 */
@file:JvmName("ProductDetailsModuleKt")

package com.dranotix.android.feature.product.details.presentation.di

const val TABBY_URL = "https://checkout.tabby.ai/promos/product-page/installments/en/?"

const val TABBY_URL_KEY = "TABBY_URL_KEY"
const val TAMARA_URL_KEY = "TAMARA_URL_KEY"

const val PRODUCT_CODE = "PRODUCT_CODE"
