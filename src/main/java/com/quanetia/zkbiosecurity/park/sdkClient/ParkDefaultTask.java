/*
 * Fallback handler for SDK replies that no lower-order task claims: match always returns true and
 * order is 40, the highest among the tasks here, so ParkSDKHandler reaches it last. doTask
 * dispatches on OpType. Device-search results are pushed to clients, and OpenDevice results bind
 * the SDK handle to a cached device record. Other replies are reduced to Ret, OpType and Data and
 * stored under park:ws_msgid:<MsgId>. The handle-to-IP entries written here are the ones later
 * read by the notify and plate tasks.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class ParkDefaultTask implements ParkSDKTasks {

    private static final Logger log = LoggerFactory.getLogger(ParkDefaultTask.class);

    /**
     * Lifetime passed to the cache for stored replies; the device records written in updateDevInfo
     * use 0 instead.
     */
    private static final long VALUE_TIME = 600L;

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;

    @Autowired
    private ChannelService channelService;

    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    @Autowired
    private ParkParamsService parkParamsService;

    @Override
    @Async("parkAsyncTaskExecutor")
    public void doTask(JSONObject json) {
        String key = "park:ws_msgid:";
        String dataStr = "";
        JSONObject dataObj = new JSONObject();
        JSONObject msgJson = null;
        String msgId = json.getString("MsgId");
        String opType = json.getString("OpType");
        // A message without OpType makes this string switch throw NullPointerException.
        switch (opType) {
            case "OnDeviceFound":
                //1.设备搜索
                receiveDevInfo(json);
                break;
            case "OpenDevice":
                //2.1、连接设备
                updateDevInfo(json);
                break;
            case "GetDeviceData":
            case "GetOfflineParam":
            case "ExportPlateListExt":
            case "ExportPlateList":
                // For these four operations Data arrives as Base64-encoded JSON; when it is blank,
                // the stored Data stays an empty JSON object rather than a string.
                msgJson = generateJsonObj(json);
                dataStr = json.getString("Data");
                if(StringUtils.isNotBlank(dataStr)){
                    String fromBase64 = Base64Util.getFromBase64(dataStr);
                    dataObj = JSONObject.parseObject(fromBase64);
                }
                msgJson.put("Data",dataObj);
                parkCacheService.setJson(key + msgId, msgJson, VALUE_TIME);
                break;
            case "GetDeviceFunList":
                msgJson = generateJsonObj(json);
                dataStr = json.getString("Data");
                // Data is stored exactly as received, without Base64 decoding or JSON parsing.
                msgJson.put("Data",dataStr);
                parkCacheService.setJson(key + msgId, msgJson, VALUE_TIME);
                break;
            default:
                // SerialSend replies are only logged, and only when logging is on; nothing is
                // stored for them.
                if("SerialSend".equals(opType)){
                    if(printParkLogger()){
                        log.info("PARK_DEVICE ==  msgObj = {}",json.getString("Ret"));
                    }
                }else{
                    msgJson = generateJsonObj(json);
                    // Here Data is expected as an embedded JSON object; a blank value is stored as
                    // an empty string instead.
                    if (StringUtils.isNotBlank(json.getString("Data"))) {
                        dataObj = json.getJSONObject("Data");
                        msgJson.put("Data",dataObj);
                    }else{
                        msgJson.put("Data","");
                    }
                    parkCacheService.setJson(key + msgId, msgJson, VALUE_TIME);
                }
                break;
        }

    }


    private JSONObject generateJsonObj(JSONObject json) {
        JSONObject msgJson = new JSONObject();
        msgJson.put("Ret",json.getString("Ret"));
        msgJson.put("OpType",json.getString("OpType"));
        return msgJson;
    }

    /**
     * Logging is on only when the park:logger cache entry equals the string "1"; any other value
     * or a missing entry means off.
     */
    private boolean printParkLogger() {
        String ret = parkCacheService.getStr("park:logger");
        return "1".equals(ret);
    }


    /**
     * Announces a newly found device to connected clients. Devices already stored with the same IP
     * are skipped, and when the system language is not Chinese a DeviceType of zs-LPR is skipped
     * as well.
     */
    private void receiveDevInfo(JSONObject msgObj) {
        log.info("PARK_Device_Sdk == OnDeviceFound msgObj = " + msgObj.toString());
        JSONObject data = msgObj.getJSONObject("Data");
        String ipAddr = data.getString("IP");
        ParkDeviceItem item = parkDeviceService.getByIpAddress(ipAddr);
        if (Objects.isNull(item)) {
            String code = data.getString("DeviceType");
            if (!parkParamsService.isChineseLanguage()) {
                if ("zs-LPR".equals(code)) {
                    return;
                }
            }

            ParkCheckOutInfo cheOutInfo = new ParkCheckOutInfo();
            cheOutInfo.setMsgType("search");
            cheOutInfo.setDevName(data.getString("DeviceName"));
            cheOutInfo.setVendorsType(code);
            String lprDevType = data.getString("LprDevType");
            // A missing or blank LprDevType becomes device type 0; any other value must parse as a
            // short.
            if (StringUtils.isBlank(lprDevType)) {
                cheOutInfo.setLprDeviceType(Short.valueOf("0"));
            } else {
                cheOutInfo.setLprDeviceType(Short.valueOf(lprDevType));
            }
            cheOutInfo.setMsgInfo(code);
            cheOutInfo.setIpAddress(ipAddr);
            cheOutInfo.setPort(parkCacheService.getHandle(data.getString("PortListen")));
            cheOutInfo.setSn("");
            cheOutInfo.setProtype("sdk");
            String comm = parkCSPavilioMsg.sendMsgToPavilio("search", cheOutInfo);
            // The same search message goes both to the channel group and to the
            // /topic/parkDevice/message STOMP topic.
            channelService.groupPush(comm);
            messagingTemplate.convertAndSend("/topic/parkDevice/message", comm);
        }
    }


    /**
     * Ret carries the SDK handle returned for the opened device. The record is updated only when a
     * device record is cached under the IP and getHandle yields a non-zero handle; otherwise only
     * the failure is logged.
     */
    private void updateDevInfo(JSONObject msgObj) {
        log.info("PARK_DEVICE == OpenDevice Update msgObj = " + msgObj.toString());
        String msgId = msgObj.getString("MsgId");
        String handle = msgObj.getString("Ret");
        String devIp = msgObj.getJSONObject("Data").getString("IpAddr");
        JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
        if (Objects.nonNull(devObj) && parkCacheService.getHandle(handle) != 0) {
            JSONObject data = msgObj.getJSONObject("Data");
            long serialHand = data.getLongValue("Serialhandle");
            devObj.put("serialHand", serialHand);
            devObj.put("handle", handle);
            devObj.put("state", "onLine");
            log.info("PARK_DEVICE == OpenDevice Update DevInfo Update Redis = "+devObj.toString());
            parkCacheService.setJson("park:dev_info_"+devIp, devObj, 0L);
            // park:dev_handle maps the handle back to the IP for later callbacks, and the view
            // content for the handle starts at "0"; the offline notification removes both.
            parkCacheService.set("park:dev_handle:"+handle,devIp, 0L);
            parkCacheService.set("park:view_defa_content:"+handle,"0", 0L);
            // The whole reply is kept under its MsgId like other replies, and only then is
            // offline-record saving started for the IP.
            parkCacheService.setJson("park:ws_msgid:" + msgId, msgObj, 600L);
            parkDeviceService.startSaveOfflineRecordThread(devIp);
        } else {
            log.info("PARK_DEVICE == OpenDevice [{}] Fail ", devIp);
        }
    }

    @Override
    public boolean match(JSONObject json) {
        return true;
    }

    @Override
    public long order() {
        return Long.parseLong("40");
    }
}
