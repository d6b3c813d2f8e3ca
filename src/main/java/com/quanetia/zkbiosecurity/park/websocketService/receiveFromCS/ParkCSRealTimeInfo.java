/*
 * Handles messages that CS-mode parking devices push, with each public method bound to a message
 * type through @DataCallFuntion. commonNotify keeps device online state in the cache: going online
 * writes the "park:dev_info_<ip>", "park:dev_handle:<handle>" and
 * "park:view_defa_content:<handle>" entries, and going offline deletes the two handle keys so the
 * next online message rewrites them. searchDevice announces discovered devices that are not yet
 * registered. checkinOut saves the plate photo before any entry or exit processing. deviceFunList
 * either stores a device's function list or caches the reply to an earlier request under its
 * msgId.
 */
package com.quanetia.zkbiosecurity.park.websocketService.receiveFromCS;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkVehiclePlateInfo;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.DataCallFuntion;
import com.quanetia.zkbiosecurity.park.websocketService.IDataHandle;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Component;

/**
 * CS设备推送
 *
 */
@Component
public class ParkCSRealTimeInfo implements IDataHandle {

    private static final Logger log = LoggerFactory.getLogger(ParkCSRealTimeInfo.class);

    /**
     * eNotify 3 routes to online handling and 4 to offline handling; commonNotify ignores every
     * other code.
     */
    private final static int VZ_LPRC_ONLINE = 3;
    private final static int VZ_LPRC_OFFLINE = 4;

    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkCacheService parkCacheService;
    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;
    @Autowired
    private ChannelService channelService;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;



    @DataCallFuntion("commonNotify")
    public void commonNotify(JSONObject msg) {
        // A missing or non-numeric eNotify makes Integer.parseInt throw NumberFormatException, so
        // nothing is updated.
        JSONObject data = msg.getJSONObject("data");
        String eNotify = data.getString("eNotify");
        if (Integer.parseInt(eNotify) == VZ_LPRC_ONLINE) {
            onGateRunStatusFun(data);
        }else if (Integer.parseInt(eNotify) == VZ_LPRC_OFFLINE) {
            onCommonNotifyFun(data);
        }
    }

    /**
     * Acts only when the IP is non-blank and a cached device record exists with enabled set to
     * "enable"; otherwise the message is dropped silently.
     */
    private void onCommonNotifyFun(JSONObject msgObj){
        String devIp = msgObj.getString("deviceIp");
        if (StringUtils.isNotBlank(devIp)) {
            JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
            if(Objects.nonNull(devObj) && "enable".equals(devObj.getString("enabled"))){
                log.info("Park=CS====onCommonNotifyFun=====Device offline Callback==IpAddr:{}==Msg:{}=", devObj.getString("ipAddr"),msgObj.toString());
                // The handle string is turned into a long through the cache service, and that long
                // builds the handle keys removed below.
                long handle = parkCacheService.getHandle(msgObj.getString("handle"));

                //下线后清除对应redis内容,保证下次上线后数据更新
                parkCacheService.delExistsKey("park:view_defa_content:" + handle);
                parkCacheService.delExistsKey("park:dev_handle:" + handle);

                // The mode is set before updateDevOffLine so the record passed on and written back
                // both carry "cs".
                devObj.put("pavilioMode","cs");

                parkCacheService.updateDevOffLine(devObj);
                //更改设备状态
                parkCacheService.setJson("park:dev_info_" + devIp, devObj, 0);
            }
        }
    }

    /**
     * Requires a cached device record and a handle that parses to a long above zero; a null or
     * non-numeric handle throws instead of being skipped.
     */
    private void onGateRunStatusFun(JSONObject msgObj){
        String devIp = msgObj.getString("deviceIp");
        String handle = msgObj.getString("handle");
        JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
        if(Objects.nonNull(devObj) && Long.parseLong(handle) > 0){ //设备在线
            log.info("Park=CS====onCommonNotifyFun=====Device offline Callback==IpAddr:{}==", devObj.getString("ipAddr"));
            devObj.put("handle", handle);
            devObj.put("state", "onLine");
            devObj.put("pavilioMode","cs");
            parkCacheService.setJson("park:dev_info_" + devIp, devObj, 0);
            //更改redis HANDLE 状态
            parkCacheService.set("park:dev_handle:" + handle, devIp, 0);
            parkCacheService.set("park:view_defa_content:" + handle, "0", 0);
        }
    }


