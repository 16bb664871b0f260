/*
 * Builds RecentlySearchedRepositoryImpl objects backed by a preferences DataStore. get() fetches
 * the DataStore from the stored Provider and hands it to newInstance, which wraps it in a new
 * repository.
 */
package com.dranotix.android.packeges.algolia_search.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlySearchedRepositoryImpl_Factory implements Factory<RecentlySearchedRepositoryImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public RecentlySearchedRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RecentlySearchedRepositoryImpl get() {
    // No caching happens here: two get() calls give two separate repositories, even when the
    // provider returns the same DataStore.
    return newInstance(dataStoreProvider.get());
  }

  public static RecentlySearchedRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RecentlySearchedRepositoryImpl_Factory(dataStoreProvider);
  }

  public static RecentlySearchedRepositoryImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new RecentlySearchedRepositoryImpl(dataStore);
  }
}
