/*
 * Holds the server's runtime settings in one static map shared by the whole process, seeded with
 * defaults at class load. An InitRequest can override any subset of the settings. Typed getters
 * read entries back, with Boolean values parsed from their string form. The same map also stores
 * per-parent-device IPs keyed by device id, alongside the fixed setting keys.
 */
package com.quanetia.zkbiosecurity.cuserver.config;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.InitRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ConfigHolder {
    /**
     * Synchronized so single reads and writes from request and task threads do not corrupt the
     * map; values mix Strings and Booleans.
     */
    private static final Map<String, Object> CONFIG_MAP = Collections.synchronizedMap(new HashMap<>());

    static {
        CONFIG_MAP.put("ip", "127.0.0.1");
        CONFIG_MAP.put("httpPort", "58097");
        CONFIG_MAP.put("httpSchema", "https");
        CONFIG_MAP.put("timeZone", "GMT+8:00");
        CONFIG_MAP.put("debugLog", false);
        CONFIG_MAP.put("accessLog", false);
        CONFIG_MAP.put("ready", true);
        CONFIG_MAP.put("searchMastDeviceFlag", false);
        CONFIG_MAP.put("snapSwitch", true);
    }

    /**
     * Only non-blank strings and non-null flags replace stored values, so a partial request leaves
     * the other settings as they were. The single-argument isNoneBlank acts like isNotBlank.
     * searchMastDeviceFlag is not touched here.
     */
    public static void set(InitRequest initRequest) {
        if (StringUtils.isNoneBlank(initRequest.getIp())) {
            CONFIG_MAP.put("ip", initRequest.getIp());
        }

        if (StringUtils.isNotBlank(initRequest.getHttpPort())) {
            CONFIG_MAP.put("httpPort", initRequest.getHttpPort());
        }

        if (StringUtils.isNoneBlank(initRequest.getHttpSchema())) {
            CONFIG_MAP.put("httpSchema", initRequest.getHttpSchema());
        }

        if (StringUtils.isNoneBlank(initRequest.getTimeZone())) {
            CONFIG_MAP.put("timeZone", initRequest.getTimeZone());
        }

        if (initRequest.getDebugLog() != null) {
            CONFIG_MAP.put("debugLog", initRequest.getDebugLog());
        }

        if (initRequest.getAccessLog() != null) {
            CONFIG_MAP.put("accessLog", initRequest.getAccessLog());
        }

        if (initRequest.getReady() != null) {
            CONFIG_MAP.put("ready", initRequest.getReady());
        }

        if (initRequest.getNatEnabled() != null) {
            CONFIG_MAP.put("natEnabled", initRequest.getNatEnabled());
        }

        if (initRequest.getSnapSwitch() != null) {
            CONFIG_MAP.put("snapSwitch", initRequest.getSnapSwitch());
        }

    }

    /**
     * Returns the live shared map, not a copy, so changes made by a caller affect every reader.
     * Iterating over it needs a lock on the map itself.
     */
    public static Map<String, Object> get() {
        return CONFIG_MAP;
    }

    public static String getIp() {
        if (CONFIG_MAP.containsKey("ip")) {
            return CONFIG_MAP.get("ip").toString();
        }

        return "";
    }

    /**
     * Looks up a device-specific IP first, then the global ip, then an empty string. For example,
     * after putIpByParentDeviceId("D1", x), "D1" yields x while "D2" yields the global ip.
     */
    public static String getIpByParentDeviceId(String parentDeviceId) {
        if (CONFIG_MAP.containsKey(parentDeviceId)) {
            return CONFIG_MAP.get(parentDeviceId).toString();
        }
        if (CONFIG_MAP.containsKey("ip")) {
            return CONFIG_MAP.get("ip").toString();
        }

        return "";
    }

    /**
     * A blank device id or a blank IP is ignored silently, so the mapping is left unchanged.
     */
    public static void putIpByParentDeviceId(String parentDeviceId, String ip) {
        if (StringUtils.isNotBlank(parentDeviceId)) {
            if (StringUtils.isNotBlank(ip))
                CONFIG_MAP.put(parentDeviceId, ip);
        }
    }

    public static void removeIpByParentDeviceId(String parentDeviceId) {
        if (StringUtils.isNotBlank(parentDeviceId)) {
            CONFIG_MAP.remove(parentDeviceId);
        }
    }


    /**
     * The fallback values in these getters only apply if the seeded key has been removed from the
     * map returned by get().
     */
    public static String getPort() {
        if (CONFIG_MAP.containsKey("httpPort")) {
            return CONFIG_MAP.get("httpPort").toString();
        }

        return "58097";
    }

    public static String getHttpSchema() {
        if (CONFIG_MAP.containsKey("httpSchema")) {
            return CONFIG_MAP.get("httpSchema").toString();
        }

        return "https";
    }

    public static String getTimeZone() {
        if (CONFIG_MAP.containsKey("timeZone")) {
            return CONFIG_MAP.get("timeZone").toString();
        }

        return "GMT";
    }

    /**
     * A null argument keeps the current ready state.
     */
    public static void setReady(Boolean ready) {
        if (ready == null) {
            return;
        }

        CONFIG_MAP.put("ready", ready);
    }

    public static void setSearchMastDeviceFlag(boolean flag) {
        CONFIG_MAP.put("searchMastDeviceFlag", flag);
    }

    public static boolean getSearchMastDeviceFlag() {
        // getOrDefault covers the case where the key is missing; parseBoolean treats anything but
        // a case-insensitive "true" as false.
        return Boolean.parseBoolean(CONFIG_MAP.getOrDefault("searchMastDeviceFlag", false).toString());
    }

    /**
     * Relies on the seeded key; if it is removed, get returns null and toString throws.
     */
    public static boolean isDebugLog() {
        return Boolean.parseBoolean(CONFIG_MAP.get("debugLog").toString());
    }


    public static boolean isAccessLog() {
        return Boolean.parseBoolean(CONFIG_MAP.get("accessLog").toString());
    }

    public static boolean isReady() {
        return Boolean.parseBoolean(CONFIG_MAP.get("ready").toString());
    }

    public static boolean getNatEnabled() {
        if (CONFIG_MAP.containsKey("natEnabled")) {
            return Boolean.parseBoolean(CONFIG_MAP.get("natEnabled").toString());
        }

        return false;
    }

    public static boolean getSnapSwitch() {
        if (CONFIG_MAP.containsKey("snapSwitch")) {
            return Boolean.parseBoolean(CONFIG_MAP.get("snapSwitch").toString());
        }

        return false;
    }


}
