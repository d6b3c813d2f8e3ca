/*
 * Represents a gate device reached over a plain TCP socket and identified by its IP, and drains
 * two Redis command queues for that IP onto the socket. getCmdAndSend serves the common queue
 * sis:gate_device_common_cmd_<ip> and getImmeCmdAndSend serves the immediate queue
 * sis:gat_imideil_cmd_<ip>. Each takes up to 11 entries, writes each one as bytes, removes it from
 * the list and pauses one second. On a socket or interrupt failure, either method sets an existing
 * device status key to 1 and refreshes board status through SisDeviceService. The socket must be
 * set, through the constructor or setSocket, before either method runs.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.druid.util.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.thread.SicmGateSocketThread;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
* 安检设备信息
*/
@Component
public class SicmGateDeviceInfo {
    private static final Logger log = LoggerFactory.getLogger(SicmGateDeviceInfo.class);
    private StringRedisTemplate stringRedisTemplate =  (StringRedisTemplate)SpringUtil.getBean("stringRedisTemplate");
    /**
     * Starts out null and is neither assigned nor started by the code shown here.
     */
    public  SicmGateSocketThread monitorThread = null; //监控状态线程

    public  String name;
    public  String devIp;
    private Socket socket;
    private String type;

    private OutputStream outputStream = null;

    public final static String module = "sis";

    /**
     * Static and shared by all instances; the map is concurrent and the two sets are synchronized
     * wrappers.
     */
    public static final Map<String, SicmGateDeviceInfo> allGateDeviceMap = new ConcurrentHashMap<String, SicmGateDeviceInfo>();

    /**
     * Evaluates to sis:RT_LOGS_SIS_GATE.
     */
    public String rtLogQueneName = "sis:RT_LOGS_" + module.toUpperCase() + "_" + "GATE".toUpperCase();//实时事件请求的队列

    public static final Set<String> activeQueneNameSet = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Evaluates to sis:QUERY_LOGS_SIS_GATE.
     */
    public String queryQueneName = "sis:QUERY_LOGS_" + module.toUpperCase() + "_" + "GATE".toUpperCase();//记录查询请求的队列

    public static final Set<String> queryQueneNameSet = Collections.synchronizedSet(new HashSet<String>());

    private SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);

    public SicmGateDeviceInfo() {
    }

    public SicmGateDeviceInfo(String deviceIp, Socket socket) {
        this.devIp = deviceIp;
        this.socket = socket;
    }

    public String getDevIp() {
        return devIp;
    }
    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    public Socket getSocket() {
        return socket;
    }
    public void setSocket(Socket socket) {
        this.socket = socket;
    }
    
    
    public List<String> getCmdAndSend() {
        // Returns null when no queue exists for this IP, which callers must tell apart from a
        // returned list.
        if(!stringRedisTemplate.hasKey("sis:gate_device_common_cmd_" + devIp)) {
            return null;
        }
        // The range 0..10 is inclusive, so at most 11 commands go out per call and the rest wait
        // for the next call.
        List<String> cmdList = stringRedisTemplate.opsForList().range("sis:gate_device_common_cmd_" + devIp, 0, 10);
        if(cmdList.size() > 0) {
            try {
                outputStream = this.socket.getOutputStream();
                for(String devCmd : cmdList) {
                    log.info("安检门下发普通指令===========" + devCmd);
                    // Each entry is split on '|', and the text between '[' and ']' in its second
                    // part is turned into bytes by SicmDataUtil.hexToByteArray.
                    byte[] cmdByteArray = SicmDataUtil.hexToByteArray(StringUtils.subString(devCmd.split("\\|")[1], "[", "]"));
                    outputStream.write(cmdByteArray);
                    outputStream.flush();
                    // Removed only after its write and flush succeed, so on failure the failing
                    // command and those after it stay queued.
                    stringRedisTemplate.opsForList().remove("sis:gate_device_common_cmd_" + devIp, 1, devCmd);
                    // One-second pause between commands, so a full batch of 11 takes about 11
                    // seconds.
                    Thread.sleep(1000);

                }
            }catch(IOException | InterruptedException e) {
                // Only an existing status key is overwritten with 1 before board status is
                // refreshed.
                if (stringRedisTemplate.hasKey("sis:sis_gate_device_status_"+devIp)){
                    stringRedisTemplate.opsForValue().set("sis:sis_gate_device_status_"+ devIp, "1");
                    sisDeviceService.setBoradGateStatusData();
                }
                log.error("getCmdAndSend exception: " + e);
            }
        }
        // Returns the entries read from Redis, including any left unsent when the loop failed.
        return cmdList;
    }

    public void getImmeCmdAndSend() {
        if(stringRedisTemplate.hasKey("sis:gat_imideil_cmd_" + devIp)) {
            // Same batching, order and removal as getCmdAndSend, but on the immediate queue and
            // with no return value.
            List<String> immeCmdList = stringRedisTemplate.opsForList().range("sis:gat_imideil_cmd_" + devIp, 0, 10);
            if(immeCmdList != null && immeCmdList.size() > 0) {
                try{
                    outputStream = this.socket.getOutputStream();
                    for(String devCmd : immeCmdList) {
                        log.info("安检门下发紧急指令===========" + devCmd);
                        byte[] cmdByteArray = SicmDataUtil.hexToByteArray(
                                StringUtils.subString(devCmd.split("\\|")[1], "[", "]"));
                        outputStream.write(cmdByteArray);
                        outputStream.flush();
                        stringRedisTemplate.opsForList().remove("sis:gat_imideil_cmd_"+ devIp, 1, devCmd);
                        Thread.sleep(1000);
                    }
                }catch(IOException | InterruptedException e) {
                    if (stringRedisTemplate.hasKey("sis:sis_gate_device_status_"+devIp)){
                        stringRedisTemplate.opsForValue().set("sis:sis_gate_device_status_"+ devIp, "1");
                        sisDeviceService.setBoradGateStatusData();
                    }
                    log.error("getImmeCmdAndSend excepion: " + e);
                }
            }
        }
    }
    }
