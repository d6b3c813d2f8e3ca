package com.quanetia.zkbiosecurity.line.service.impl;

import com.quanetia.zkbiosecurity.line.service.LinePayParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The LINE Pay settings, kept as the system parameters named linePay.*.
 */
@Service
@Transactional
public class LinePayParamsServiceImpl implements LinePayParamsService {

    private static final String PREFIX = "linePay.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Map<String, String> getLinePayParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    /**
     * Saves the linePay.* entries of the map; the others (the route's own parameters) are left out.
     */
    @Override
    public void saveLinePayParams(Map<String, String> linePayParams) {
        baseSysParamService.saveParamsByModule(PREFIX, linePayParams);
    }
}
