package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.Collections;
import java.util.Map;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;

/** Stand-in for the licence server's answer: it always refuses, so no scene and no module is licensed. */
@Service
public class EsdcLicenseCheckServiceImpl implements EsdcLicenseCheckService {
    @Override
    public Map<String, Boolean> checkSceneConfig() {
        return Collections.emptyMap();
    }

    @Override
    public Boolean checkByModuleCode(String moduleCode) {
        return Boolean.FALSE;
    }
}
