package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.EventGetThread;
import com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy.EventTianDyGetThread;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr.EventZkGetThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * The alarm subscriptions that the server holds: per domain code (or user id) the device that was
 * subscribed to, and the threads that pull events from NVR800, TianDy and ZK NVR servers. An event
 * thread runs as long as its domain stays subscribed here.
 */
@Component("subscriptionHelp")
public class SubscriptionHelp {

    private static final Map<String, VcmReqBaseInfo> SUBSCRIBE_MAP = new ConcurrentHashMap<>();
    private static final Map<String, String> USER_MAP = new ConcurrentHashMap<>();
    private static final Map<String, EventGetThread> THREAD_MAP = new ConcurrentHashMap<>();
    private static final Map<String, EventTianDyGetThread> TIANDY_THREAD_MAP = new ConcurrentHashMap<>();
    private static final Map<String, EventZkGetThread> ZK_THREAD_MAP = new ConcurrentHashMap<>();

    public static Map<String, VcmReqBaseInfo> getSubscribeMap() {
        return SUBSCRIBE_MAP;
    }

    /**
     * Subscribes key (a domain code or a user id) to the device vcmInfo; userId, when given, is the
     * cloud user the subscription belongs to.
     */
    public void add(String key, VcmReqBaseInfo vcmInfo, String userId) {
        SUBSCRIBE_MAP.put(key, vcmInfo);
        if (userId != null) {
            USER_MAP.put(key, userId);
        }
    }

    public VcmReqBaseInfo get(String key) {
        return key == null ? null : SUBSCRIBE_MAP.get(key);
    }

    public void remove(String key) {
        if (key != null) {
            SUBSCRIBE_MAP.remove(key);
            USER_MAP.remove(key);
        }
    }

    public static EventGetThread getEventGetThread(String domainCode) {
        return THREAD_MAP.get(domainCode);
    }

    public static void updateThread(String domainCode, EventGetThread thread) {
        THREAD_MAP.put(domainCode, thread);
    }

    public static void removeThread(String domainCode) {
        THREAD_MAP.remove(domainCode);
    }

    public static void updateTianDyThread(String domainCode, EventTianDyGetThread thread) {
        TIANDY_THREAD_MAP.put(domainCode, thread);
    }

    public static void removeTianDyThread(String domainCode) {
        TIANDY_THREAD_MAP.remove(domainCode);
    }

    public static void updateZkThread(String domainCode, EventZkGetThread thread) {
        ZK_THREAD_MAP.put(domainCode, thread);
    }

    public static void removeZkThread(String domainCode) {
        ZK_THREAD_MAP.remove(domainCode);
    }
}
