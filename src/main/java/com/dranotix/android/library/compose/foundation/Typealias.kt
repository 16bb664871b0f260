package com.dranotix.android.library.compose.foundation
