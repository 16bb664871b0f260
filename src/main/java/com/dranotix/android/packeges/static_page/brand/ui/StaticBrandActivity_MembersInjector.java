/*
 * Fills a StaticBrandActivity's injected fields from six providers: three for fields declared by
 * the base activity and three for the activity's own. create and the constructor only store the
 * providers. injectMembers asks each provider for a value once per call and hands it to a setter.
 * The static inject methods also work on their own, so a component that already holds the values
 * can call them directly without going through providers.
 */
package com.dranotix.android.packeges.static_page.brand.ui;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryFragmentDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingSuperCall")
public final class StaticBrandActivity_MembersInjector implements MembersInjector<StaticBrandActivity> {
    /**
     * Each provider is queried again on every injectMembers call, so whether two activities share
     * an object depends on the provider, not on this class.
     */
    private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

    private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

    private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

    private final Provider<RootNavigator> rootNavigatorProvider;

    private final Provider<CoreViewModelFactory> viewModelProvider;

    private final Provider<VideoGalleryFragmentDelegate> videoGalleryFragmentDelegateProvider;

    public StaticBrandActivity_MembersInjector(Provider<BaseActivityDelegate> baseActivityDelegateProvider,
            Provider<BaseScreenDelegate> baseScreenDelegateProvider,
            Provider<AnalyticsDelegate> analyticsDelegateProvider,
            Provider<RootNavigator> rootNavigatorProvider,
            Provider<CoreViewModelFactory> viewModelProvider,
            Provider<VideoGalleryFragmentDelegate> videoGalleryFragmentDelegateProvider) {
        this.baseActivityDelegateProvider = baseActivityDelegateProvider;
        this.baseScreenDelegateProvider = baseScreenDelegateProvider;
        this.analyticsDelegateProvider = analyticsDelegateProvider;
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.videoGalleryFragmentDelegateProvider = videoGalleryFragmentDelegateProvider;
    }

    /**
     * Same as the constructor, with no caching or checks added, so a null provider is only noticed
     * when injectMembers calls get() on it.
     */
    public static MembersInjector<StaticBrandActivity> create(Provider<BaseActivityDelegate> baseActivityDelegateProvider,
            Provider<BaseScreenDelegate> baseScreenDelegateProvider,
            Provider<AnalyticsDelegate> analyticsDelegateProvider,
            Provider<RootNavigator> rootNavigatorProvider,
            Provider<CoreViewModelFactory> viewModelProvider,
            Provider<VideoGalleryFragmentDelegate> videoGalleryFragmentDelegateProvider) {
        return new StaticBrandActivity_MembersInjector(baseActivityDelegateProvider,
                baseScreenDelegateProvider,
                analyticsDelegateProvider,
                rootNavigatorProvider,
                viewModelProvider,
                videoGalleryFragmentDelegateProvider);
    }

    @Override
    public void injectMembers(StaticBrandActivity instance) {
        // Order follows the class hierarchy: base-class fields first, then StaticBrandActivity's.
        // Values pass through unchecked, so a provider that returns null leaves that field null.
        BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());

        BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());

        BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());

        injectRootNavigator(instance, rootNavigatorProvider.get());

        injectViewModelProvider(instance, viewModelProvider.get());

        injectVideoGalleryFragmentDelegate(instance, videoGalleryFragmentDelegateProvider.get());
    }

    /**
     * Writes the field directly, so rootNavigator, viewModelProvider and
     * videoGalleryFragmentDelegate must not be private in StaticBrandActivity; any earlier value
     * is overwritten.
     */
    public static void injectRootNavigator(StaticBrandActivity instance, RootNavigator rootNavigator) {
        instance.rootNavigator = rootNavigator;
    }

    /**
     * The CoreViewModelFactory is stored in a field named viewModelProvider, so the activity
     * receives the factory, not a ViewModel.
     */
    public static void injectViewModelProvider(StaticBrandActivity instance,
            CoreViewModelFactory viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectVideoGalleryFragmentDelegate(StaticBrandActivity instance,
            VideoGalleryFragmentDelegate videoGalleryFragmentDelegate) {
        instance.videoGalleryFragmentDelegate = videoGalleryFragmentDelegate;
    }
}
