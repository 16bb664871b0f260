/*
 * Sets up the Android application process. onCreate first runs preInit, which starts Firebase and
 * App Check, records this object as the shared instance and hands context, preferences and SDK
 * clients to static holders. It then builds the Dagger component graph and configures logging,
 * Crashlytics, lifecycle observing, Tealium, Braze in-app messages and the Coil image loader. The
 * five lateinit components are filled only by initAppComponent and are served back through the
 * provider interfaces the class implements. Two preferences DataStores are kept: one passed into
 * the core module, and the one named by FEATURE_TOGGLES_DATA_STORE_NAME, which is handed out
 * through provideDataStore.
 */
package com.dranotix.android.application

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import coil.Coil
import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.braze.Braze
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dranotix.android.BuildConfig
import com.dranotix.android.R
import com.dranotix.android.application.di.AppComponent
import com.dranotix.android.application.di.AppComponentHolder
import com.dranotix.android.application.di.DaggerAppComponent
import com.dranotix.android.application.di.NavigationProviderImpl
import com.dranotix.android.checkout.checkout.di.CheckoutApp
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.checkout.checkout.di.DaggerCheckoutComponent
import com.dranotix.android.common_data.image.ImageLoaderInterceptor
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.algonomy.DaggerAlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.di.common.storage.DaggerStorageComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageModule
import com.dranotix.android.common_presentation.di.core.DaggerCoreComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreModule
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.registerNetworkConnectionReceiver
import com.dranotix.android.legacy.analytics.BrazeRepository
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FacebookECommerceRepository
import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesKt
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.builders.DefaultHeaderBuilder
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.legacy.data.services.interceptors.RequestInterceptors
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.library.compose.components.media.MediaVideoViewHeaders
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.logging.BuildFlavor
import com.dranotix.android.library.logging.mafLogInfo
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import timber.log.Timber

