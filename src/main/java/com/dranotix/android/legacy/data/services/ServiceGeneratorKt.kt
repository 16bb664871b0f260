/*
 * Builds Retrofit service implementations from one Retrofit.Builder and one OkHttpClient.Builder
 * that live as long as the instance. Each create call first registers the converter factories, the
 * RxJava2 call adapter and the interceptors. Each of these is guarded by a contains check, so
 * repeated calls normally do not stack duplicates. It then sets 60-second read and connect
 * timeouts and builds a fresh client and Retrofit from the accumulated builders. The injected
 * Service value decides which request interceptor, and whether the HTTP cache, is attached.
 */
package com.dranotix.android.legacy.data.services

import android.os.Handler
import android.os.Looper
import com.dranotix.android.legacy.data.services.interceptors.HybrisRequestInterceptor
import com.dranotix.android.legacy.data.services.interceptors.RequestInterceptors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceGeneratorKt @Inject constructor(
	baseURL: String,
	private val service: Service,
	private val httpCache: Cache?
) : ServiceGenerator {

	// Callbacks of enqueued calls run on the main thread, where their callers touch views (Retrofit
	// picks that executor itself only on a Dalvik VM).
	private val builder = Retrofit.Builder().baseUrl(baseURL).callbackExecutor(Handler(Looper.getMainLooper())::post)
	private val httpClientBuilder = OkHttpClient.Builder()
	private val loggingInterceptor = HttpLoggingInterceptor(OkHttpLogger())
	private val emptyConverterFactory = NullOnEmptyConverterFactory()
	private val gsonConverterFactory = GsonConverterFactory.create()
	private val addCallAdapterFactory = RxJava2CallAdapterFactory.create()

	override fun <S> create(cls: Class<S>): S {
		// The empty-body converter is registered before Gson, and Retrofit asks converter
		// factories in registration order, so it is consulted first for every response.
		configureEmptyConverterFactory()
		configureGsonConverterFactory()
		configureAddCallAdapterFactory()
		configureHeaderInterceptor()
		configureRequestInterceptor()
		// OkHttp runs application interceptors in the order added, so the logger sees the request
		// after the request interceptor has handled it.
		configureLoggingInterceptor()

		httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
		httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
		return builder.client(httpClientBuilder.build()).build().create(cls)
	}

	private fun configureEmptyConverterFactory() {
		if (!builder.converterFactories().contains(emptyConverterFactory)) {
			builder.addConverterFactory(emptyConverterFactory)
		}
	}

	private fun configureGsonConverterFactory() {
		if (!builder.converterFactories().contains(gsonConverterFactory)) {
			builder.addConverterFactory(gsonConverterFactory)
		}
	}

	private fun configureAddCallAdapterFactory() {
		if (!builder.callAdapterFactories().contains(addCallAdapterFactory)) {
			builder.addCallAdapterFactory(addCallAdapterFactory)
		}
	}

	private fun configureHeaderInterceptor() {
	}

	private fun configureLoggingInterceptor() {
		// BASIC logs only request and response lines, not headers or bodies; the level is reset on
		// each create though the interceptor is added once.
		loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
		if (!httpClientBuilder.interceptors().contains(loggingInterceptor)) {
			httpClientBuilder.addInterceptor(loggingInterceptor)
		}
	}

	private fun configureRequestInterceptor() {
		// Hybris and apigee share the same interceptor and cache setup, zenoti gets its own
		// interceptor, and any other service gets neither.
		if (service == Service.hybris || service == Service.apigee) {
			// The shared Hybris interceptor is reused when set; otherwise one is built from the
			// version code.
			val interceptor = RequestInterceptors.Hybris.interceptor ?: HybrisRequestInterceptor(
				RequestInterceptors.versionCode
			)
			if (!httpClientBuilder.interceptors().contains(interceptor)) {
				httpClientBuilder.addInterceptor(interceptor)
				// The cache is attached only on the call that adds the interceptor, and a null
				// httpCache leaves the client without one.
				httpClientBuilder.cache(httpCache)
			}
		} else if (service == Service.zenoti) {
			if (!httpClientBuilder.interceptors().contains(RequestInterceptors.Zenoti.interceptor)) {
				httpClientBuilder.addInterceptor(RequestInterceptors.Zenoti.interceptor)
			}
		}
	}
}
