package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PatrolService;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolDeviceDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The number of patrol devices that the dashboards count among the platform's devices.
 */
@Service
public class Dashboard4PatrolServiceImpl implements Dashboard4PatrolService {

    @Autowired
    private PatrolDeviceDao patrolDeviceDao;

    @Override
    public long getDeviceCount() {
        return patrolDeviceDao.count();
    }
}
