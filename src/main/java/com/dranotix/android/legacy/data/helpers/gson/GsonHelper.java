/*
 * Static wrappers over Gson that turn JSON text or an already parsed JsonElement into objects or
 * lists, and turn objects or lists back into JSON text. Each call builds its own Gson with default
 * settings, so calls share no state.
 */
package com.dranotix.android.legacy.data.helpers.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * Useful methods to parse json objects.
 */
public class GsonHelper {
    public static <T> List<T> getListFromJson(String response, Class<T[]> type) {
        Gson gson = new Gson();
        // Gson reads the JSON array into T[], and Arrays.asList wraps it as a fixed-size list
        // backed by that array, so add or remove on the result throws
        // UnsupportedOperationException.
        return Arrays.asList(gson.fromJson(response, type));
    }

    public static <T> List<T> getListFromJson(String response) {
        Type type = new TypeToken<List<T>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(response, type);
    }

    public static <T> List<T> getListFromJson(JsonElement response, Class<T[]> type) {
        Gson gson = new Gson();
        return Arrays.asList(gson.fromJson(response, type));
    }

    public static <T> T getObjectFromJson(String response, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(response, type);
    }

    public static <T> T getObjectFromJson(JsonElement response, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(response, type);
    }

    public static String getJsonFromObject(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static <T> String getJsonFromList(List<T> object) {
        Type type = new TypeToken<List<T>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.toJson(object, type);
    }
}
