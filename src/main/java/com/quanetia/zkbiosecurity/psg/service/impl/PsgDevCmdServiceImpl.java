/*
 * Queues raw commands for devices named by serial number, through the device server's command
 * service. Each public method builds the command strings for its request and hands them to send,
 * which queues every command for every listed device. No result or command id is returned to the
 * caller.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgDevCmdService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The commands that set or ask the passage devices (serial numbers, comma separated).
 */
@Service
@Transactional
public class PsgDevCmdServiceImpl implements PsgDevCmdService {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    private void send(String devSns, List<String> cmds) {
        // Devices form the outer loop and commands the inner one, so two devices and three
        // commands queue six commands, each device getting them in list order.
        StrUtil.strToList(devSns).forEach(sn -> cmds.forEach(cmd -> admsDevCmdService.addCmd(sn, cmd, false)));
    }

    @Override
    public void setDevPropertyToDev(String devSns) {
        // DateTime is the current time in whole seconds since the epoch; dividing the milliseconds
        // by 1000 drops the remainder.
        send(devSns, CmdDeviceConstructor.setOptions(Map.of("DateTime", String.valueOf(System.currentTimeMillis() / 1000))));
    }

    @Override
    public void clearDataByTableFromDev(String tables, String devSns) {
        // One command line is built per table name, e.g. tables "user,transaction" give two lines.
        send(devSns, StrUtil.strToList(tables).stream().map(table -> "DATA DELETE " + table + " *\r\n").collect(Collectors.toList()));
    }

    @Override
    public void setAuxInToDev(String auxChose, List<String> devSns) {
        // The serial numbers arrive as a list and are joined with commas so that send can split
        // them again; a blank choice sends "0".
        send(String.join(",", devSns), CmdDeviceConstructor.setOptions(Map.of("AuxInFunOn", StringUtils.defaultIfBlank(auxChose, "0"))));
    }

    @Override
    public void getOptions(String options, String devSns) {
        send(devSns, CmdDeviceConstructor.getOptions(StrUtil.strToList(options)));
    }
}
