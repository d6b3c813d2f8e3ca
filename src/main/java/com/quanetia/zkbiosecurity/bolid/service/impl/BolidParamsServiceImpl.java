/*
 * Reads and writes the panels' server parameters as system parameters under the "bolid." module
 * prefix through BaseSysParamService, and checks that the server answers at a given address.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.bolid.service.BolidParamsService;
import com.quanetia.zkbiosecurity.bolid.soap.BolidSoapClient;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The parameters of the fire panels' server (bolid.*), kept as system parameters.
 */
@Service
public class BolidParamsServiceImpl implements BolidParamsService {

    private static final String PREFIX = "bolid.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> map) {
        // The whole map is handed over together with the prefix in one call.
        baseSysParamService.saveParamsByModule(PREFIX, map);
    }

    @Override
    public Map<String, String> getBolidParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    @Override
    public String getValByName(String paramName) {
        // The name is passed as given, with no prefix added.
        return baseSysParamService.getValByName(paramName);
    }

    /**
     * Whether the server answers at the address that the user gave.
     */
    @Override
    public boolean testConn(String bolidUrl, String bolidNameSpace, String bolidMethod, String argsBefore, String argsLater) {
        // A new SOAP client is built for the given URL on each call, so the check uses that
        // address rather than the saved parameters.
        return new BolidSoapClient(bolidUrl).reachable();
    }
}