    @DataCallFuntion("searchDevice")
    public void searchDevice(JSONObject msg) {
        // For each entry whose IP is unknown to the device service, a "search" message is built
        // and pushed both to the channel group and the STOMP topic; already registered IPs are
        // skipped.
        JSONArray dataAry = msg.getJSONArray("data");
        if (Objects.nonNull(dataAry)) {
            for(int i=0;i<dataAry.size();i++){
                JSONObject data = dataAry.getJSONObject(i);
                String ipAddr = data.getString("ip");
                ParkDeviceItem item = parkDeviceService.getByIpAddress(ipAddr);
                if (Objects.isNull(item)) {
                    String code = data.getString("vendorsType"); //设备类型
                    ParkCheckOutInfo cheOutInfo = new ParkCheckOutInfo();
                    cheOutInfo.setMsgType("search");
                    cheOutInfo.setDevName(data.getString("deviceName"));
                    cheOutInfo.setVendorsType(code);
                    // A missing or blank lprDevType falls back to 0.
                    if(data.containsKey("lprDevType") && StringUtils.isNotBlank(data.getString("lprDevType"))){
                        cheOutInfo.setLprDeviceType(Short.valueOf(data.getString("lprDevType")));
                    }else{
                        cheOutInfo.setLprDeviceType(Short.valueOf("0"));
                    }
                    cheOutInfo.setMsgInfo(code); // 设备类型设置
                    cheOutInfo.setIpAddress(ipAddr); // 覆盖设备本身的IP
                    // A missing portListen makes parseLong throw, which aborts the remaining
                    // entries of the array.
                    cheOutInfo.setPort(Long.parseLong(data.getString("portListen"))); // 覆盖设备本身的Port
                    cheOutInfo.setSn("");

                    String comm = parkCSPavilioMsg.sendMsgToPavilio("search", cheOutInfo);
                    channelService.groupPush(comm);
                    messagingTemplate.convertAndSend("/topic/parkDevice/message", comm);
                }
            }
        }
    }