class MafApplication : MultiDexApplication(), AppComponentHolder, ComponentProvider,
    CheckoutApp,
    DataStoreProvider {

    /**
     * These five are set only in initAppComponent; because they are lateinit, reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var appComponent: AppComponent
    private lateinit var checkoutComponent: CheckoutComponent
    private lateinit var commonComponent: CommonComponent
    private lateinit var storageComponent: StorageComponent
    private lateinit var algonomyComponent: AlgonomyComponent

    /**
     * The delegate creates the store on first read, with this application as the Context receiver;
     * provideDataStore is its only reader here.
     */
    private val Context.featureToggleDataStore: DataStore<Preferences> by preferencesDataStore(
        name = FEATURE_TOGGLES_DATA_STORE_NAME,
    )

    /**
     * Lazy, so it is built on first use in onCreate, when applicationContext is available, rather
     * than while the object is being constructed.
     */
    private val imageLoader: ImageLoader by lazy {
        val builder: ImageLoader.Builder = ImageLoader.Builder(applicationContext)
        val componentRegistryBuilder = ComponentRegistry.Builder()

        componentRegistryBuilder.add(ImageLoaderInterceptor("479"))
        // GifDecoder.Factory lets this loader decode animated GIFs, which Coil's default decoders
        // do not handle.
        componentRegistryBuilder.add(GifDecoder.Factory())

        // Failed requests show the placeholder drawable and are also logged through the listener
        // below.
        builder.components(componentRegistryBuilder.build())
            .error(R.drawable.ic_empty_placeholder_with_padding)
            .eventListener(object : EventListener {
                // Calls the default implementation first, then logs the request's throwable;
                // nothing here retries the request.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    mafLogInfo(throwable = result.throwable)
                }
            })
            .build()
    }

    companion object {
        const val FEATURE_TOGGLES_DATA_STORE_NAME = "FEATURE_TOGGLES_DATA_STORE_NAME"
        /**
         * Assigned in preInit before any getInstance call in this file, so those calls return the
         * running application.
         */
        private var instance: MafApplication? = null

        /**
         * File-backed preferences store; as a Context extension it is read with this application
         * as receiver in initAppComponent and passed to CoreModule.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("maf.android.datastore")

        @JvmStatic
        fun getInstance(): MafApplication {
            if (instance == null) {
                instance = MafApplication()
            }
            return instance as MafApplication
        }
    }

    /**
     * preInit has to come first because Firebase must be initialized before Crashlytics is used
     * below, and instance must be set before getInstance is called.
     */
    override fun onCreate() {
        super.onCreate()

        preInit()

        registerNetworkConnectionReceiver(this)


        // The debug Timber tree and verbose Braze logs are turned on only when the flavor string
        // equals the staging name; other flavors plant no tree here.
        if (BuildConfig.FLAVOR == BuildFlavor.STAGING.strBuild) {
            Timber.plant(Timber.DebugTree())
            BrazeLogger.logLevel = Log.VERBOSE
        }

        initAppComponent()

        //Crashlytics initialization
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        //Shared Preference initialization
        SharedPreferencesManager.setPreferences(this)
        ResourceHelper.init(this)

        // Process lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // The returned instance is discarded; the call only creates the library's shared instance
        // during startup.
        PhoneNumberUtil.getInstance()

        // Held through a SoftReference, so the helper keeps no strong reference to the
        // application; it is assigned before init() runs.
        TealiumHelper.application = SoftReference(this)

        TealiumHelper.init()

        BrazeInAppMessageManager.getInstance()
            .ensureSubscribedToInAppMessageEvents(this);

        // Reading imageLoader here forces the lazy builder to run, and the result becomes the
        // loader Coil uses for requests that do not supply their own.
        Coil.setImageLoader(imageLoader)

        ImageHelper.versionCode = "479"

        // putAll adds the built headers to the shared map, replacing any existing entry that has
        // the same key.
        MediaVideoViewHeaders.exoPlayerHeaders.putAll(
            DefaultHeaderBuilder().addXAppIdInfo(versionCode = "479").build()
        )
    }

    /**
     * Each provider below returns the field from the most recent initAppComponent call; calling it
     * again would swap in a new graph only for later callers.
     */
    override fun getAppComponent(): AppComponent {
        return appComponent
    }

    override fun provideCommonComponent(): CommonComponent {
        return commonComponent
    }

    override fun provideStorageComponent(): StorageComponent {
        return storageComponent
    }

    override fun provideAlgonomyComponent(): AlgonomyComponent {
        return algonomyComponent
    }

    override fun provideCheckoutComponent(): CheckoutComponent {
        return checkoutComponent
    }

    /**
     * Builds the graph in dependency order: core, then storage, then the app component bound to
     * both plus navigation. The common component is taken from the app component, and algonomy and
     * checkout are each built on it.
     */
    fun initAppComponent() {
        // If the JVM property backend.url is set, a slash is appended, so a value X becomes X/;
        // otherwise the fixed production base URL is used.
        val coreComponent = DaggerCoreComponent.factory().create(
            CoreModule(
                app = this,
                dataStore = dataStore,
                baseUrl = System.getProperty("backend.url")?.let { "$it/" } ?: "https://api-prod.example/",
                versionCode = "479"
            )
        )
        storageComponent = DaggerStorageComponent.factory().create(
            StorageModule()
        )

        appComponent = DaggerAppComponent.builder().bindCoreComponent(coreComponent)
            .bindStorageComponent(storageComponent)
            .bindNavigationProvider(
                navigationProvider = NavigationProviderImpl()
            ).build()

        commonComponent = appComponent.commonComponent

        algonomyComponent =
            DaggerAlgonomyComponent.factory().create(commonComponent = commonComponent)

        checkoutComponent =
            DaggerCheckoutComponent.factory().create(commonComponent = commonComponent)

    }

    /**
     * FirebaseApp.initializeApp must come before the App Check call below and the Analytics
     * instance at the end, which both use the default Firebase app.
     */
    private fun preInit() {
        FirebaseApp.initializeApp(this)

        Firebase.appCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
        )

        // Set here so that the getInstance calls further down return this object.
        instance = this

        /*
          Setting context to UserServices class
         */
        UserServices.context = WeakReference<Context>(this)

        /*
          Setting resource reader for user services
         */
        UserServices.resourceReader = ResourceReaderImpl(this.resources)

        /*
          Setting up application id for user services
         */
        UserServices.applicationId = "com.dranotix.thatandroid";

        /*
          Setting version code to request interceptors
         */
        RequestInterceptors.versionCode = "479";

        // The private "maf_app" preferences file is shared through this static holder.
        SharedPreferencesKt.preferences =
            getInstance().getSharedPreferences(
                "maf_app",
                Context.MODE_PRIVATE
            );

        // The SDK's init provider does this on a device; a host that starts no providers before
        // the application (Robolectric) needs the call here. A second call does nothing.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        FacebookECommerceRepository.appEventsLogger = AppEventsLogger.newLogger(this)

        // Braze.getInstance is always called, but the client is stored only when enableAppboy is
        // true, otherwise null. The flag is read once, from whatever UserHelper.remoteConfigs
        // holds at this point.
        BrazeRepository.braze = Braze.getInstance(
            getInstance()
        ).takeIf { UserHelper.remoteConfigs.enableAppboy }

        EventUniversalHandler.firebaseAnalytics = FirebaseAnalytics.getInstance(this)


    }

    /**
     * Returns the feature toggle store, which the delegate creates on the first call.
     */
    override fun provideDataStore(): DataStore<Preferences> {
        return featureToggleDataStore
    }
}
