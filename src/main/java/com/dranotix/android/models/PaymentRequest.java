/*
 * Read-only holder of a post URL and two string-to-string maps, parameters and mapping labels; the
 * getters return the stored maps themselves.
 */
package com.dranotix.android.models;

import java.util.Map;

public class PaymentRequest {

    private Map<String, String> mappingLabels;

    private Map<String, String> parameters;

    private String postUrl;

    public Map<String, String> getMappingLabels() {
        return mappingLabels;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getPostUrl() {
        return postUrl;
    }

}
