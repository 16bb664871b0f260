/*
 * Holds a payment request that Gson reads from JSON: a post URL and a list of key/value entries.
 * The entries are copied into a map on first use, and that map is then written out as a
 * form-encoded body.
 */
package com.dranotix.android.legacy.data.payment;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentRequest {
    private Parameters parameters;
    private String postUrl;
    private Map<String, String> requestParameters;
    private Parameters mappingLabels;

    public Map<String, String> getRequestParameters() {
        // The map is built once and cached. If copying fails, for example on a null entry list,
        // the error is printed and the map stays empty or partly filled, and it is not rebuilt
        // later. A duplicate key keeps the value of the later entry.
        if (requestParameters == null) {
            requestParameters = new HashMap<>();
            try {
                for (Entry entry : parameters.getEntry()) {
                    requestParameters.put(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return requestParameters;
    }

    public String getPostData() {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        // Pairs come out in HashMap order, not in entry-list order. Keys are appended as they are
        // and only values are URL-encoded, so key a with value "x y" becomes a=x+y.
        for (Map.Entry<String, String> entry : getRequestParameters().entrySet()) {
            try {
                if (first)
                    first = false;
                else
                    result.append("&");
                result.append(entry.getKey());
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    public Parameters getParameters() {
        return parameters;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public static class Parameters {
        private List<Entry> entry;

        public List<Entry> getEntry() {
            return entry;
        }
    }

    public static class Entry {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
