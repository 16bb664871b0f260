package com.dranotix.android.common_presentation.entities

private const val DEFAULT_SPACE = 16f
