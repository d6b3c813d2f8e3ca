package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.park.control.CmdControlConstructor;
import com.quanetia.zkbiosecurity.cmd.best.park.control.CmdControlOutput;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.service.ParkBestTestService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The test commands of the parking devices of the BEST protocol (parkBestTest.do), sent through the device server
 * to the device of the serial number that the screen gives, with the device's answer.
 */
@Service
public class ParkBestTestServiceImpl implements ParkBestTestService {

    @Autowired
    private ParkDeviceServiceImpl parkDeviceServiceImpl;

    /**
     * Opens the gate of the device (cmd.control.output).
     *
     * @return the device's result (0 done), -1 where it does not answer in time, -2 where it is not on line
     */
    @Override
    public Long cmdControlOutput(String sn) {
        return (long) parkDeviceServiceImpl.sendBestCmd(sn, CmdControlConstructor.setCmdControlOutput(CmdControlOutput.openGate(null)));
    }

    /**
     * Sends the device the command given (a command of the BEST protocol as JSON: funcId, imme, payload).
     *
     * @return the device's result, or that it is not on line
     */
    @Override
    public String sendBestCmd(String sn, String bestCmdStr) {
        int result = parkDeviceServiceImpl.sendBestCmd(sn, JSON.parseObject(bestCmdStr, CmdBest.class));
        return result == -2 ? I18nUtil.i18nCode("common_dev_offlinePrompt") : String.valueOf(result);
    }
}
