package com.dranotix.android.library.compose.components.product