    @DataCallFuntion("checkinOut")
    public void checkinOut(JSONObject msg) {
        //{"msgType":"checkinOut","data":{"channelId":"2","channelStatus":"1","isManual":"false","carType":"0","dateTime":"","manualId":"","devName":"ParkRTVDevice_192.168.1.215","carNumber":"京A11111","deviceIp":"192.168.1.215","picBase64":""},"msgId":""}
        JSONObject data = msg.getJSONObject("data");
        String msgId = msg.getString("msgId");
        // The top-level channelId identifies the pavilion, while data.channelId below is the lane
        // passed on as the park channel.
        String pavilioIp = msg.getString("channelId");
        String channelId = data.getString("channelId");
        String status = data.getString("channelStatus");
        String devIp = data.getString("deviceIp");
        String carNumber = data.getString("carNumber");
        String picBase64 = data.getString("picBase64");
        String isManual = data.getString("isManual");
        String manualId = data.getString("manualId");

        // The photo goes under the system file path plus a dated subpath; only the relative part
        // is stored with the record.
        String dataPath = ParkWebCommonUtil.getDatePhotoPath();
        String rootPath = ParkWebCommonUtil.getSystemFilePath() + dataPath;
        ParkWebCommonUtil.createDir(rootPath);
        String photoName = getPhotoPathForCS(devIp, carNumber);
        // The file name embeds the device-supplied plate, so it must resolve to a file within
        // rootPath before anything is written; a rejected name ends processing without a record.
        if (!isInsideDir(rootPath, photoName)) {
            log.info("ParkCSRealTimeInfo checkinOut Save Photo {}---{} Fail! ", photoName, new Date());
            return;
        }
        String relativePath = dataPath + photoName;
        rootPath += photoName;
        // A failed image write also ends processing, so no entry or exit is handled without a
        // stored photo.
        boolean opRet = Base64Util.generateImage(picBase64, rootPath);
        if (!opRet) {
            log.info("ParkCSRealTimeInfo checkinOut Save Photo {}---{} Fail! ", photoName, new Date());
            return;
        }
        if ("true".equals(isManual)) {
            ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
            parkCheckOutInfo.setLicense(carNumber);
            parkCheckOutInfo.setParkChannelId(channelId);
            parkCheckOutInfo.setPhotoPath(relativePath);
            parkCheckOutInfo.setPavilioIP(pavilioIp);
            parkCheckOutInfo.setManual(true);
            parkCheckOutInfo.setReleaseReasonId(manualId);
            parkCheckOutInfo.setUuid(msgId);
            //车道状态为进场状态时走入场放行,否则走出场放行
            Short state = Short.valueOf(status);
            List<Short> channelState = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CAR_IN);
            if (channelState.contains(state)) {
                parkRecordinService.manualReleaseIn(parkCheckOutInfo,ParkConstants.PAVILIO_CS);
            } else {
                parkRecordoutService.manualReleaseOut(parkCheckOutInfo,ParkConstants.PAVILIO_CS);
            }
        } else {
            // Non-manual plates go to the device service, which chooses between opening the gate
            // and charging for exit.
            ParkVehiclePlateInfo vehiclePlate = new ParkVehiclePlateInfo(carNumber);
            //根据车牌类型对过来的车牌做出响应操作,开闸或者收费退出场
            parkDeviceService.routeBusiness(vehiclePlate, devIp, relativePath,msgId);
        }
    }

    /**
     * Both paths are made absolute and normalized before comparing; for example dir "/data/park"
     * with "a/../../x.jpg" normalizes to "/data/x.jpg", which is outside the base and returns
     * false, and an empty name resolves to the base itself and is also rejected.
     */
    private boolean isInsideDir(String dir, String fileName) {
        try {
            Path base = Paths.get(dir).toAbsolutePath().normalize();
            Path target = base.resolve(fileName).normalize();
            return target.startsWith(base) && !target.equals(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }

    private String getPhotoPathForCS(String ipAddress,String carNumber) {
        StringBuffer photoName = new StringBuffer(ipAddress).append("_");
        photoName.append(DateUtil.dateToString(new Date(), "HH:mm:ss.SSS")
                .replaceAll(":", "")
                .replace(".", ""));
        if (Objects.nonNull(carNumber)) {
            photoName.append("_").append(carNumber);
        }
        photoName.append(".jpg");
        return photoName.toString();
    }

    /**
     * A blank fun field is ignored entirely.
     */
    @DataCallFuntion("deviceFunList")
    public void deviceFunList(JSONObject msg) {
        JSONObject data = msg.getJSONObject("data");
        String deviceIp = data.getString("deviceIp");
        String fun = data.getString("fun");//解释文件,json格式
        if(StringUtils.isNotBlank(fun)){
            String msgId = msg.getString("msgId");
            // Without a msgId the message is unsolicited: the function list is saved before the
            // offline-record thread starts for that device.
            if(StringUtils.isBlank(msgId)) {    // 默认处理路线
                parkDeviceService.saveDevFunWithCS(deviceIp, fun);
                //开始生成离线记录
                parkDeviceService.startSaveOfflineRecordThread(deviceIp);
            }else{  // 输出请求结果
                // With a msgId it answers an earlier request: ret and funcId are read from the
                // top-level message, not from data, and the reply is cached under the msgId with
                // 600 as its lifetime argument.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Ret",msg.getIntValue("ret"));
                jsonObject.put("OpType",msg.getString("funcId"));
                jsonObject.put("Data",fun);
                parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, 600);
            }
        }
    }
}
