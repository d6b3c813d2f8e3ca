/*
 * Holds the per-connection device state shared by WebSocket endpoints: the device serial, the last
 * operate state written, the heartbeat time, and a static map of live connections keyed by serial.
 * Its methods keep Redis in step with that state, building each key as a fixed prefix plus SN, so
 * SN must be set before they are called. Queued commands are read from Redis lists, and the third
 * '|'-separated field of each entry is sent through the subclass's sendMsg. The clear methods
 * delete the same keys when a device is removed.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.websocket.CloseReason;
import javax.websocket.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public abstract class SicmWebsocketInfo {
    private static final Logger log = LoggerFactory.getLogger(SicmWebsocketInfo.class);


    /**
     * Looked up from the Spring context when each instance is created, not injected.
     */
    public StringRedisTemplate stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");
    //-------------------------------------------------------------------------------

    public String SN;
    public short connect = 0;
    /**
     * actionName and actionNo hold the last operate state written to Redis; updateDevOperateState
     * compares against them to skip unchanged writes.
     */
    public String actionName = "CONNECT";
    public String actionNo = "1001";

    //-------------------------------------------------------------------------------

    public static int onlineWSCount = 0; // 当前在线的websockets数量
    /**
     * One entry per serial; a newer connection for the same device replaces the older one.
     */
    public static final Map<String, SicmWebsocketInfo> totalWebsocketInfoMap = new ConcurrentHashMap<>();//在线socket连接对象 key:deviceSN, value: SicmWebsocketInfo

    public int getOnlineWSCount() {
		return onlineWSCount;
	}

    //-------------------------------------------------------------------------------
    public static final String module = "sis";
    //-------------------------------------------------------------------------------

    public long heartbeat = 0;
    public int heartbeatDif = 60 * 1000;//60s

    //-------------------------------------------------------------------------------


    public String rtLogQueneName = "sis:RT_LOGS_" + module.toUpperCase(); //实时交易数据队列
    public static final Set<String> activeQueneNameSet = Collections.synchronizedSet(new HashSet<String>());//存储当前活跃的实时交易数据队列

    /**
     * Each queue name is a fixed prefix plus the module in upper case, giving sis:DANGER_LOGS_SIS
     * here and likewise sis:RT_LOGS_SIS and sis:QUERY_LOGS_SIS.
     */
    public String dangerQueneName = "sis:DANGER_LOGS_" + module.toUpperCase(); //报警数据队列
    public static final Set<String> dangerQueneNameSet = new HashSet<>();//存储当前报警数据队列

    public String queryQueneName = "sis:QUERY_LOGS_" + module.toUpperCase(); //检索数据队列
    public static final Set<String> queryQueneNameSet = Collections.synchronizedSet(new HashSet<String>());//存储当前检索数据队列



    //发送消息
    public abstract void sendMsg(String sendInfo);

    //发送消息
    public abstract void sendMsg(ByteBuffer sendInfo);

    //关闭连接
    public abstract void onClose(Session session, CloseReason reason) throws Exception;

    //更新设备操作状态到redis（状态未变化时不写入）
    public void updateDevOperateState(String actionName, String actionNo) {
        try {
            // Writes only when the name or number differs from the last one written; example:
            // starting from CONNECT/1001, a call with (CONNECT, 0) stores {actionName: CONNECT,
            // actionNo: 0, cmdCount: 0}, and a second identical call writes nothing.
            if (!this.actionName.equals(actionName) || !this.actionNo.equals(actionNo)) {
                JSONObject devStateJson = new JSONObject();
                String devStateKey = "sis:sis_dev_operate_state_" + SN;
                if (("-1001".equals(actionNo) || "-307".equals(actionNo)) && "sis".equals(module)) {
                    DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                }
                // A null argument keeps the stored value, but since equals(null) is false, a null
                // argument alone still causes the unchanged state to be rewritten.
                this.actionName = actionName == null ? this.actionName : actionName;
                this.actionNo = actionNo == null ? this.actionNo : actionNo;
                devStateJson.put("actionName", this.actionName);
                devStateJson.put("actionNo", this.actionNo);
                devStateJson.put("cmdCount", 0);
                // Stored without expiry, and cmdCount is always written as 0.
                stringRedisTemplate.opsForValue().set(devStateKey, devStateJson.toJSONString());
            }
        } catch (Exception e) {
            log.error("--------set sis devSn:" + SN + "operate state failed! error:", e);
        }
    }

    //更新设备连接状态：1在线，0断开，2异常；心跳最多每30s写一次
    public void updateDevConnState(int curConnState, boolean flag) {
        try {
            if (1 == curConnState) {
                long currentTime = System.currentTimeMillis();
                // heartbeat starts at 0, so the first online call always writes, and later writes
                // happen at most once per 30 s; example: calls at t, t+10 s and t+31 s write at t
                // and t+31 s only.
                if (currentTime - heartbeat >= 30000L) {
                    heartbeat = currentTime;
                    stringRedisTemplate.opsForValue().set("sis:sicm_sisdev_heartbeat_" + SN, String.valueOf(heartbeat));
                }
                // flag only decides whether the operate state is touched; the heartbeat write
                // above does not depend on it.
                if (flag) {
                    updateDevOperateState(actionName, "0");
                }
            } else if (0 == curConnState) {
                // The disconnected and abnormal cases keep the current action name and change only
                // the number; any other state value does nothing.
                if (flag) {
                    updateDevOperateState(actionName, "-1001");
                }
            } else if (2 == curConnState && flag) {
                updateDevOperateState(actionName, "-1002");
            }
        } catch (Exception e) {
            log.error("exception", e);
        }
    }

    //从redis取普通指令并下发
    public void getCmdAndSend() {
        boolean isImme = false;
        try {
            String cmd = null;
            // Redis LRANGE bounds are inclusive, so 0..10 reads up to 11 queued entries without
            // removing them.
            List<String> cmdList = stringRedisTemplate.opsForList().range("sis:websocket_download_common_cmd_" + SN, 0L, 10L);
            if (cmdList != null && cmdList.size() > 0) {
                for (String devCmd : cmdList) {
                    int cmdCount = 0;
                    if (cmdCount == 0) {
                        // The third '|' field is the command JSON and also becomes the operate
                        // state's action name with number 0; an entry with fewer than three fields
                        // throws, ending the loop through the catch block and leaving later
                        // entries unsent.
                        updateDevOperateState(devCmd.split("\\|")[2], "0");
                    }
                    log.info("----send cmd=" + devCmd.split("\\|")[2]);
                    sendMsg(SicmDataUtil.strToByteBuffer(devCmd.split("\\|")[2]));
                    JSONObject object = JSONObject.parseObject(devCmd.split("\\|")[2]);
                    // Only a command whose func is training.update is removed (one matching
                    // occurrence); other commands stay queued and are sent again on the next call.
                    if ("training.update".equals(object.getString("func"))) {
                        stringRedisTemplate.opsForList().remove("sis:websocket_download_common_cmd_" + SN, 1L, devCmd);
                    }
                }
            }
        } catch (Exception e) {
            log.error("websocket getCmdAndSend() error", e);
        }
    }

    //从redis取远程控制指令并下发
    public void getImmeCmdAndSend() {
        List<String> immeCmdList = new ArrayList<>();
        try {
            // Reads up to 11 telecontrol entries; this method does not remove them, so they are
            // sent again on each call while they remain in the list.
            immeCmdList = stringRedisTemplate.opsForList().range("sis:websocket_telecontrol_cmd_" + SN, 0L, 10L);
            if (immeCmdList != null && immeCmdList.size() > 0) {
                for (String devCmd : immeCmdList) {
                    int cmdCount = 0;
                    if (cmdCount == 0) {
                        updateDevOperateState(devCmd.split("\\|")[2], "0");
                    }
                    sendMsg(SicmDataUtil.strToByteBuffer(devCmd.split("\\|")[2]));
                }
            }
        } catch (Exception e) {
            log.error("websocket getImmeCmdAndSend() error", e);
        }
    }

    public void clearDevCommonCmd() {
        String key = "sis:websocket_download_common_cmd_" + SN;
        // This method has no try/catch, so a Redis error reaches the caller, unlike the other
        // clear methods.
        if (stringRedisTemplate.hasKey(key)) {
            stringRedisTemplate.delete(key);
        }
    }

    public void clearDevOperateState() {
        try {
            String devStateKey = "sis:sis_dev_operate_state_" + SN;
            if (stringRedisTemplate.hasKey(devStateKey)) {
                stringRedisTemplate.delete(devStateKey);
            }
        } catch (Exception e) {
            log.error("--------clear sis devSn:" + SN + "operate state failed! error:", e);
        }
    }

    public void clearDevConnState() {
        try {
            String devStateKey = "sis:sis_device_monitor_" + SN;
            if (stringRedisTemplate.hasKey(devStateKey)) {
                stringRedisTemplate.delete(devStateKey);
            }
        } catch (Exception e) {
            log.error("--------clear sis devSn:" + SN + "connect state failed! error:", e);
        }
    }

    public void clearDevHeartbeat() {
        try {
            String devStateKey = "sis:sicm_sisdev_heartbeat_" + SN;
            if (stringRedisTemplate.hasKey(devStateKey)) {
                stringRedisTemplate.delete(devStateKey);
            }
        } catch (Exception e) {
            log.error("--------clear sis devSn:" + SN + "heartbeat failed! error:", e);
        }
    }
}
