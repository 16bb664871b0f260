package com.dranotix.android.common.domain.entities.feature.algolia
