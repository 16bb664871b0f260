/*
 * Builds the StaticPagesComponent, which fills a StaticPagesActivity's fields straight from a
 * CommonComponent. factory() returns a Factory whose create rejects a null CommonComponent and
 * wraps it in StaticPagesComponentImpl. Unlike the brand component, it keeps no providers and
 * builds no view-model factory. Each inject therefore reads all four values from the
 * CommonComponent at that moment.
 */
package com.dranotix.android.packeges.static_page.di;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.packeges.static_page.StaticPagesActivity;
import com.dranotix.android.packeges.static_page.StaticPagesActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStaticPagesComponent {

    private DaggerStaticPagesComponent() {
    }

    public static StaticPagesComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements StaticPagesComponent.Factory {
        @Override
        public StaticPagesComponent create(CommonComponent commonComponent) {
            // Fails fast with NullPointerException, so a null component is caught at creation, not
            // at the first inject.
            Preconditions.checkNotNull(commonComponent);
            return new StaticPagesComponentImpl(commonComponent);
        }
    }

    private static final class StaticPagesComponentImpl implements StaticPagesComponent {
        private final StaticPagesComponentImpl staticPagesComponentImpl = this;
        private final CommonComponent commonComponent;

        private StaticPagesComponentImpl(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public void inject(StaticPagesActivity staticPagesActivity) {
            injectStaticPagesActivity(staticPagesActivity);
        }

        private StaticPagesActivity injectStaticPagesActivity(StaticPagesActivity instance) {
            // Base-class fields go first, then the user data storage. Any getter that returns null
            // throws NullPointerException at its step, with the earlier fields already set. The
            // screen delegate comes from getBaseFragmentDelegate.
            BaseActivity_MembersInjector
                    .injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
            BaseActivity_MembersInjector
                    .injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
            BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
            StaticPagesActivity_MembersInjector
                    .injectUserDataStorage(instance, Preconditions.checkNotNullFromComponent(commonComponent.getUserDataStorage()));
            return instance;
        }
    }
}
