package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceRtspService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDeviceRtspServiceImpl implements EsdcDeviceRtspService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem getDeviceRtspById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDeviceRtspService.getDeviceRtspById");
    }
}
