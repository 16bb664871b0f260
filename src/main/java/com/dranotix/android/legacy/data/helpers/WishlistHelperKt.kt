package com.dranotix.android.legacy.data.helpers
