package com.dranotix.android.common_presentation.delegates.algonomy
