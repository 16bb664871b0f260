/*
 * Dagger factory for ProductToColorPickerViewStateMapper, which takes no dependencies, so a single
 * factory object is shared through create.
 */
package com.dranotix.android.common_presentation.mappers.color;

import dagger.internal.Factory;

public final class ProductToColorPickerViewStateMapper_Factory implements Factory<ProductToColorPickerViewStateMapper> {
  @Override
  public ProductToColorPickerViewStateMapper get() {
    // No state is kept, so each call returns a distinct mapper.
    return newInstance();
  }

  public static ProductToColorPickerViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductToColorPickerViewStateMapper newInstance() {
    return new ProductToColorPickerViewStateMapper();
  }

  private static final class InstanceHolder {
    private static final ProductToColorPickerViewStateMapper_Factory INSTANCE = new ProductToColorPickerViewStateMapper_Factory();
  }
}
