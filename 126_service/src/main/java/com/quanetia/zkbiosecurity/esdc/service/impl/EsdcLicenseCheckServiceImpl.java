package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLicenseCheckServiceImpl implements EsdcLicenseCheckService {
    @Override
    public java.util.Map<java.lang.String, java.lang.Boolean> checkSceneConfig() {
        throw new UnsupportedOperationException("EsdcLicenseCheckService.checkSceneConfig");
    }

    @Override
    public java.lang.Boolean checkByModuleCode(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLicenseCheckService.checkByModuleCode");
    }
}
