package com.dranotix.android.common_data.storage

// Key for share points model
const val SHARE_POINTS_MODEL_KEY = "SHARE_POINTS_MODEL_KEY"
