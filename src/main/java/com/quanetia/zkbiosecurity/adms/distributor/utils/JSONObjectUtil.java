package com.quanetia.zkbiosecurity.adms.distributor.utils;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Reads and writes the JSON of a device's cached information; a missing or unreadable value gives null (0
 * for numbers, false for flags) instead of an exception.
 */
public class JSONObjectUtil {

    /**
     * @return the JSON of the text, null when it is blank or not JSON
     */
    public static JSONObject createJson(String json) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object getValueByKey(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }

    public static Object getValueByKey(String json, String key) {
        return getValueByKey(createJson(json), key);
    }

    public static String getStrValueByKey(JSONObject json, String key) {
        Object value = getValueByKey(json, key);
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }

    public static int getIntValueByKey(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean getBooleanValueByKey(String json, String key) {
        JSONObject jsonObject = createJson(json);
        return jsonObject != null && jsonObject.optBoolean(key);
    }

    public static JSONObject getJSONObjectByKey(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static void setKeyValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("cannot set " + key, e);
        }
    }
}
