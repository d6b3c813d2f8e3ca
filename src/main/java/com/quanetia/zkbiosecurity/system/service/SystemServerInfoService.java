/*
 * Declares getters for CPU and network, memory, JVM, thread, system, Redis and local figures, each
 * returned as a raw Map.
 */
package com.quanetia.zkbiosecurity.system.service;

import java.util.Map;

public interface SystemServerInfoService {

    /**
     * Only this getter declares a checked Exception.
     */
    public Map getCpuAndNetWorkInfo()throws Exception;

    public Map getMemoryInfo();

    public Map getJvmMemoryInfo();

    public Map getThreadInfo();

    public Map getSystemInfo();

    public Map getRedisInfo();

    public Map getLocalInfo();
}
