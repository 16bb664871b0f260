package com.dranotix.android.application.di;

/**
 * Implemented by the application, so screens reach the app graph through
 * {@code (application as AppComponentHolder).appComponent}.
 */
public interface AppComponentHolder {
    AppComponent getAppComponent();
}
