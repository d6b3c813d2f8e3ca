/*
 * Keeps process-wide registries, keyed by session ID, for alarm callbacks and for metadata
 * callbacks. Each registry has two maps: one holds the callback object, and the other holds a
 * native memory block with the session ID as a NUL-terminated string. Each add method fills both
 * maps of its kind, and each remove method drops both entries. The getters hand out the native
 * pointer so it can be given to the SDK as user data; the callbacks then read the session ID back
 * from it with getString(0). All four maps are static ConcurrentHashMaps, so every caller in the
 * process shares one state.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * @Description : 回调事件管理类，统一管理回调事件（全局单例的一个map）
 *
 */
public class CallbackManager {

    private static final Logger log = LoggerFactory.getLogger(CallbackManager.class);

    /**
     * Because this map holds a strong reference, a registered callback object stays reachable and
     * is not garbage-collected.
     */
    private static final Map<String, SdcAlarmEventCallback> ALARM_CALLBACK_MAP = new ConcurrentHashMap<String, SdcAlarmEventCallback>();

    /**
     * JNA frees a Memory block only once it becomes unreachable, so the reference kept here keeps
     * the session ID bytes alive while the SDK may still use the pointer.
     */
    private static final Map<String, Pointer> ALARM_POINTER_MAP  = new ConcurrentHashMap<String, Pointer>();

    private static final Map<String, SdcMetadataCallback> META_CALLBACK_MAP = new ConcurrentHashMap<String, SdcMetadataCallback>();

    private static final Map<String, Pointer> META_POINTER_MAP = new ConcurrentHashMap<String, Pointer>();

    /**
     * 添加告警回调
     *
     * @param sessionId 会话ID
     * @param eventCallback 回调接口
     */
    public static void addAlarmCallback(String sessionId, SdcAlarmEventCallback eventCallback) {
        Assert.notNull(sessionId, "Device can not be null");
        Assert.notNull(eventCallback, "Callback can not be null");
        // Adding again with the same session ID replaces both entries, so the old callback and old
        // memory block are no longer held here.
        ALARM_CALLBACK_MAP.put(sessionId, eventCallback);
        Pointer pointer = toNativeString(sessionId);
        ALARM_POINTER_MAP.put(sessionId, pointer);
        log.debug("Add a new callback, id={}, callback={}", sessionId, eventCallback);
    }

    /**
     * 移除告警回调
     *
     * @param sessionId 会话ID
     */
    public static void removeAlarmCallback(String sessionId) {
        Assert.notNull(sessionId, "Device can not be null!");
        // Removing an ID that was never added leaves both maps unchanged.
        ALARM_CALLBACK_MAP.remove(sessionId);
        ALARM_POINTER_MAP.remove(sessionId);
    }

    /**
     * 获取告警回调参数
     *
     * @param id 会话ID
     * @return 存放会话ID的Pointer
     */
    public static Pointer getAlarmPointer(String id) {
        // Returns null when no alarm callback is registered for the ID. ConcurrentHashMap.get
        // throws NullPointerException for a null id.
        return ALARM_POINTER_MAP.get(id);
    }

    /**
     * 添加原始帧回调函数
     *
     * @param sessionId     会话ID
     * @param eventCallback 回调接口
     */
    public static void addMetaCallback(String sessionId, SdcMetadataCallback eventCallback) {
        Assert.notNull(sessionId, "sessionId can not be null");
        Assert.notNull(eventCallback, "Callback can not be null");
        META_CALLBACK_MAP.put(sessionId, eventCallback);
        Pointer pointer = toNativeString(sessionId);
        META_POINTER_MAP.put(sessionId, pointer);
        log.debug("Add a new meta callback, session id={}, callback={}", sessionId, eventCallback);
    }

    /**
     * 移除原始帧回调
     *
     * @param sessionId 会话ID
     */
    public static void removeMetaCallback(String sessionId) {
        Assert.notNull(sessionId, "Device can not be null!");
        META_CALLBACK_MAP.remove(sessionId);
        META_POINTER_MAP.remove(sessionId);
        log.debug("Remove meta callback from session {}", sessionId);
    }

    /**
     * 获取原始帧回调参数
     *
     * @param id 会话ID
     * @return 存放会话ID的Pointer
     */
    public static Pointer getMetaPointer(String id) {
        return META_POINTER_MAP.get(id);
    }

    /**
     * Native.toByteArray encodes with JNA's default string encoding and appends a NUL byte, so the
     * block is one byte longer than the text. For example, "abc" in a single-byte encoding becomes
     * 4 bytes, and getString(0) reads it back up to that NUL.
     */
    private static Pointer toNativeString(String value) {
        byte[] bytes = Native.toByteArray(value);
        Pointer pointer = new Memory(bytes.length);
        pointer.write(0L, bytes, 0, bytes.length);
        return pointer;
    }
}
