/*
 * Accepts websocket connections from gate devices at /websocketServerGate, counts them, and
 * identifies each connection by the device serial number taken from its login or heartbeat
 * messages. It registers each connection in the SN-to-connection map inherited from
 * SicmGateWebsocketInfo. Text and binary frames are parsed as JSON. A login registers an unknown
 * device through SisDeviceService or marks a known one as unauthorized. A heartbeat is accepted
 * only while the Redis heartbeat key written by updateDevConnState exists, and every other message
 * goes to this connection's SicmGateDataAnalyUtil. Replies go out through sendMsg, while onClose
 * and delDev remove the device from the map and clear its state.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.util.SicmCmdGateUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDeviceDataUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDeviceGateDataUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmGateDataAnalyUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@ServerEndpoint("/websocketServerGate")
public class SicmDataWebSocketClientListen extends SicmGateWebsocketInfo{
    private static final Logger log = LoggerFactory.getLogger(SicmDataWebSocketClientListen.class);

    //与某个客户端的连接会话，需要通过它来给客户端发送数据
    private Session session;

    /**
     * Looked up from the Spring context when the instance is built, so the service is available as
     * soon as the endpoint exists.
     */
    private SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);

    /**
     * Created fresh in onOpen, so each connection routes data through its own analyser; it is null
     * until onOpen has run.
     */
    public SicmGateDataAnalyUtil sicmDataAnalyUtil;

    /**
     * Set once this connection has lowered the online count, so onClose and onError together
     * decrement it at most once.
     */
    private final AtomicBoolean countReleased = new AtomicBoolean(false);

    //连接建立成功调用的方法
    @OnOpen
    public void onOpen(Session session) {
        this.session = session;
        // Both limits are 12582912 bytes (12 × 1024 × 1024), sized for binary frames that carry
        // JSON followed by image data.
        this.session.setMaxBinaryMessageBufferSize(12582912); //12M
        this.session.setMaxTextMessageBufferSize(12582912); //12M
        addOnlineCount();
        sicmDataAnalyUtil = new SicmGateDataAnalyUtil();
        log.info("----SicmDataWebSocketClientListen----onOpen----current count:" + getOnlineCount() + "---size111:" + totalWebsocketInfoMap.keySet().size());
    }

    //连接关闭调用的方法
    @OnClose
    @Override
    public void onClose(Session session, CloseReason reason) throws Exception {
        log.info("----websocketServerTest----onClose----" + SN + "::" + reason);
        // SN is set only by a login or heartbeat, so a connection that never identified itself has
        // no map entry to remove.
        if(StringUtils.isNotBlank(SN)) {
            // The two-argument remove deletes the entry only if it still maps to this instance, so
            // a newer connection registered under the same SN is kept.
            totalWebsocketInfoMap.remove(SN, this);
        }
        releaseOnlineCount();
        SicmDeviceGateDataUtil sicmDeviceGateDataUtil = new SicmDeviceGateDataUtil();
        // Records state 0 with action DISCONNECT for whatever SN this connection last held.
        sicmDeviceGateDataUtil.updateDevState(SN,(short) 0, "DISCONNECT", "0");
    }

    //收到客户端消息后调用的方法
    @OnMessage
    public void onMessage(String message, Session session){
        try{
            log.info("onMessage string message:" + message);
            JSONObject jsonContent = JSONObject.parseObject(message);
            // Missing keys become empty strings, so a message without data returns at the blank
            // check, and a missing func falls through to the generic branch.
            String data = jsonContent.containsKey("data") ? jsonContent.getString("data") : "";
            String func =  jsonContent.containsKey("func") ? jsonContent.getString("func") : "";
            String id = jsonContent.containsKey("id") ? jsonContent.getString("id") : "";
            if(!StringUtils.isNotBlank(data)){
                return;
            }
            JSONObject dataJson = JSONObject.parseObject(data);
            //device.upload.heartbeat
            if ("device.upload.heartbeat".equals(func)) {
                // A missing params object throws here; the exception is caught at the end of the
                // method and only logged.
                String sn = dataJson.getJSONObject("params").getString("sn");
                // This is the key updateDevConnState writes for connection state 1, so heartbeats
                // count only from devices already marked connected, for example after a successful
                // registration.
                boolean flag = stringRedisTemplate.hasKey("sis:sicm_sisperception_heartbeat_" + sn);
                if(flag){
                    SN = sn;
                    addWebsocketDevToMap();
                    sicmDataAnalyUtil.dataDistribution(message, 1, new byte[4], sn);
                }else {
                    // Without the key, a connection already mapped under its current SN is torn
                    // down: queued commands cleared, map entry removed, session closed.
                    if(totalWebsocketInfoMap.containsKey(SN)) {
                        clearDevCommonCmd();//设备断开连接时清空设备Redis存在的指令
                        totalWebsocketInfoMap.remove(SN);
                        this.session.close();
                    }
                }

            }else if("device.upload.login".equals(func)){
                String sn = dataJson.getJSONObject("params").getJSONObject("deviceinfo").getString("sn");
                String deviceinfo = dataJson.getJSONObject("params").getString("deviceinfo");
                JSONObject jsonInfo = JSONObject.parseObject(deviceinfo);
                // A null lookup means the serial number is not stored yet, so the device is
                // registered; an existing record leads to the unauthorized branch.
                SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(sn);
                SN = sn;
                // The connection is mapped under the new SN before registration is tried, so it is
                // reachable by SN whatever the outcome.
                addWebsocketDevToMap();
                if(sisDeviceItem == null) {
                    //regiest device
                    jsonInfo.put("type","psiGateDevice");
                    // True only when the service answered "success"; reply code 0 then follows the
                    // connected-state update, and -1 signals failure.
                    boolean registerFlag = deviceLogin(sn,jsonInfo);
                    if(registerFlag) {
                        updateDevConnState(1, true);
                        sendMsg(SicmCmdGateUtil.retCmdForRegister(id, 0, sn));
                    }else {
                        sendMsg(SicmCmdGateUtil.retCmdForRegister(id, -1, sn));
                    }
                }else {
                    log.debug("---------------------device register666----unauthorized");

                    //state=-127
                    SicmDeviceDataUtil sicmDeviceDataUtil = new SicmDeviceDataUtil();
                    // A known device gets state 1 with action DEVICE UNAUTHORIZED and number -127,
                    // and is answered with reply code 1 on this text path.
                    sicmDeviceDataUtil.updateDevState(SN,(short) 1, "DEVICE UNAUTHORIZED", "-127");
                    sendMsg(SicmCmdGateUtil.retCmdForRegister(id, 1, sn));
                }

            }else {
                // Any other func is handed over with the whole message, a length of 1 and an empty
                // 4-byte array, the same call shape an accepted heartbeat uses.
                sicmDataAnalyUtil.dataDistribution(message, 1, new byte[4], SN);
            }
        }catch (Exception e) {
            log.error("-------------String---err-----onMessage---------SN=" + SN);
            e.printStackTrace();
        }
    }

    //收到客户端消息后调用的方法
    //ByteBuffer 前四个字节是json文本的长度；跳过4字节得到文本，其后为图片数据
    @OnMessage
    public void onMessage(ByteBuffer message, Session session) {
        log.info("-------------ByteBuffer--------onMessage---------message=" + message);
        String retId = "";//返回的ID
        try{
            byte[] length = new byte[4];
            // Reads the 4-byte length prefix; get advances the buffer position past it.
            message.get(length, 0, 4);
            int jsonLength = SicmDataUtil.bytesToInt(length, 0);

            byte[] tempBytes = SicmDataUtil.bufferToByteArray(message);

            // The JSON text is read from offset 4 of tempBytes for jsonLength bytes as UTF-8; a
            // length reaching past the array end throws into the catch block.
            String jsonContent = new String(tempBytes, 4, jsonLength, "UTF-8");
            log.info("---------------------onMessage:jsonContent="+jsonContent+",Sn="+SN);
            // Whatever follows the JSON counts as image data, e.g. a 1000-byte array with
            // jsonLength 200 leaves 1000 - 4 - 200 = 796 bytes.
            int imageLenth = tempBytes.length - (4 + jsonLength);
            if(StringUtils.isNotBlank(jsonContent)) {
                JSONObject textJsonContent = JSONObject.parseObject(jsonContent);
                String func = textJsonContent.containsKey("func") ? textJsonContent.getString("func") : "";
                String id = textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "";
                // Kept outside the parse so the catch block can still answer the same request id.
                retId = id;
                if(StringUtils.isNotBlank(func) && "device.upload.login".equals(func)){
                    String data = textJsonContent.containsKey("data") ? textJsonContent.getString("data") : "";
                    if(StringUtils.isNotBlank(data)) {
                        JSONObject dataJson = JSONObject.parseObject(data);
                        String params = dataJson.containsKey("params") ? dataJson.getString("params") : "";
                        // Missing data or params are answered with -1 under the previous SN, which
                        // may still be null.
                        if(StringUtils.isNotBlank(params)) {
                            JSONObject josnParams = JSONObject.parseObject(params);
                            String deviceinfo = josnParams.containsKey("deviceinfo") ? josnParams.getString("deviceinfo") : "";
                            JSONObject jsonInfo = JSONObject.parseObject(deviceinfo);
                            String sn = jsonInfo.containsKey("sn") ? jsonInfo.getString("sn") : "";
                            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(sn);
                            SN = sn;
                            addWebsocketDevToMap();
                            if(sisDeviceItem == null) {
                                //regiest device
                                jsonInfo.put("type","psiGateDevice");
                                boolean registerFlag = deviceLogin(sn,jsonInfo);
                                if(registerFlag) {
                                    updateDevConnState(1, true);
                                    sendMsg(SicmCmdGateUtil.retCmdForRegister(id, 0, sn));
                                }else {
                                    sendMsg(SicmCmdGateUtil.retCmdForRegister(id, -1, sn));
                                }
                            }else {

                                log.debug("---------------------device register666----unauthorized");

                                //state=-127
                                SicmDeviceDataUtil sicmDeviceDataUtil = new SicmDeviceDataUtil();
                                sicmDeviceDataUtil.updateDevState(SN,(short) 1, "DEVICE UNAUTHORIZED", "-127");
                                // On this binary path a known device is answered with -1, not the
                                // 1 the text path sends.
                                sendMsg(SicmCmdGateUtil.retCmdForRegister(id, -1, sn));
                            }
                        }else {
                            log.info("-----------sn is null------------");
                            sendMsg(SicmCmdGateUtil.retCmdForRegister(id, -1, SN));
                        }
                    }else {
                        log.info("-----------data fields is null------------");
                        sendMsg(SicmCmdGateUtil.retCmdForRegister(id, -1, SN));
                    }

                }else {
                    // Non-login frames re-add this connection under SN if the map has no entry,
                    // then pass the full array and the JSON length to the analyser.
                    SicmGateWebsocketInfo sicmWebsocketInfo = totalWebsocketInfoMap.get(SN);
                    if(Objects.isNull(sicmWebsocketInfo)) {
                        addWebsocketDevToMap();
                    }
                    sicmDataAnalyUtil.dataDistribution(jsonContent, jsonLength, tempBytes, SN);
                }
            }
        }catch (Exception e){
            try{
                // Any failure, from parsing to analysis, answers with a -1 registration reply for
                // the last id seen; if that reply fails too, it is logged separately.
                sendMsg(SicmCmdGateUtil.retCmdForRegister(retId, -1, SN));
            }catch(Exception e2) {
                log.error("DATA ANALYSIS ERROR2", e2);
            }
            log.error("DATA ANALYSIS ERROR1", e);
        }
    }

    /**
     * Send errors are logged and swallowed, so callers such as getCmdAndSend in the base class
     * never see them.
     */
    @Override
    public void sendMsg(String sendInfo) {
        try {
            session.getBasicRemote().sendText(sendInfo);
        } catch (Exception e) {
            log.info("error: send String message error!", e);
        }
    }

    @Override
    public void sendMsg(ByteBuffer sendInfo) {
        try {
            // Only array-backed buffers are sent; any other buffer is logged as a failed send and
            // dropped.
            if (sendInfo.hasArray()) {
                session.getBasicRemote().sendBinary(sendInfo);
            } else {
                log.info("-----------sendMsg failed----sendInfo is null--------");
            }

        } catch (Exception e) {
            log.info("error: send ByteBuffer message error!", e);
        }
    }

    //发生错误时调用
    @OnError
    public void onError(Session session, Throwable error){
        releaseOnlineCount();
        error.printStackTrace();
        log.error("error: onError method!!",error);
    }

    private boolean deviceLogin(String sn,JSONObject dataJson){
        boolean registerFlag = false;
        try {
            // Only the exact result "success" counts; any other result or an exception yields
            // false.
            String result = sisDeviceService.registryDevice(dataJson);
            if("success".equals(result)) {
                registerFlag = true;
                // Caches the device info under sis:sis_device_status_<sn> for 70 seconds.
                stringRedisTemplate.opsForValue().set("sis:sis_device_status_" + sn, dataJson.toString(),70L,TimeUnit.SECONDS);
            }
        }catch(Exception e) {
            log.info("error: register device error!", e);
        }
        return registerFlag;
    }

    public void addWebsocketDevToMap(){
        // Replaces any earlier connection under the same SN; a null SN makes ConcurrentHashMap
        // throw NullPointerException.
        totalWebsocketInfoMap.put(SN, this);
    }

    public void sendMessage(String message) throws IOException {
        // Unlike sendMsg, this lets the IOException reach the caller.
        this.session.getBasicRemote().sendText(message);
    }


    /**
     * Static and synchronized on the class, so every endpoint instance reads and changes the
     * shared onlineWSCount under one lock.
     */
    public static synchronized int getOnlineCount() {
        return onlineWSCount;
    }

    public static synchronized void addOnlineCount() {
        onlineWSCount++;
    }

    public static synchronized void subOnlineCount() {
        onlineWSCount--;
    }

    private void releaseOnlineCount() {
        // compareAndSet lets only the first of onClose or onError reach subOnlineCount.
        if (countReleased.compareAndSet(false, true)) {
            subOnlineCount();
        }
    }

    public boolean delDev() throws Exception {
        // Looks up by the current SN and returns false, changing nothing, when no record exists.
        SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(SN);
        if(sisDeviceItem != null) {
            boolean ret = sisDeviceService.deleteByIds(sisDeviceItem.getId());
            if(ret) {
                // Redis cleanup, map removal and closing the session happen only after the
                // database delete reports success; otherwise its false result is returned as is.
                clearDevCommonCmd();
                clearDevOperateState();
                clearDevHeartbeat();
                totalWebsocketInfoMap.remove(SN);
                this.session.close();
            }
            return ret;
        }
        return false;
    }

}
