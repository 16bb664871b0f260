/*
 * Supplies RemoveCharityToNetworkUpdateCharityMapper instances for Dagger. The mapper takes no
 * arguments, so create returns a single shared factory, while each get or newInstance call
 * constructs a new mapper.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

public final class RemoveCharityToNetworkUpdateCharityMapper_Factory implements Factory<RemoveCharityToNetworkUpdateCharityMapper> {
  @Override
  public RemoveCharityToNetworkUpdateCharityMapper get() {
    return newInstance();
  }

  public static RemoveCharityToNetworkUpdateCharityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveCharityToNetworkUpdateCharityMapper newInstance() {
    return new RemoveCharityToNetworkUpdateCharityMapper();
  }

  /**
   * The JVM creates this holder's INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final RemoveCharityToNetworkUpdateCharityMapper_Factory INSTANCE = new RemoveCharityToNetworkUpdateCharityMapper_Factory();
  }
}
