/*
 * Base class for gate websocket connections. It holds the device serial number SN, the cached
 * action name and number, and the static SN-to-connection map and online count shared by every
 * connection. Its methods keep Redis keys that end in SN in step with the connection.
 * updateDevConnState writes the heartbeat key and the operate state, getCmdAndSend drains queued
 * commands through the subclass's sendMsg, and the clear methods delete those keys. SN should be
 * set before these run, because a null SN is concatenated as "null" into every key.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.websocket.CloseReason;
import javax.websocket.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public abstract class SicmGateWebsocketInfo {
    private static final Logger log = LoggerFactory.getLogger(SicmGateWebsocketInfo.class);
    public StringRedisTemplate stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");

    public String SN;
    public short connect = 0;
    public String actionName = "CONNECT";
    public String actionNo = "1001";
    /**
     * A plain static int; the subclass changes it only inside static synchronized methods.
     */
    public static int onlineWSCount = 0;//当前在线设备数量
    //concurrent包的线程安全Map,用来存放每个设备SN对应的连接对象
    public static final Map<String, SicmGateWebsocketInfo> totalWebsocketInfoMap = new ConcurrentHashMap<String, SicmGateWebsocketInfo>();
    public static final String module = "sis";
    public long heartbeat = 0;//心跳时间戳
    /**
     * 60000 ms, one minute.
     */
    public int heartbeatDif = 1 * 60 * 1000;//心跳时间间隔
    //视频内容缓存
    public static final Map<String, byte[]> videoMap = new HashMap<String, byte[]>();
    /**
     * Evaluates to sis:RT_LOGS_SIS.
     */
    public String rtLogQueneName = "sis:RT_LOGS_" + module.toUpperCase();//实时事件请求的队列

    public int getOnlineWSCount() {
        return onlineWSCount;
    }


    public abstract void sendMsg(ByteBuffer sendInfo);

    public abstract void sendMsg(String sendInfo);

    //连接关闭调用的方法
    public abstract void onClose(Session session, CloseReason reason) throws Exception;
    
    
    //操作状态变化时，更新设备操作状态缓存
    public void updateDevOperateState(String actionName, String actionNo) {
        try {
            // Writes to Redis only when the name or number differs from the cached pair, so
            // repeating the same state costs no write.
            if(!this.actionName.equals(actionName) || !this.actionNo.equals(actionNo)) {
                JSONObject devStateJson = new JSONObject();
                String devStateKey = "sis:sis_dev_operate_state_" + SN;
                if(("-1001".equals(actionNo) || "-307".equals(actionNo)) && "sis".equals(module)) {
                    String date = DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                }
                // A null argument keeps the cached value, e.g. (null, "0") changes only the
                // number.
                this.actionName = null == actionName ? this.actionName : actionName;
                this.actionNo = null == actionNo ? this.actionNo : actionNo;
                devStateJson.put("actionName", this.actionName);
                devStateJson.put("actionNo", this.actionNo);
                // cmdCount is reset to 0 on every write.
                devStateJson.put("cmdCount", 0);
                stringRedisTemplate.opsForValue().set(devStateKey, devStateJson.toJSONString());
            }
        } catch (Exception e) {
            log.error("--------set " + module + " devSn:" + SN + "operate state failed! error:", e);
        }
    }
    //当连接状态更新时，更新设备状态缓存时间戳
    public void updateDevConnState(int curConnState, boolean flag) {
        try {
            if(1 == curConnState) {
                long currentTime = System.currentTimeMillis();
                // Limits heartbeat writes to one per 30 seconds: heartbeat starts at 0, so the
                // first call writes, a call 10 s later skips, and a call 30 s after the first
                // writes again.
                if(currentTime - heartbeat >= 30000L) {
                    heartbeat = currentTime;
                    // This is the key the subclass's heartbeat handler requires before it accepts
                    // a heartbeat; it is written without an expiry.
                    stringRedisTemplate.opsForValue().set("sis:sicm_sisperception_heartbeat_" + SN, String.valueOf(heartbeat));
                }
                if(flag) {
                    // Connection states map to action numbers 1 → "0", 0 → "-1001" and 2 →
                    // "-1002", each applied only when flag is true; any other state changes
                    // nothing.
                    updateDevOperateState(this.actionName, "0");
                }
            } else if(0 == curConnState) {
                if(flag) {
                    updateDevOperateState(this.actionName, "-1001");
                }
            } else if(2 == curConnState) {
                if(flag) {
                    updateDevOperateState(this.actionName, "-1002");
                }
            }
        } catch (Exception e) {
            log.error("exception", e);
        }
    }


    public void getCmdAndSend() {
        String cmd = null;
        boolean isImme = false;
        try {
            // Takes up to 11 queued commands per call, since the range end 10 is inclusive.
            List<String> cmdList = stringRedisTemplate.opsForList().range("sis:websocket_download_common_cmd_" + SN, 0, 10);
            if(cmdList != null && cmdList.size() > 0) {
                for(String devCmd : cmdList) {
                    log.info("----send cmd=" + devCmd);
                    // The subclass's sendMsg catches its own send errors, so each entry is removed
                    // once the call returns.
                    sendMsg(SicmDataUtil.strToByteBufferPer(devCmd));
                    // A count of 1 removes one matching entry per pass, so two identical queued
                    // commands need two passes.
                    stringRedisTemplate.opsForList().remove("sis:websocket_download_common_cmd_" + SN, 1, devCmd);
                }
            }
        } catch (Exception e) {
            log.error("websocket getCmdAndSend() error", e);    
        }
    }


    //清除设备暂存的命令
    public void clearDevCommonCmd() {
        // Not wrapped in try, so a Redis failure reaches the caller, unlike in the other clear
        // methods.
        String key = "sis:websocket_download_common_cmd_" + SN;
        if(stringRedisTemplate.hasKey(key)) {
            stringRedisTemplate.delete(key);
        }
    }


    public void clearDevOperateState() {
        try {
            String devStateKey = "sis:sis_dev_operate_state_" + SN;
            if(stringRedisTemplate.hasKey(devStateKey)) {
                stringRedisTemplate.delete(devStateKey);
            }
        } catch (Exception e) {
            log.error("--------clear " + module + " devSn:" + SN + "operate state failed! error:",e);
        }
    }


    public void clearDevConnState() {
        try {
            String devStateKey = "sis:sis_device_monitor_" + SN;
            if(stringRedisTemplate.hasKey(devStateKey)) {
                stringRedisTemplate.delete(devStateKey);
            }
        } catch (Exception e) {
            log.error("--------clear " + module + " devSn:" +SN+ "connect state failed! error:",e);
        }
    }

    //清空心跳
    public void clearDevHeartbeat() {
        try {
            String devStateKey = "sis:sicm_sisperception_heartbeat_" + SN;
            if(stringRedisTemplate.hasKey(devStateKey)) {
                stringRedisTemplate.delete(devStateKey);
            }
        } catch (Exception e) {
            log.error("--------clear " + module + " devSn:" +SN+ "heartbeat failed! error:",e);
        }
    }
     
    }
