package com.quanetia.zkbiosecurity.whatsapp.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.whatsapp.service.WhatsappParamsService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The WhatsApp settings, kept as the system parameters named whatsapp.*.
 */
@Service
@Transactional
public class WhatsappParamsServiceImpl implements WhatsappParamsService {

    static final String PREFIX = "whatsapp.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Saves the whatsapp.* entries of the map; the others (the route's own parameters) are left out.
     */
    @Override
    public ZKResultMsg saveItem(Map<String, String> map) {
        baseSysParamService.saveParamsByModule(PREFIX, map);
        return new ZKResultMsg();
    }

    @Override
    public Map<String, String> getWhatsappParams() {
        return new HashMap<>(baseSysParamService.getParamsByModule(PREFIX));
    }
}
