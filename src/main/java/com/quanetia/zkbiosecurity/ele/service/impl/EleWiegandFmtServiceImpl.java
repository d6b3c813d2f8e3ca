/*
 * Drives the Wiegand test on lift devices and passes format questions to access control's Wiegand
 * format service. start and stop both run wgTest, which records or drops the device id in a Redis
 * set and then sends the device a command with 1 or 0. getAllFilterId reads that set back as a
 * comma-separated list.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccWiegandFmtService;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.ele.constants.EleCacheKeyConstants;
import com.quanetia.zkbiosecurity.ele.service.EleWiegandFmtService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Wiegand formats that the lift devices take from the persons' module.
 */
@Service
@Transactional
public class EleWiegandFmtServiceImpl implements EleWiegandFmtService {

    /** the lift devices in the Wiegand test */
    private static final String WG_TEST_DEVICES = EleCacheKeyConstants.ELE_DEVICEID_TEMP + "wgTest";

    @Autowired
    private EleDeviceServiceImpl eleDeviceService;
    @Autowired
    private AccWiegandFmtService accWiegandFmtService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public String start(String portNo) {
        return wgTest(portNo, true);
    }

    @Override
    public String readerCard(String cardNo) {
        // The argument is used as a device id; an unknown id yields null.
        EleDeviceItem dev = eleDeviceService.getItemById(cardNo);
        return dev == null ? null : eleDeviceService.getQueryData(dev.getSn());
    }

    @Override
    public String recommendFmt(String useDefFmt, String accessNo, String divType, String orgCard, String fmtLen, String oemCodeLength) {
        return accWiegandFmtService.recommendFmt(useDefFmt, accessNo, divType, orgCard, fmtLen, oemCodeLength);
    }

    @Override
    public String getAllFilterId() {
        Set<String> ids = stringRedisTemplate.opsForSet().members(WG_TEST_DEVICES);
        // A missing set gives an empty string; the ids come in the set's order, not the order they
        // were added.
        return ids == null ? "" : StringUtils.join(ids, ",");
    }

    @Override
    public String stop(String portNo) {
        return wgTest(portNo, false);
    }

    @Override
    public Map<String, String> getCardNoByOrgCard(Short eleWgFmt, String orgCardNo) {
        // With no format given, no lookup is made and an empty map is returned.
        return eleWgFmt == null ? new HashMap<>() : accWiegandFmtService.getCardNoByOrgCard(eleWgFmt, orgCardNo);
    }

    private String wgTest(String devId, boolean on) {
        // portNo from start or stop arrives here as the device id; an unknown id returns null
        // before Redis is touched.
        EleDeviceItem dev = eleDeviceService.getItemById(devId);
        if (dev == null) {
            return null;
        }
        if (on) {
            // The set is changed before the command is sent, so it shows the requested state
            // whatever sendCmd returns.
            stringRedisTemplate.opsForSet().add(WG_TEST_DEVICES, devId);
        } else {
            stringRedisTemplate.opsForSet().remove(WG_TEST_DEVICES, devId);
        }
        // Only the comm type and machine type of the device are copied into the command device.
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setCommType(dev.getCommType());
        cmdDevice.setMachineType(dev.getMachineType());
        // Both an MQTT builder (given an empty second argument) and a ready command are handed to
        // sendCmd; 1 switches the test on, 0 off.
        return String.valueOf(eleDeviceService.sendCmd(dev.getSn(), pro -> MqttCmdDeviceConstructor.ctrlWGTest(pro, "", on ? 1 : 0),
            CmdDeviceConstructor.ctrlWGTest(cmdDevice, on ? 1 : 0)));
    }
}
