/*
 * Lists the video devices flagged as enabled, each copied into the access module's device item
 * type.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccGetVidDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Access control's hook: the enabled video devices.
 */
@Service
public class AccGetVidDeviceServiceImpl implements AccGetVidDeviceService {

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Override
    public List<Acc4VidDeviceItem> getEnabledVidDevice() {
        // Only devices stored with enabled set to true are returned, each turned into an
        // Acc4VidDeviceItem.
        return ModelUtil.copyListProperties(vidDeviceDao.findByEnabled(true), Acc4VidDeviceItem.class);
    }
}
