/*
 * Reports whether each esdc scene is enabled by asking the licence provider and the system
 * parameters about its module code. checkSceneConfig runs checkByModuleCode over the five scene
 * codes in order.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

/**
 * A module of esdc is enabled while the platform's licence takes it and its system parameter
 * "module.version" (EsdcInit) is "true".
 */
@Service
public class EsdcLicenseCheckServiceImpl implements EsdcLicenseCheckService {

    /** The scenes of esdc, each a licence module */
    private static final List<String> SCENES = List.of(ConstUtil.LICENSE_MODULE_PEOPLECOUNTING, ConstUtil.LICENSE_MODULE_PERSONNELCONTROL,
        ConstUtil.LICENSE_MODULE_KEYACCESSCONTROL, ConstUtil.LICENSE_MODULE_ELECTRONICFENCE, ConstUtil.LICENSE_MODULE_OFFDUTY);

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Map<String, Boolean> checkSceneConfig() {
        // A LinkedHashMap keeps the order of SCENES, so callers iterate over the scenes as listed.
        Map<String, Boolean> config = new LinkedHashMap<>();
        SCENES.forEach(scene -> config.put(scene, checkByModuleCode(scene)));
        return config;
    }

    @Override
    public Boolean checkByModuleCode(String moduleCode) {
        // Both conditions must hold. A null answer from the provider counts as unlicensed, and the
        // parameter must be exactly "true", so "TRUE" or a missing value disables the module.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed(moduleCode))
            && "true".equals(baseSysParamService.getValByName(moduleCode + ".version"));
    }
}
