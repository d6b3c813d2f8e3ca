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
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasTestServiceImpl implements IasTestService {

    @Override
    public ZKResultMsg test(IasDeviceItem deviceItem, String password) {
        throw new UnsupportedOperationException("IasTestService.test");
    }

    @Override
    public ZKResultMsg disconnect(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.disconnect");
    }

    @Override
    public ZKResultMsg keepAlive(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.keepAlive");
    }

    @Override
    public ZKResultMsg getPartitions(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.getPartitions");
    }

    @Override
    public ZKResultMsg getPoints(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.getPoints");
    }

    @Override
    public ZKResultMsg getOutputs(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.getOutputs");
    }

    @Override
    public ZKResultMsg getUsers(IasDeviceItem deviceItem, int pageIndex) {
        throw new UnsupportedOperationException("IasTestService.getUsers");
    }

    @Override
    public ZKResultMsg arm(IasDeviceItem deviceItem, Integer armType, List<Integer> partitionNoList) {
        throw new UnsupportedOperationException("IasTestService.arm");
    }

    @Override
    public ZKResultMsg silenceBells(IasDeviceItem deviceItem, List<Integer> partitionNoList) {
        throw new UnsupportedOperationException("IasTestService.silenceBells");
    }

    @Override
    public ZKResultMsg setPointsBypass(IasDeviceItem deviceItem, List<String> pointNoList, Boolean byPass) {
        throw new UnsupportedOperationException("IasTestService.setPointsBypass");
    }

    @Override
    public ZKResultMsg setOutputStatus(IasDeviceItem deviceItem, Integer outputNo, Boolean status) {
        throw new UnsupportedOperationException("IasTestService.setOutputStatus");
    }

    @Override
    public ZKResultMsg setDate(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.setDate");
    }

    @Override
    public ZKResultMsg saveUser(IasDeviceItem deviceItem, IasDeviceUserItem userItem) {
        throw new UnsupportedOperationException("IasTestService.saveUser");
    }

    @Override
    public ZKResultMsg deleteUser(IasDeviceItem deviceItem, Integer id) {
        throw new UnsupportedOperationException("IasTestService.deleteUser");
    }

    @Override
    public ZKResultMsg setSubscriptions(IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasTestService.setSubscriptions");
    }
}
