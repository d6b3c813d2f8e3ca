/*
 * Serves the attendance module's device picker from the business centre's device list. The
 * attendance search condition is copied by matching property names into a device select item, the
 * device service runs the paged query, and the rows of that page are copied back into attendance
 * items before return.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetInsDeviceSelectService;
import com.quanetia.zkbiosecurity.att.vo.Att4InsDeviceSelect;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceSelectItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices of the business centre that the attendance point form offers, but for those already
 * chosen (selectId).
 */
@Service
public class AttGetInsDeviceSelectServiceImpl implements AttGetInsDeviceSelectService {

    @Autowired
    private InsDeviceService insDeviceService;

    @Override
    public Pager getInsDeviceSelectList(Att4InsDeviceSelect condition, int page, int size) {
        Pager pager = insDeviceService.getInsDeviceSelectItems(ModelUtil.copyProperties(condition, new InsDeviceSelectItem()), page, size);
        // The same pager is returned with only its rows swapped, so its page index and total stay
        // as the device service set them.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), Att4InsDeviceSelect.class));
        return pager;
    }
}
