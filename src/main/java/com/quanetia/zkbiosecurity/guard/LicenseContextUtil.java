package com.quanetia.zkbiosecurity.guard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values of the running licence that the pages show (company name, licence id, over-limit
 * flags), kept for the life of the platform.
 */
public class LicenseContextUtil {

    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    public static Object getValue(String key) {
        return values.get(key);
    }

    /**
     * A null value removes the key.
     */
    public static void setValue(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
