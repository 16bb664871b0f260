/*
 * Builds the StaticBrandComponent, which fills a StaticBrandActivity's fields from a
 * CommonComponent. factory() hands out a Factory whose create checks the CommonComponent for null
 * and wraps it in StaticBrandComponentImpl, and that class sets up its providers once, in its
 * constructor. Each inject call copies delegates and the root navigator from the CommonComponent
 * into the activity. It also gives the activity a new CoreViewModelFactory whose map has
 * StaticBrandViewModel as its only key. The CommonComponent is the single source of shared
 * objects, and nothing here caches what it returns.
 */
package com.dranotix.android.packeges.static_page.brand.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity;
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity_MembersInjector;
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandViewModel;
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerStaticBrandComponent {

    private DaggerStaticBrandComponent() {
    }

    /**
     * Returns a new, stateless Factory on each call; state lives only in the components it
     * creates.
     */
    public static StaticBrandComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements StaticBrandComponent.Factory {
        @Override
        public StaticBrandComponent create(CommonComponent commonComponent) {
            // A null CommonComponent fails here with NullPointerException rather than later, on
            // the first inject.
            Preconditions.checkNotNull(commonComponent);
            return new StaticBrandComponentImpl(commonComponent);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class StaticBrandComponentImpl implements StaticBrandComponent {
        private final StaticBrandComponentImpl staticBrandComponentImpl = this;
        private final CommonComponent commonComponent;
        private Provider<RootNavigator> getRootNavigatorProvider;
        private Provider<StaticBrandViewModel> staticBrandViewModelProvider;

        private StaticBrandComponentImpl(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
            initialize(commonComponent);
        }

        private void initialize(final CommonComponent commonComponent) {
            // The navigator is fetched lazily, so each StaticBrandViewModel gets whatever the
            // CommonComponent returns when it is built.
            this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
            // Unscoped: every get() on this provider builds a new StaticBrandViewModel.
            this.staticBrandViewModelProvider = StaticBrandViewModel_Factory.create(getRootNavigatorProvider);
        }

        @Override
        public void inject(StaticBrandActivity staticBrandActivity) {
            injectStaticBrandActivity(staticBrandActivity);
        }

        private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel() {
            // The raw Provider cast lets a Provider<StaticBrandViewModel> sit in a map typed for
            // Provider<BaseViewModel>, since Java generics are invariant; the class-level
            // SuppressWarnings covers it.
            return ImmutableMap
                    .<Class<? extends ViewModel>, Provider<BaseViewModel>>of(StaticBrandViewModel.class, (Provider) staticBrandViewModelProvider);
        }

        // Called once per injection, so each activity gets its own CoreViewModelFactory over the
        // same shared view-model provider.
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
        }

        private StaticBrandActivity injectStaticBrandActivity(StaticBrandActivity instance) {
            // Base-class fields are set first, then the activity's own. A null from any getter
            // throws NullPointerException at that step, and the fields set before it stay in
            // place. The screen delegate slot is filled from getBaseFragmentDelegate.
            BaseActivity_MembersInjector
                    .injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
            BaseActivity_MembersInjector
                    .injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
            BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
            StaticBrandActivity_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
            StaticBrandActivity_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
            StaticBrandActivity_MembersInjector.injectVideoGalleryFragmentDelegate(instance,
                    Preconditions.checkNotNullFromComponent(commonComponent.getVideoGalleryFragmentDelegate()));
            return instance;
        }

        private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
            private final CommonComponent commonComponent;

            GetRootNavigatorProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public RootNavigator get() {
                // Checked on each get(), so a null navigator surfaces when the view model is
                // built, not when the component is created.
                return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
            }
        }
    }
}
