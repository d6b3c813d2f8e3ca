package com.quanetia.zkbiosecurity.led.service.impl;

import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4LedService;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The number of LED displays that the dashboards count among the platform's devices.
 */
@Service
public class Dashboard4LedServiceImpl implements Dashboard4LedService {

    @Autowired
    private LedDeviceDao ledDeviceDao;

    @Override
    public long getDeviceCount() {
        return ledDeviceDao.count();
    }
}
