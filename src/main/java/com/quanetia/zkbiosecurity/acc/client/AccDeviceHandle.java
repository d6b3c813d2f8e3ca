/*
 * Uploads access-control device records to the cloud on a timer and carries out door commands that
 * arrive as cloud messages. accDeviceUpload sends every device page by page when no push time is
 * recorded, otherwise only devices changed since that time, and then records a new push time.
 * cloudOpenDoor and cloudCancelAlarm share one flow: they map device serial numbers to door
 * numbers, resolve those to door ids, call the door service and return the result through
 * I18nUtil.
 */
package com.quanetia.zkbiosecurity.acc.client;

import com.quanetia.zkbiosecurity.acc.service.AccCloudService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.utils.AccUploadPageUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class AccDeviceHandle {

    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;
    @Autowired
    private AccCloudService accCloudService;

    /**
     * The cron fields are second, minute, hour, day, month and weekday, so this fires at second 0
     * of every fifth minute.
     */
    @Scheduled(cron = "0 0/5 * * * ?")
    public ZKResultMsg accDeviceUpload() {

        // When business data may not be sent, or neither push nor pull is licensed, nothing is
        // sent and the push time stays unchanged.
        if (!baseAuthCloudMessageSendService.isAllowSendBusinessData() ||
                !accCloudService.isActiveLicense()) {
            return ZKResultMsg.successMsg();
        }

        // A null push time means no upload has been recorded and triggers a full upload; the push
        // time is updated only after every send returns, so an exception from a send skips the
        // update and the next run repeats the work.
        Long pushTime = accDeviceService.getLastPushTime();
        // One message object is reused for every batch, with only its list content replaced before
        // each send.
        ZKMessage zkMessage = new ZKMessage();
        zkMessage.setModuleCode("acc");
        zkMessage.setMessageId("accCloudDeviceInfoHandle#getCloudDevice");
        //设置接收端
        zkMessage.setAppId(baseLicenseService.getAppId());
        if (pushTime == null) {
            long count = accDeviceService.getDevicesCount();
            if (count > 0) {
                // Page indexes start at 0 and each page asks for 30 devices, so the page count
                // from AccUploadPageUtil must match that size or devices beyond the last page are
                // never sent.
                int page = AccUploadPageUtil.getPage(count);
                for (int i = 0; i < page; i++) {
                    //获取指定页中的设备信息
                    List<String> devInfoList = accDeviceService.getUploadCloudDevices(i,
                            30);
                    zkMessage.setListContent(devInfoList);
                    baseLicenseClientService.sendMessage(zkMessage);
                }
            }

        } else {
            // The window starts one minute before the last push so a device changed near the
            // previous cut-off is sent again rather than missed; a push at 10:05:00 makes the
            // query start at 10:04:00.
            Date lastUpdate = new Date(pushTime);
            //往前回退一分钟，增加程序冗余
            lastUpdate = DateUtil.addMinute(lastUpdate, -1);
            //获取从最后上传时间段修改的设备
            List<String> devInfoList = accDeviceService.getUploadCloudDevicesByLastPushTime(lastUpdate);
            if (devInfoList != null && !devInfoList.isEmpty()) {
                // Changed devices go out in batches of 30, the full-upload page size; 65 changes
                // give batches of 30, 30 and 5.
                List<List<String>> devInfos = CollectionUtil.split(devInfoList, 30);
                for (List<String> devInfo : devInfos) {
                    zkMessage.setListContent(devInfo);
                    baseLicenseClientService.sendMessage(zkMessage);
                }
            }

        }

        //更新推送时间
        accDeviceService.setLastPushTime();


        return ZKResultMsg.successMsg();
    }

    /**
     * Reads openInterval, operator, isAdmin (false when absent) and doors, a map from device
     * serial number to door numbers; a missing or empty doors map returns plain success.
     */
    public ZKResultMsg cloudOpenDoor(ZKMessage zkMessage) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        Map map = zkMessage.getContent();
        String openInterval = MapUtils.getString(map, "openInterval");
        String operator = MapUtils.getString(map, "operator");
        boolean isAdmin = MapUtils.getBoolean(map, "isAdmin", false);
        // Unchecked cast: a doors value that is not a map throws ClassCastException.
        Map<String, List<Short>> doorMap = (Map<String, List<Short>>) map.get("doors");
        if (doorMap != null && !doorMap.isEmpty()) {
            for (String sn : doorMap.keySet()) {
                if (doorMap.get(sn) != null && !doorMap.get(sn).isEmpty()) {
                    // Joining and re-splitting parses each element's string form as a Short, so
                    // numbers of another runtime type still work; a non-numeric entry throws
                    // NumberFormatException.
                    String doorNos = StringUtils.join(doorMap.get(sn), ",");
                    List<Short> doorNoList = Arrays.stream(doorNos.split(","))
                            .map(s -> Short.parseShort(s.trim()))
                            .collect(Collectors.toList());
                    String doorIds = accDoorService.getDoorByDevSnAndDoorNos(sn, doorNoList);
                    if (StringUtils.isNotBlank(doorIds)) {
                        ZKResultMsg devResult = accDoorService.operateDoor("openDoor", openInterval, doorIds, operator, isAdmin);
                        // The result is replaced only while it is still a success, so the first
                        // failure is kept: success, fail A, fail B returns fail A, and all
                        // successes return the last device's result.
                        if (resultMsg.isSuccess()) {
                            resultMsg = devResult;
                        }
                    }

                }
            }

        }

        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Same flow as cloudOpenDoor, but each resolved door set gets a cancelAlarm operation;
     * openInterval is still read and passed along.
     */
    public ZKResultMsg cloudCancelAlarm(ZKMessage zkMessage) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        Map map = zkMessage.getContent();
        String openInterval = MapUtils.getString(map, "openInterval");
        String operator = MapUtils.getString(map, "operator");
        boolean isAdmin = MapUtils.getBoolean(map, "isAdmin", false);
        Map<String, List<Short>> doorMap = (Map<String, List<Short>>) map.get("doors");
        if (doorMap != null && !doorMap.isEmpty()) {
            for (String sn : doorMap.keySet()) {
                if (doorMap.get(sn) != null && !doorMap.get(sn).isEmpty()) {
                    String doorNos = StringUtils.join(doorMap.get(sn), ",");
                    List<Short> doorNoList = Arrays.stream(doorNos.split(","))
                            .map(s -> Short.parseShort(s.trim()))
                            .collect(Collectors.toList());
                    String doorIds = accDoorService.getDoorByDevSnAndDoorNos(sn, doorNoList);
                    if (StringUtils.isNotBlank(doorIds)) {
                        ZKResultMsg devResult = accDoorService.operateDoor("cancelAlarm", openInterval, doorIds, operator, isAdmin);
                        if (resultMsg.isSuccess()) {
                            resultMsg = devResult;
                        }
                    }

                }
            }

        }

        return I18nUtil.i18nMsg(resultMsg);
    }


}
