package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.service.PatrolParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patrol parameters are the system parameters named "patrol.*" (PatrolInit seeds them).
 */
@Service
@Transactional
public class PatrolParamsServiceImpl implements PatrolParamsService {

    private static final String PREFIX = "patrol.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Stores the "patrol.*" entries of the map; other entries (the form's own keys) are left out.
     */
    @Override
    public ZKResultMsg saveItem(Map<String, String> paramItems) {
        baseSysParamService.saveParamsByModule(PREFIX, paramItems);
        return new ZKResultMsg();
    }

    @Override
    public Map<String, String> getPatrolParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }
}
