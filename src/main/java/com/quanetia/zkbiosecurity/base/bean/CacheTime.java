/*
 * Keeps a cache name together with its expiry duration and a flag saying whether that expiry may
 * be refreshed. The two-argument constructor sets the flag to false; the three-argument one stores
 * whatever Boolean it is given, including null.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.time.Duration;

public class CacheTime {

    private String name;

    /**
     * 缓存时间是否可以被刷新
     */
    private Boolean needFlush;

    /**
     * 过期时间
     */
    private Duration expire;

    /**
     * Parameter order is name, expire, needFlush, which differs from the order the fields are
     * assigned in.
     */
    public CacheTime(String name, Duration expire, Boolean needFlush) {
        this.name = name;
        this.needFlush = needFlush;
        this.expire = expire;
    }

    public CacheTime(String name, Duration expire) {
        this.name = name;
        this.expire = expire;
        this.needFlush = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNeedFlush() {
        return needFlush;
    }

    public void setNeedFlush(Boolean needFlush) {
        this.needFlush = needFlush;
    }

    public Duration getExpire() {
        return expire;
    }

    public void setExpire(Duration expire) {
        this.expire = expire;
    }
}
