package com.dranotix.android.helpers.extensions
