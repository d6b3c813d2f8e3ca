/*
 * Sends the person access levels of every door to the cloud and answers cloud queries for the
 * doors a person may open. accPersonLevelUpload runs only when an app id is configured: it pages
 * through doors 30 at a time, collects each door's person-level entries and sends them in batches
 * of 30 on one reused message. getPersonLevelDoor reads a pin and admin flag and turns any failure
 * into a failure result.
 */
package com.quanetia.zkbiosecurity.acc.client;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.utils.AccUploadPageUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 人员权限信息操作
 *
 */
@Component
public class AccPersonLevelHandle {

    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;
    @Autowired
    private AccLevelService accLevelService;

    public ZKResultMsg accPersonLevelUpload() {
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())) {
            ZKMessage zkMessage = new ZKMessage();
            zkMessage.setModuleCode("acc");
            zkMessage.setMessageId("accCloudPersonLevelHandle#handlePersonLevelMessage");
            zkMessage.setAppId(baseLicenseService.getAppId());
            Long doorCount = accDoorService.getDoorCount();
            int pageNo = AccUploadPageUtil.getPage(doorCount);
            // Page indexes start at 0; a null or empty page is skipped rather than ending the
            // loop, so later pages are still read.
            for (int i = 0; i < pageNo; i++) {
                List<AccDoorItem> accDoorItems = accDoorService.getUploadCloudDoor(i, 30);
                if (accDoorItems == null || accDoorItems.size() <= 0) {
                    continue;
                }
                accDoorItems.forEach(accDoorItem -> {
                    List<String> personLevelList = accDoorService.getUploadCloudPersonLevel(accDoorItem);
                    // A door with many entries becomes several messages; 70 entries are sent as
                    // 30, 30 and 10.
                    List<List<String>> personLevelsList = CollectionUtil.split(personLevelList, 30);
                    personLevelsList.forEach(personLevels -> {
                        zkMessage.setListContent(personLevels);
                        baseLicenseClientService.sendMessage(zkMessage);
                    });
                });
            }

        }

        return ZKResultMsg.successMsg();
    }

    /**
     * 获取指定人员在门可访问的门信息
     *
     * @param message
     */
    public ZKResultMsg getPersonLevelDoor(ZKMessage message) {
        // Any exception, including one from reading the content, becomes a plain failure result,
        // and both outcomes pass through I18nUtil.i18nMsg.
        ZKResultMsg rs = null;
        try {
            Map<String, Object> dataMap = message.getContent();
            String personPin = MapUtils.getString(dataMap, "personPin");
            // isAdmin defaults to false when the key is absent.
            boolean isAdmin = MapUtils.getBoolean(dataMap, "isAdmin", false);
            rs = accLevelService.getPersonLevelDoor(personPin, isAdmin);
        } catch (Exception e) {
            rs = ZKResultMsg.failMsg();
        }
        return I18nUtil.i18nMsg(rs);
    }
}
