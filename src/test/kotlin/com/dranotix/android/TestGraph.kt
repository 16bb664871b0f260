/*
 * Builds the app's Dagger graph on the Robolectric application for tests, with the backend
 * replacement started first. Kotlin runs property initializers and init blocks in declaration
 * order, so the init calling testBackend must stay above `common`: it sets the `backend.url`
 * system property that the core module reads, and if it ran later that URL would read "null/".
 * Each graph gets its own preferences file and its own NavController, which only records
 * navigations. The components are built once per instance, and their repositories are then read
 * through short getters.
 */
package com.dranotix.android

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dranotix.android.application.di.DaggerAppComponent
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bases.SingleActivity
import com.dranotix.android.common_presentation.di.algonomy.DaggerAlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.storage.DaggerStorageComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageModule
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent
import com.dranotix.android.common_presentation.di.core.DaggerCoreComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import java.io.File
import org.robolectric.RuntimeEnvironment

/**
 * The app's Dagger graph as MafApplication.initAppComponent builds it (core, storage, app, common and algonomy
 * components), against the backend replacement. The navigation provider's NavController records where the
 * navigators go (destination id and arguments) instead of showing it.
 */
class TestGraph {
    val app: Application = RuntimeEnvironment.getApplication()
    init { testBackend() }
    /**
     * A synchronized list, so that navigations appended from the view models' threads and reads
     * from the test do not race.
     */
    val navigated: MutableList<Pair<Int, Bundle?>> = java.util.Collections.synchronizedList(mutableListOf())
    /**
     * Only the four-argument navigate is overridden: it appends the destination id and its
     * arguments and then returns without showing anything.
     */
    private val navController = object : NavController(app) {
        override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
            navigated += resId to args
        }
    }
    val navigation = object : NavigationProvider {
        override fun setSingleActivity(singleActivity: SingleActivity) = Unit
        override val navController: NavController get() = this@TestGraph.navController
    }
    /**
     * createTempFile reserves a unique name and the file is then deleted, so each graph's
     * DataStore starts with no stored preferences and shares nothing with other graphs.
     */
    private val dataStore = PreferenceDataStoreFactory.create { File.createTempFile("maf", ".preferences_pb").apply { delete() } }
    /** The application the graph gets: like MafApplication it provides the feature toggles' DataStore. */
    val context: Application = object : Application(), DataStoreProvider {
        // Attaching the Robolectric application as the base context makes every call this object
        // does not override go to that application.
        init { attachBaseContext(app) }
        // Without this override ContextWrapper would return the base application, which does not
        // implement DataStoreProvider.
        override fun getApplicationContext(): Context = this
        override fun provideDataStore() = dataStore
    }
    /**
     * Assigned inside the builder chain below, so it is set once `common` has been built; reading
     * it earlier throws.
     */
    lateinit var storage: StorageComponent
    /**
     * The trailing "/" is added to the backend URL, and the version code given here is the same
     * one testBackend gives RequestInterceptors.
     */
    val common: CommonComponent = DaggerAppComponent.builder()
        .bindCoreComponent(DaggerCoreComponent.factory().create(CoreModule(context, dataStore, System.getProperty("backend.url") + "/", "479")))
        .bindStorageComponent(DaggerStorageComponent.factory().create(StorageModule()).also { storage = it })
        .bindNavigationProvider(navigation)
        .build().commonComponent
    /**
     * The algonomy component is created from `common`, so it uses the same graph instance.
     */
    val algonomy = DaggerAlgonomyComponent.factory().create(common)
    /**
     * Custom getters read the repository from `common` on every access rather than keeping a copy.
     */
    val cart get() = common.cartRepository
    val wishlist get() = common.wishlistRepository
    val products get() = common.productRepository
    /**
     * Reads the same DataStore that `context` provides, so toggles written through this API are
     * the ones the graph's code sees.
     */
    val toggleApi = FeatureTogglesApiImpl(FeatureTogglesRepositoryImpl(context as DataStoreProvider))
    val toggles = CheckIfFeatureIsEnabledUseCase(toggleApi)
}
