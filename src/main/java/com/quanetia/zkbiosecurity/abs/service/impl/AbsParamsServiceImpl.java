package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.service.AbsBroadcastService;
import com.quanetia.zkbiosecurity.abs.service.AbsParamsService;
import com.quanetia.zkbiosecurity.abs.vo.AbsConnectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parameters of the broadcast module: the system parameters named "abs.*", the address of the
 * broadcast server and the account it is reached with.
 */
@Service
@Transactional
public class AbsParamsServiceImpl implements AbsParamsService {

    private static final String PREFIX = "abs.";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AbsBroadcastService absBroadcastService;

    /**
     * Stores the "abs.*" entries of the map; other entries (the form's own keys) are left out.
     */
    @Override
    public void saveParams(Map<String, String> map) {
        baseSysParamService.saveParamsByModule(PREFIX, map);
    }

    @Override
    public Map<String, String> getAbsParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    @Override
    public ZKResultMsg checkConnect(AbsConnectItem connectItem) {
        return absBroadcastService.getConnectToken(connectItem);
    }

    @Override
    public AbsConnectItem getAbsConnectItem() {
        Map<String, String> params = getAbsParams();
        return new AbsConnectItem(params.get("abs.address"), params.get("abs.username"), params.get("abs.pwd"));
    }
}
