/*
 * Reads and writes the "vms" module's system parameters through BaseSysParamService, inside
 * transactions that Spring rolls back when a runtime exception escapes.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The vms parameters are the system parameters named "vms.*" that VmsInit seeds.
 */
@Service
@Transactional
public class VmsParamsServiceImpl implements VmsParamsService {

    /**
     * Module key under which saveItem and getVmsParams group the parameters.
     */
    private static final String MODULE = "vms";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public ZKResultMsg saveItem(Map<String, String> mapParams) {
        baseSysParamService.saveParamsByModule(MODULE, mapParams);
        // Success is reported whenever saveParamsByModule returns without throwing.
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, String> getVmsParams() {
        return baseSysParamService.getParamsByModule(MODULE);
    }

    @Override
    public void setServerPathForNVR(String serverPath) {
        throw new UnsupportedOperationException("VmsParamsService.setServerPathForNVR");
    }

    @Override
    public void saveParam(String codeType, String value) {
        // Saves one value under its full parameter name; MODULE is not applied here.
        baseSysParamService.saveValueByName(codeType, value);
    }
}
