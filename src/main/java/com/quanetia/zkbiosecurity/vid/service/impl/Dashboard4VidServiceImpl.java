package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4VidService;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The number of video devices that the dashboards count among the platform's devices.
 */
@Service
public class Dashboard4VidServiceImpl implements Dashboard4VidService {

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Override
    public long getDeviceCount() {
        return vidDeviceDao.count();
    }
}
