/*
 * Checks the lift module's licence limits. Each check counts rows through a DAO, asks the licence
 * provider whether that count is out of range for a module key, and turns the returned code into a
 * success message or a failure message.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceDao;
import com.quanetia.zkbiosecurity.ele.dao.EleServiceConfigDao;
import com.quanetia.zkbiosecurity.ele.service.EleLicensePointsCheckService;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift devices, and the lift makers' systems with one more, counted against the points that the
 * licence grants the lift module and its destination-control systems.
 */
@Service
@Transactional
public class EleLicensePointsCheckServiceImpl implements EleLicensePointsCheckService {

    private static final String MODULE_ELE = "ele";

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private EleDeviceDao eleDeviceDao;
    @Autowired
    private EleServiceConfigDao eleServiceConfigDao;

    @Override
    public ZKResultMsg check() {
        // Counts the devices already stored, so the check tells whether the present number fits
        // the licence.
        return result(baseLicenseProvider.isCountOutRange(MODULE_ELE, (int)eleDeviceDao.count()));
    }

    @Override
    public boolean update() {
        // Update writes nothing of its own; it only reports whether the device count passes the
        // check.
        return check().isSuccess();
    }

    /**
     * This platform is not the video server edition.
     */
    @Override
    public boolean isZKBioCVV6000Server() {
        return false;
    }

    @Override
    public ZKResultMsg checkEleDcsAllowCount() {
        // Adds one to the stored configurations so the check asks whether one more system would
        // still fit: with 2 stored, 3 is checked against the limit.
        return result(baseLicenseProvider.isCountOutRange(ConstUtil.LICENSE_MODULE_ELEDCSQUANTITY, (int)eleServiceConfigDao.count() + 1));
    }

    private ZKResultMsg result(ResultCode resultCode) {
        // Only SUCCESS gives a success message; any other code is reported with its enum name as
        // the failure text.
        return ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(resultCode.name());
    }
}
