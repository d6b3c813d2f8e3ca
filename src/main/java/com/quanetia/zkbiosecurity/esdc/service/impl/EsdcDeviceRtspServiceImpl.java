package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceRtspService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDeviceRtspServiceImpl implements EsdcDeviceRtspService {
    @Override
    public EsdcVideoRtspItem getDeviceRtspById(String deviceId) {
        throw new UnsupportedOperationException("EsdcDeviceRtspService.getDeviceRtspById");
    }
}
