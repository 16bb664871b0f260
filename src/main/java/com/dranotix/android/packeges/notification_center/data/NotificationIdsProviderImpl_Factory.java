/*
 * Supplies NotificationIdsProviderImpl instances to Dagger from a single Preferences DataStore
 * provider. get() resolves the DataStore on each call and passes it to the constructor through
 * newInstance.
 */
package com.dranotix.android.packeges.notification_center.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationIdsProviderImpl_Factory implements Factory<NotificationIdsProviderImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public NotificationIdsProviderImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NotificationIdsProviderImpl get() {
    // Each call constructs a new NotificationIdsProviderImpl around whatever DataStore the
    // provider returns at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static NotificationIdsProviderImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new NotificationIdsProviderImpl_Factory(dataStoreProvider);
  }

  public static NotificationIdsProviderImpl newInstance(DataStore<Preferences> dataStore) {
    return new NotificationIdsProviderImpl(dataStore);
  }
}
