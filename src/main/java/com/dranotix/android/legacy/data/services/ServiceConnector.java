/*
 * Hands out one lazily created connector that builds REST service interfaces, taking the base URL
 * from the backend.url system property plus /rest/v2/ when it is set and a built-in default
 * otherwise.
 */
package com.dranotix.android.legacy.data.services;

import okhttp3.Cache;

@Deprecated
public class ServiceConnector {
    private static ServiceConnector instance;

    public static ServiceConnector getInstance() {
        if (instance == null) {
            synchronized (ServiceConnector.class) {
                if (instance == null) {
                    instance = new ServiceConnector();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new generator on each call, so getService and service return a freshly created
     * interface every time.
     */
    public com.dranotix.android.legacy.data.services.ServiceGenerator getServiceGenerator(Cache cache) {
        return new ServiceGeneratorKt(System.getProperty("backend.url") != null ? System.getProperty("backend.url") + "/rest/v2/" : "https://api-prod.shop.example/rest/v2/", Service.hybris, cache);
    }

    public HybrisServices getService(Cache cache) {
        return getServiceGenerator(cache).create(HybrisServices.class);
    }

    public static HybrisServices service(Cache cache) {
        return getInstance().getServiceGenerator(cache).create(HybrisServices.class);
    }
}
