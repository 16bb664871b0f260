/*
 * Builds the gallery carousel dependency graph on top of a CommonComponent. factory().create
 * checks that the CommonComponent is non-null and builds GalleryCarouselComponentImpl, whose
 * constructor wires the providers in initialize. The base URL feeds MediaViewStateMapper, and that
 * mapper, the root navigator and a MediaCarouselStateMapper factory together feed
 * GalleryCarouselViewModel. inject then fills a GalleryCarouselBottomSheet with four values read
 * from CommonComponent, plus a CoreViewModelFactory that maps GalleryCarouselViewModel's class to
 * its provider. CommonComponent values used by the providers are read lazily through small
 * Provider adapters and null-checked on each read.
 */
package com.dranotix.android.library.gallery.di;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper_Factory;
import com.dranotix.android.library.gallery.mappers.MediaCarouselStateMapper_Factory;
import com.dranotix.android.library.gallery.ui.GalleryCarouselBottomSheet;
import com.dranotix.android.library.gallery.ui.GalleryCarouselBottomSheet_MembersInjector;
import com.dranotix.android.library.gallery.ui.GalleryCarouselViewModel;
import com.dranotix.android.library.gallery.ui.GalleryCarouselViewModel_Factory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerGalleryCarouselComponent {
  private DaggerGalleryCarouselComponent() {
  }

  public static GalleryCarouselComponent.Factory factory() {
    return new Factory();
  }

  /**
   * This is the only implementation of the component factory in this class. Checking the
   * CommonComponent here makes a null argument fail at creation rather than at the first
   * injection.
   */
  private static final class Factory implements GalleryCarouselComponent.Factory {
    @Override
    public GalleryCarouselComponent create(CommonComponent commonComponent) {
      Preconditions.checkNotNull(commonComponent);
      return new GalleryCarouselComponentImpl(commonComponent);
    }
  }

  private static final class GalleryCarouselComponentImpl implements GalleryCarouselComponent {
    private final CommonComponent commonComponent;

    private final GalleryCarouselComponentImpl galleryCarouselComponentImpl = this;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<String> getBaseUrlProvider;

    private Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

    private Provider<GalleryCarouselViewModel> galleryCarouselViewModelProvider;

    private GalleryCarouselComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam);
    }

    /**
     * Order matters: getBaseUrlProvider must be assigned before the mapper factory that receives
     * it, and the mapper and navigator providers before the ViewModel factory, because create
     * keeps the provider references it is given at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam) {
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getBaseUrlProvider = new GetBaseUrlProvider(commonComponentParam);
      this.mediaViewStateMapperProvider = MediaViewStateMapper_Factory.create(getBaseUrlProvider);
      this.galleryCarouselViewModelProvider = GalleryCarouselViewModel_Factory.create(getRootNavigatorProvider, mediaViewStateMapperProvider, MediaCarouselStateMapper_Factory.create());
    }

    @Override
    public void inject(GalleryCarouselBottomSheet galleryCarouselBottomSheet) {
      injectGalleryCarouselBottomSheet(galleryCarouselBottomSheet);
    }

    /**
     * Fills the BaseFragment fields first and then the sheet's own viewModelProvider. Each
     * CommonComponent value is read once per injection and rejected by checkNotNullFromComponent
     * if it is null.
     */
    private GalleryCarouselBottomSheet injectGalleryCarouselBottomSheet(
        GalleryCarouselBottomSheet instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // A new CoreViewModelFactory is built for every injection, but each one shares the single
      // galleryCarouselViewModelProvider created in initialize.
      GalleryCarouselBottomSheet_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * The immutable singleton map holds one entry, GalleryCarouselViewModel, so that is the only
     * ViewModel class this component registers. The raw Provider cast lets the typed ViewModel
     * provider stand in for a Provider<BaseViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(GalleryCarouselViewModel.class, (Provider) galleryCarouselViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Adapter that defers commonComponent.getBaseUrl until the mapper needs it. Each get re-reads
     * the URL and throws if it is null.
     */
    private static final class GetBaseUrlProvider implements Provider<String> {
      private final CommonComponent commonComponent;

      GetBaseUrlProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseUrl());
      }
    }

    /**
     * Same adapter pattern for RootNavigator, used by the ViewModel factory. Injection into the
     * sheet reads the navigator directly instead of going through this provider.
     */
    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }
  }
}
