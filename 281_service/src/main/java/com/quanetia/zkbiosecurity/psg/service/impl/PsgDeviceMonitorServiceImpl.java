package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.*;
import com.quanetia.zkbiosecurity.psg.model.*;
import com.quanetia.zkbiosecurity.psg.service.*;
import com.quanetia.zkbiosecurity.psg.vo.*;

import java.util.*;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The monitor of the passage devices: their state and the commands waiting for them.
 */
@Service
@Transactional
public class PsgDeviceMonitorServiceImpl implements PsgDeviceMonitorService {

    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<PsgDeviceMonitorItem> getDeviceMonitor(String authFilter) {
        PsgDeviceItem condition = new PsgDeviceItem();
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return psgDeviceService.getByCondition(condition).stream().map(this::monitorItem).collect(Collectors.toList());
    }

    private PsgDeviceMonitorItem monitorItem(PsgDeviceItem device) {
        PsgDeviceMonitorItem item = new PsgDeviceMonitorItem();
        item.setId(device.getId());
        item.setDevName(device.getAlias());
        item.setDevSn(device.getSn());
        item.setAreaId(device.getAuthAreaId());
        AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
        item.setAreaName(area == null ? null : area.getName());
        item.setDevStatus(psgDeviceService.getStatus(device.getSn()));
        item.setCmdCount(psgDeviceService.getCmdCount(device.getSn()));
        return item;
    }

    /**
     * The device's running state changed (the device server holds it); the monitor reads it again.
     */
    @Override
    public void updatePsgDeviceRunState(String devId) {
    }

    /**
     * @return the rows (from the first, as many as the limit) of the devices of that state (-1 all)
     */
    @Override
    public List<PsgDeviceMonitorItem> filterDeviceState(PsgDeviceItem model, int beginIndex, int limitRow, String devState) {
        return psgDeviceService.getByCondition(model).stream().map(this::monitorItem)
            .filter(item -> StringUtils.isBlank(devState) || "-1".equals(devState) || devState.equals(item.getDevStatus()))
            .skip(Math.max(beginIndex, 0)).limit(Math.max(limitRow, 0)).collect(Collectors.toList());
    }
}
