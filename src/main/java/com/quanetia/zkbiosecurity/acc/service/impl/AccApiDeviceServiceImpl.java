/*
 * Runs device commands from the API, which names devices by serial number, through the device
 * service. Reboot and time sync first require that the serial belongs to a device whose status is
 * online, and unreachable explains a failure: no serial, an unknown device or an offline one.
 * Enable and disable take a comma list of serials and act on them all, or on none when any serial
 * is unknown.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccApiDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices as the API reaches them, by serial number: reboot, time, enable and disable.
 */
@Service
public class AccApiDeviceServiceImpl implements AccApiDeviceService {

    @Autowired
    private AccDeviceService accDeviceService;

    @Override
    public ApiResultMessage rebootDevice(String sn) {
        AccDeviceItem dev = onlineDevice(sn);
        if (dev == null) {
            return unreachable(sn);
        }
        // The reboot service takes a list of ids and returns one result per id; the single result
        // is passed back.
        return ApiResultMessage.successMessage(accDeviceService.rebootDevice(Collections.singletonList(dev.getId()), false).get(0));
    }

    @Override
    public ApiResultMessage syncTime(String sn) {
        AccDeviceItem dev = onlineDevice(sn);
        // The time sync is addressed by serial number and not by id.
        return dev == null ? unreachable(sn) : ApiResultMessage.successMessage(accDeviceService.syncTime(sn));
    }

    /**
     * @param flag API_ENABLED to enable the devices, else disable them
     */
    @Override
    public ApiResultMessage enOrDisAccDevice(String sn, Integer flag) {
        if (StringUtils.isBlank(sn)) {
            return ApiResultMessage.message(AccConstants.ACC_TRANSACTION_SNNOTNULL, I18nUtil.i18nCode("common_api_snNotNull"));
        }
        List<AccDeviceItem> devs = accDeviceService.getItemBySns(sn);
        // Every serial must be known. For example, "A,B" with only A stored finds 1 device for 2
        // serials and changes neither.
        if (devs.size() < StrUtil.strToList(sn).size()) {
            return ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("common_dev_notExistDev"));
        }
        String ids = devs.stream().map(AccDeviceItem::getId).collect(Collectors.joining(","));
        // A null or any other flag disables.
        if (AccConstants.API_ENABLED.equals(flag)) {
            accDeviceService.setDevEnable(ids);
        } else {
            accDeviceService.setDevDisable(ids);
        }
        return ApiResultMessage.successMessage();
    }

    /**
     * @return the device of the serial number while it is online, else null
     */
    private AccDeviceItem onlineDevice(String sn) {
        AccDeviceItem dev = StringUtils.isBlank(sn) ? null : accDeviceService.getItemByDevSn(sn);
        // The status is compared as text with the online constant, so an unknown status counts as
        // offline.
        return dev != null && String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(accDeviceService.getStatus(sn)) ? dev : null;
    }

    private ApiResultMessage unreachable(String sn) {
        if (StringUtils.isBlank(sn)) {
            return ApiResultMessage.message(AccConstants.ACC_TRANSACTION_SNNOTNULL, I18nUtil.i18nCode("common_api_snNotNull"));
        }
        // The lookup is repeated to tell an unknown serial from a device that exists but is not
        // online.
        return accDeviceService.getItemByDevSn(sn) == null
            ? ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("common_dev_notExistDev"))
            : ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("common_dev_offlinePrompt"));
    }
}
