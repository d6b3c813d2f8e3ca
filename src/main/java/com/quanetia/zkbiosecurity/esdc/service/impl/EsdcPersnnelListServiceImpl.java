package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersnnelListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSearchService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;

import java.util.Objects;

/** Persons added to a device's list (they go to the device, as its other list changes do), and a person read by its number. */
@Service
public class EsdcPersnnelListServiceImpl implements EsdcPersnnelListService {
    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;
    @Autowired
    private EsdcAiBoxFaceLibSyncService esdcAiBoxFaceLibSyncService;
    @Autowired
    private EsdcDevice2ListService esdcDevice2ListService;
    @Autowired
    private EsdcSearchService esdcSearchService;

    @Override
    public ZKResultMsg addPerson(String clientId, String deviceId, String devPersonnelListId, String personIds) {
        // the device's list (its row) takes the persons: they are sent to the device as the list's persons are
        EsdcDevice2ListItem list = esdcDevice2ListService.getItemById(devPersonnelListId);
        if (list == null) {
            return ZKResultMsg.failMsg("common_prompt_dataError");
        }
        EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(deviceId);
        if (device == null || EsdcConstants.ESDC_DEVICE_TYPE_SDC.equals(device.getVendor())
            || !esdcAiBoxDeviceService.getStatusById(deviceId)) {
            // a camera is reached only through its maker's SDK, which is outside; a box that does not answer is offline
            return ZKResultMsg.failMsg((device == null ? "" : Objects.toString(device.getDeviceName(), ""))
                + I18nUtil.i18nCode("common_dev_offlinePrompt"));
        }
        return esdcAiBoxFaceLibSyncService.sendPersonToDev(deviceId, list.getPersonnelListId(), personIds, true, true);
    }

    @Override
    public ZKResultMsg getPersonInfoByPin(String pin) {
        return new ZKResultMsg(esdcSearchService.getPersonInfo(pin));
    }
}
