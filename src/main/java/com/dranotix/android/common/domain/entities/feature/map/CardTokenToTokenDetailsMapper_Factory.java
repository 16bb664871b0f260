/*
 * Supplies CardTokenToTokenDetailsMapper objects through Dagger's Factory interface. create()
 * hands out one shared factory, and get() builds a new mapper on every call by way of
 * newInstance().
 */
package com.dranotix.android.common.domain.entities.feature.map;

import dagger.internal.Factory;

public final class CardTokenToTokenDetailsMapper_Factory implements Factory<CardTokenToTokenDetailsMapper> {
      @Override public CardTokenToTokenDetailsMapper get() {
      return newInstance();
      }

  public static CardTokenToTokenDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
    }

  public static CardTokenToTokenDetailsMapper newInstance() {
    return new CardTokenToTokenDetailsMapper();
    }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes that setup run once.
   */
  private static final class InstanceHolder {
    private static final CardTokenToTokenDetailsMapper_Factory INSTANCE = new CardTokenToTokenDetailsMapper_Factory();
    }
  }
