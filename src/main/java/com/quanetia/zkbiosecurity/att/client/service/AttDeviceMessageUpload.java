/*
 * Runs at the top of each hour and, when an app id is set and the att license is active, pushes
 * attendance device records to the cloud in batches of AttUploadPageUtil.pageSize. Each record
 * carries its current online status. With no stored last push time it pages through every device;
 * otherwise it sends the devices returned for a cut-off one minute before the last push. The push
 * time is stamped after the sends, and a normal return is always a success result, even when the
 * checks fail and nothing is sent.
 */
package com.quanetia.zkbiosecurity.att.client.service;

import com.quanetia.zkbiosecurity.att.client.utils.AttUploadPageUtil;
import com.quanetia.zkbiosecurity.att.service.AttCloudMessageSendService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceCloudItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class AttDeviceMessageUpload {

    @Autowired
    private AttDeviceService attDeviceService;

    @Autowired
    private BaseLicenseService baseLicenseService;

    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    @Autowired
    private AttCloudMessageSendService attCloudMessageSendService;

    /**
     * Cron fields are second, minute, hour, so this fires at second 0 and minute 0 of every hour
     * starting from midnight.
     */
    @Scheduled(cron = "0 0 0/1 * * ?")
    public ZKResultMsg attDeviceMessageUpload() {
        if (StringUtils.isNotBlank(baseLicenseService.getAppId()) && attCloudMessageSendService.isActiveLicense()) {
            Long pushTime = attDeviceService.getLastPushTime();
            // 创建消息
            ZKMessage zkMessage = new ZKMessage();
            zkMessage.setAppId(baseLicenseService.getAppId());
            zkMessage.setModuleCode("att");
            zkMessage.setMessageId("attCloudDeviceHandleMessage#handleAttDeviceMessage");
            // A null push time means none has been stamped yet, so a full upload of all devices is
            // done.
            if (pushTime == null) {
                Long count = attDeviceService.getAllDeviceCount();
                if (count > 0) {
                    // getPage rounds up, so 61 devices give 3 pages, the last holding 1 device.
                    int page = AttUploadPageUtil.getPage(count);
                    for (int i = 0; i < page; i++) {
                        // The page index passed starts at 0 and runs to page minus 1, with 30
                        // items per page.
                        List<AttDeviceCloudItem> attDeviceCloudItemList = attDeviceService.getDeviceCloudItems(new AttDeviceCloudItem(), i, AttUploadPageUtil.pageSize);
                        if (attDeviceCloudItemList != null && attDeviceCloudItemList.size() > 0) {
                            for (AttDeviceCloudItem attDeviceCloudItem : attDeviceCloudItemList) {
                                // Online status is looked up by serial number for each item and
                                // written onto it before the page is sent.
                                attDeviceCloudItem.setOnlineStatus(attDeviceService.getDevStatus(attDeviceCloudItem.getDevSn()));
                            }
                            // The same message object carries each page in turn, and each page
                            // replaces the list of the one before.
                            zkMessage.setListContent(attDeviceCloudItemList);
                            baseLicenseClientService.sendMessage(zkMessage);
                        }
                    }
                }
            } else {
                Date lastUpdate = new Date(pushTime);
                // Moves the cut-off one minute earlier, for example a push stamped at 10:00
                // queries from 09:59, so this run's window overlaps the end of the previous one.
                lastUpdate = DateUtil.addMinute(lastUpdate, -1);
                List<AttDeviceCloudItem> devInfoList = attDeviceService.getUploadCloudDevicesByLastPushTime(lastUpdate);
                if (devInfoList != null && !devInfoList.isEmpty()) {
                    List<List<AttDeviceCloudItem>> devInfos = CollectionUtil.split(devInfoList, AttUploadPageUtil.pageSize);
                    for (List<AttDeviceCloudItem> devInfo : devInfos) {
                        if (devInfo != null && devInfo.size() > 0) {
                            for (AttDeviceCloudItem attDeviceCloudItem : devInfo) {
                                attDeviceCloudItem.setOnlineStatus(attDeviceService.getDevStatus(attDeviceCloudItem.getDevSn()));
                            }
                            zkMessage.setListContent(devInfo);
                            baseLicenseClientService.sendMessage(zkMessage);
                        }
                    }
                }
            }
            // Reached only after every send has returned; if a send throws, the stamp is skipped
            // and the next run starts again from the old push time.
            attDeviceService.setLastPushTime();
        }
        return ZKResultMsg.successMsg();
    }
}
