package com.dranotix.android.common_presentation.mappers.media
