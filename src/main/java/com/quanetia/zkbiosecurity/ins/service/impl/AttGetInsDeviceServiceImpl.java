/*
 * Looks up business centre devices for the attendance module, either one by id or many by a
 * collection of ids, and hands them back as attendance device items copied by matching property
 * names.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetInsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4InsDeviceSelect;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices of the business centre, for the attendance points made of them.
 */
@Service
public class AttGetInsDeviceServiceImpl implements AttGetInsDeviceService {

    @Autowired
    private InsDeviceService insDeviceService;

    @Override
    public Att4InsDeviceSelect getInsDeviceById(String deviceId) {
        InsDeviceItem device = insDeviceService.getItemById(deviceId);
        // An unknown id gives null rather than an empty item, so callers can tell a missing device
        // from one whose fields are empty.
        return device == null ? null : ModelUtil.copyProperties(device, new Att4InsDeviceSelect());
    }

    @Override
    public List<Att4InsDeviceSelect> getInsDeviceItemsByIds(Collection<String> deviceIds) {
        return ModelUtil.copyListProperties(insDeviceService.getInsDeviceItemsByIds(deviceIds), Att4InsDeviceSelect.class);
    }
}
