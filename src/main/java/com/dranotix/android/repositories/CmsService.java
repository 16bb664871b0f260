/*
 * Static helpers that load CMS pages and banner components over the shared ServiceConnector
 * service and report results through ServiceCallback. Every request passes the class-wide HTTP
 * cache to getService and is enqueued, so results arrive later on the callback. A JSON response is
 * parsed with GsonHelper into a DTO. Any exception during parsing or handling is printed and
 * passed to onFailure with its message and a null error list, while transport errors are forwarded
 * unchanged.
 */
package com.dranotix.android.repositories;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO;
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents;
import com.dranotix.android.common_domain.utils.CMSUtilsKt;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;
import com.dranotix.android.legacy.data.services.ServiceConnector;

import okhttp3.Cache;

@Deprecated
public class CmsService {

    /**
     * The cache is shared by all requests in this class; it is read at each call, so setHttpCache
     * affects only requests made after it runs.
     */
    private static Cache httpCache;

    public static void setHttpCache(Cache httpCache) {
        CmsService.httpCache = httpCache;
    }

    /**
     * Uses the same endpoint as getPages but lets the caller supply the field value that getPages
     * fixes to "DEFAULT". Language and currency come from UserHelper at call time.
     */
    public static void getPagesWithField(String pageId, String fieldName, String pageContext, String fieldValue, final ServiceCallback<CMSPageWsDTO> callback) {
        ServiceConnector.getInstance().getService(httpCache).getPages("that", fieldValue, pageId, pageContext, fieldName, UserHelper.language, UserHelper.currency).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    // If parsing throws, or if callback.onSuccess itself throws, the catch below
                    // turns it into onFailure. A callback can therefore see onSuccess and then
                    // onFailure for one response.
                    CMSPageWsDTO cmsPage = GsonHelper.getObjectFromJson(json, CMSPageWsDTO.class);
                    callback.onSuccess(cmsPage);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Same request as getPagesWithField, with the field value fixed to "DEFAULT".
     */
    public static void getPages(String pageId, String fieldName, String pageContext, final ServiceCallback<CMSPageWsDTO> callback) {
        ServiceConnector.getInstance().getService(httpCache).getPages("that", "DEFAULT", pageId, pageContext, fieldName, UserHelper.language, UserHelper.currency).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    CMSPageWsDTO cmsPage = GsonHelper.getObjectFromJson(json, CMSPageWsDTO.class);
                    callback.onSuccess(cmsPage);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Looks up pages by a single component id; unlike the other page calls, it sends no language
     * or currency.
     */
    public static void getPagesByComponent(String componentId, final ServiceCallback<CMSPageWsDTO> callback) {
        ServiceConnector.getInstance().getService(httpCache).getPagesByComponent("that", componentId).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    CMSPageWsDTO cmsPage = GsonHelper.getObjectFromJson(json, CMSPageWsDTO.class);
                    callback.onSuccess(cmsPage);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Fetches banner components for a comma-separated id string. A null or empty string fails at
     * once with no request, so the callback is always invoked exactly once.
     */
    public static void getBanners(final String ids, final ServiceCallback<ListAdaptedComponents> callback) {
        if (TextUtils.isEmpty(ids)) {
            callback.onFailure("Component ids empty", null);
            return;
        }
        // The split is used only to count the ids, for the page size; the raw string is still
        // sent. For example, "a,b,c" gives 3.
        final String[] idsStr = ids.split(",");
        // Requests page 0 with the "full" field set and a page size equal to the id count, so one
        // page can hold every requested component.
        ServiceConnector.getInstance().getService(httpCache).getBanners("that", ids, 0, Fields.full.getValue(), idsStr.length).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    ListAdaptedComponents componentList = GsonHelper.getObjectFromJson(json, ListAdaptedComponents.class);
                    // The parsed object is rebuilt with copy: the component list is replaced by
                    // CMSUtilsKt.getSortedComponents for the requested ids, and pagination and
                    // sorts are kept as they came.
                    componentList = componentList.copy(CMSUtilsKt.getSortedComponents(ids, componentList.getComponent(), false), componentList.getPagination(), componentList.getSorts());
                    callback.onSuccess(componentList);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }

        });
    }


}
