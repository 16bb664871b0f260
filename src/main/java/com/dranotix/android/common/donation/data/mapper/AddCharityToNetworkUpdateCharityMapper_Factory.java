/*
 * Supplies AddCharityToNetworkUpdateCharityMapper instances for Dagger. The mapper takes no
 * dependencies, so create returns one shared factory, while get and newInstance build a new mapper
 * on every call.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

public final class AddCharityToNetworkUpdateCharityMapper_Factory implements Factory<AddCharityToNetworkUpdateCharityMapper> {
  @Override
  public AddCharityToNetworkUpdateCharityMapper get() {
    return newInstance();
  }

  public static AddCharityToNetworkUpdateCharityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCharityToNetworkUpdateCharityMapper newInstance() {
    return new AddCharityToNetworkUpdateCharityMapper();
  }

  /**
   * The JVM initializes this holder once, on first use by create, so every caller gets the same
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AddCharityToNetworkUpdateCharityMapper_Factory INSTANCE = new AddCharityToNetworkUpdateCharityMapper_Factory();
  }
}
