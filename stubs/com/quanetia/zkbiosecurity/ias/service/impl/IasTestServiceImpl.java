/*
 * Answers every intrusion-panel call, from the connection test and keep-alive to arming, bypass,
 * outputs, the clock, user changes and subscriptions, with the same failure message key
 * ias_device_offline; it ignores every argument, including the password and the partition, point
 * and user numbers, so no panel is reached and nothing is read or changed.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the intrusion alarm panels: the panels are outside devices that the platform reaches
 * over their makers' protocols, none of which is here, so every panel answers offline.
 */
@Service
public class IasTestServiceImpl implements IasTestService {

    @Override
    public ZKResultMsg test(IasDeviceItem deviceItem, String password) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg disconnect(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg keepAlive(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg getPartitions(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg getPoints(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg getOutputs(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg getUsers(IasDeviceItem deviceItem, int pageIndex) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg arm(IasDeviceItem deviceItem, Integer armType, List<Integer> partitionNoList) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg silenceBells(IasDeviceItem deviceItem, List<Integer> partitionNoList) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg setPointsBypass(IasDeviceItem deviceItem, List<String> pointNoList, Boolean byPass) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg setOutputStatus(IasDeviceItem deviceItem, Integer outputNo, Boolean status) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg setDate(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg saveUser(IasDeviceItem deviceItem, IasDeviceUserItem userItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg deleteUser(IasDeviceItem deviceItem, Integer id) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }

    @Override
    public ZKResultMsg setSubscriptions(IasDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("ias_device_offline");
    }
}
