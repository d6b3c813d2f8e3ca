/*
 * Holds JSON content-type header strings and two per-thread slots, a millisecond value and a log
 * record, that clearIdAndMillis resets together.
 */
package com.quanetia.zkbiosecurity.system.constants;

import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

public class LogConstant {    
    public static final String JSON_CONTENTTYPE = "application/json";
    public static final String CONTENT_TYPE = "Content-Type";
    public final static ThreadLocal<Long> millisCache = new ThreadLocal<Long>();
    public final static ThreadLocal<BaseLogRecordItem> logCache = new ThreadLocal<BaseLogRecordItem>();
    
    /**
     * Both entries are removed, so a later task on a reused thread cannot read stale values.
     */
    public static void clearIdAndMillis() {
        millisCache.remove();
        logCache.remove();
    }
}
