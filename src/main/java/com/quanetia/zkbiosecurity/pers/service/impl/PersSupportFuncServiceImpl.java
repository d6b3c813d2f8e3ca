package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.pers.service.PersSupportFuncService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The person functions that the platform offers: card loss and the wiegand format test go with
 * the access module, the others are always there.
 */
@Service
public class PersSupportFuncServiceImpl implements PersSupportFuncService {

    @Autowired
    private ModuleInfoService moduleInfoService;

    @Override
    public boolean isSupportPrintTemplate() {
        return true;
    }

    @Override
    public boolean isSupportPersonLeave() {
        return true;
    }

    @Override
    public boolean isSupportPosition() {
        return true;
    }

    @Override
    public boolean isSupportLossCard() {
        return moduleInfoService.isExistModuleByCode("acc");
    }

    @Override
    public boolean isSupportWGFmtTest() {
        return moduleInfoService.isExistModuleByCode("acc");
    }

    @Override
    public boolean isSupportResetSelfPwd() {
        return true;
    }
}
