/*
 * Answers the visitor module's questions about devices through InsDeviceService: a list of every
 * device as name and serial number, the area of a device by serial number, and one device by
 * serial number copied into the visitor module's item.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.vis.service.VisGetInsDeviceService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4GetInsDeviceItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' hook: the self-service devices that an entry place is bound to (by serial number),
 * with their areas.
 */
@Service
public class InsVisGetInsDeviceServiceImpl implements VisGetInsDeviceService {

    @Autowired
    private InsDeviceService insDeviceService;

    @Override
    public List<SelectItem> getInsDeviceList() {
        // An empty condition selects every device; each becomes a SelectItem of its name and
        // serial number.
        return insDeviceService.getByCondition(new InsDeviceItem()).stream().map(device -> new SelectItem(device.getDevName(), device.getSn()))
            .collect(Collectors.toList());
    }

    @Override
    public String getAreaIdsByDeviceSn(String devSn) {
        return insDeviceService.findAuthAreaIdByDeviceSn(devSn);
    }

    @Override
    public Vis4GetInsDeviceItem getInsDeviceByDeviceSn(String sn) {
        InsDeviceItem condition = new InsDeviceItem();
        condition.setSn(sn);
        // Only the first device with that serial number is copied; with none the result is null.
        return insDeviceService.getByCondition(condition).stream().findFirst().map(device -> ModelUtil.copyProperties(device, new Vis4GetInsDeviceItem()))
            .orElse(null);
    }
}
