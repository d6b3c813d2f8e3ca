/*
 * Tells callers which of two platform modules are present. It asks the module info service once
 * per module code and packs both answers into a map.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentOperationCardService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import java.util.HashMap;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentOperationCardServiceImpl implements ApartmentOperationCardService {

    @Autowired
    private ModuleInfoService moduleInfoService;

    /** Whether the access (acc) and lift (ele) modules are in the platform. */
    @Override
    public Map<String, Boolean> getAccAndEle() {
        // A new HashMap is built on every call, with exactly two keys, isAcc and isEle. Each value
        // is whatever isExistModuleByCode returns for "acc" or "ele".
        Map<String, Boolean> map = new HashMap<>();
        map.put("isAcc", moduleInfoService.isExistModuleByCode("acc"));
        map.put("isEle", moduleInfoService.isExistModuleByCode("ele"));
        return map;
    }
}
