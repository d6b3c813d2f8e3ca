/*
 * Asks the licence provider whether the number of stored passage devices falls within what the
 * licence allows for the "psg" module, and turns the provider's result code into a success or
 * failure message that update reuses as a boolean.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.service.PsgLicensePointsCheckService;



import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The passage devices stored, counted against the points that the licence grants the passage module.
 */
@Service
@Transactional
public class PsgLicensePointsCheckServiceImpl implements PsgLicensePointsCheckService {

    private static final String MODULE_PSG = "psg";

    @Autowired
    private com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private PsgDeviceDao psgDeviceDao;

    @Override
    public ZKResultMsg check() {
        // The whole device table is counted, and the count is passed as an int together with the
        // module key that picks the licensed points.
        com.quanetia.zkbiosecurity.license.vo.bean.ResultCode resultCode = baseLicenseProvider.isCountOutRange(MODULE_PSG, (int)psgDeviceDao.count());
        // Any result code other than SUCCESS becomes a failure message whose text is the enum
        // constant's name.
        return com.quanetia.zkbiosecurity.license.vo.bean.ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg()
            : ZKResultMsg.getFailMsg(resultCode.name());
    }

    @Override
    public boolean update() {
        // Runs the same licence check and gives true only when it succeeds.
        return check().isSuccess();
    }

    /**
     * This platform is not the video server edition.
     */
    @Override
    public boolean isZKBioCVV6000Server() {
        return false;
    }
}
