/*
 * Collects figures on the host, hardware, JVM, threads and Redis into insertion-ordered maps for
 * display. Hardware and operating system data come from OSHI through one SystemInfo that the
 * service shares. JVM and thread data come from the JDK management beans, and Redis data from the
 * server's INFO reply. Memory figures are in whole megabytes.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.system.service.SystemServerInfoService;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

import oshi.SystemInfo;
import oshi.hardware.CentralProcessor;
import oshi.hardware.GlobalMemory;
import oshi.hardware.NetworkIF;
import oshi.software.os.OperatingSystem;

/**
 * 服务器信息：处理器、内存、网络、JVM、线程与Redis
 */
@Service
public class SystemServerInfoServiceImpl implements SystemServerInfoService {

    /**
     * Bytes per megabyte; integer division truncates, so 3,221,225,472 bytes become 3072.
     */
    private static final long MB = 1024L * 1024L;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Created once and reused by every call.
     */
    private final SystemInfo systemInfo = new SystemInfo();

    @Override
    public Map getCpuAndNetWorkInfo() throws Exception {
        CentralProcessor processor = systemInfo.getHardware().getProcessor();
        Map<String, Object> cpu = new LinkedHashMap<>();
        cpu.put("name", processor.getProcessorIdentifier().getName());
        cpu.put("cores", processor.getLogicalProcessorCount());
        // getSystemCpuLoad(500) samples over 500 ms, so the call blocks that long, and returns a
        // fraction from 0 to 1. Multiplying by 10000, rounding and dividing by 100 gives a percent
        // with two decimals: 0.12345 becomes 12.35.
        cpu.put("usage", Math.round(processor.getSystemCpuLoad(500) * 10000) / 100.0);
        List<Map<String, Object>> net = new ArrayList<>();
        for (NetworkIF networkIF : systemInfo.getHardware().getNetworkIFs()) {
            Map<String, Object> netInfo = new LinkedHashMap<>();
            netInfo.put("name", networkIF.getDisplayName());
            netInfo.put("mac", networkIF.getMacaddr());
            // IPv4 addresses are joined with commas; an interface with none gives an empty string.
            netInfo.put("ip", String.join(",", networkIF.getIPv4addr()));
            netInfo.put("bytesRecv", networkIF.getBytesRecv());
            netInfo.put("bytesSent", networkIF.getBytesSent());
            net.add(netInfo);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cpu", cpu);
        info.put("net", net);
        return info;
    }

    @Override
    public Map getMemoryInfo() {
        GlobalMemory memory = systemInfo.getHardware().getMemory();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("total", memory.getTotal() / MB);
        // Used memory is the total minus what is available.
        info.put("used", (memory.getTotal() - memory.getAvailable()) / MB);
        info.put("free", memory.getAvailable() / MB);
        return info;
    }

    @Override
    public Map getJvmMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();
        Map<String, Object> info = new LinkedHashMap<>();
        // max is the heap ceiling, total is the heap reserved now, and used is the occupied part
        // of total.
        info.put("max", runtime.maxMemory() / MB);
        info.put("total", runtime.totalMemory() / MB);
        info.put("used", (runtime.totalMemory() - runtime.freeMemory()) / MB);
        info.put("free", runtime.freeMemory() / MB);
        info.put("version", System.getProperty("java.version"));
        info.put("startTime", new Date(runtimeMXBean.getStartTime()));
        return info;
    }

    @Override
    public Map getThreadInfo() {
        ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", threadMXBean.getThreadCount());
        info.put("peak", threadMXBean.getPeakThreadCount());
        info.put("daemon", threadMXBean.getDaemonThreadCount());
        info.put("started", threadMXBean.getTotalStartedThreadCount());
        return info;
    }

    @Override
    public Map getSystemInfo() {
        OperatingSystem os = systemInfo.getOperatingSystem();
        // Starts from getLocalInfo, so hostName and hostAddress come first in the map.
        Map<String, Object> info = new LinkedHashMap<>(getLocalInfo());
        info.put("osName", os.toString());
        info.put("osArch", System.getProperty("os.arch"));
        // Uptime in seconds.
        info.put("upTime", os.getSystemUptime());
        info.put("userDir", System.getProperty("user.dir"));
        return info;
    }

    @Override
    public Map getRedisInfo() {
        // INFO is read over the raw connection, and each property becomes one map entry; a null
        // reply leaves the map empty.
        Properties properties = stringRedisTemplate.execute((RedisCallback<Properties>)connection -> connection.info());
        Map<String, Object> info = new LinkedHashMap<>();
        if (properties != null) {
            properties.stringPropertyNames().forEach(name -> info.put(name, properties.getProperty(name)));
        }
        return info;
    }

    @Override
    public Map getLocalInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        try {
            InetAddress address = InetAddress.getLocalHost();
            info.put("hostName", address.getHostName());
            info.put("hostAddress", address.getHostAddress());
        } catch (Exception e) {
            info.put("hostName", "");
            info.put("hostAddress", "");
        }
        return info;
    }
}
