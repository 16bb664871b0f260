/*
 * Supplies the SizeGuideService for Dagger by passing a ServiceGenerator from its provider to
 * SizeGuideDataModule.Companion.provideSizeGuideService; each get() fetches a generator and calls
 * the module method again, with nothing cached.
 */
package com.dranotix.android.feature.product.size.guide.data.di;

import com.dranotix.android.feature.product.size.guide.data.SizeGuideService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeGuideDataModule_Companion_ProvideSizeGuideServiceFactory implements Factory<SizeGuideService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SizeGuideDataModule_Companion_ProvideSizeGuideServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public SizeGuideService get() {
    return provideSizeGuideService(serviceGeneratorProvider.get());
  }

  public static SizeGuideDataModule_Companion_ProvideSizeGuideServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SizeGuideDataModule_Companion_ProvideSizeGuideServiceFactory(serviceGeneratorProvider);
  }

  /**
   * A null from the module method becomes an immediate exception through checkNotNullFromProvides,
   * so consumers of this factory never receive a null service.
   */
  public static SizeGuideService provideSizeGuideService(ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNullFromProvides(SizeGuideDataModule.Companion.provideSizeGuideService(serviceGenerator));
  }
}
