/*
 * Checks the number of stored patrol points against the licence's limit for the patrol module and
 * turns the licence's ResultCode into a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPointDao;
import com.quanetia.zkbiosecurity.patrol.service.PatrolLicensePointsCheckService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The patrol points stored, counted against the points that the licence grants the patrol module.
 */
@Service
public class PatrolLicensePointsCheckServiceImpl implements PatrolLicensePointsCheckService {

    /**
     * The module key under which the licence provider counts patrol points.
     */
    private static final String MODULE_PATROL = "pat";

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private PatrolPointDao patrolPointDao;

    @Override
    public ZKResultMsg check() {
        // The count is cast from long to int before the licence compares it.
        ResultCode resultCode = baseLicenseProvider.isCountOutRange(MODULE_PATROL, (int) patrolPointDao.count());
        // Any code other than SUCCESS becomes a failure whose message is that code's name.
        return ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(resultCode.name());
    }

    @Override
    public boolean update() {
        // Re-runs the same check and reports only whether it succeeded.
        return check().isSuccess();
    }
}
