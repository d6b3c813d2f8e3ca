/*
 * Keeps the device server's settings as system parameters, reading and writing each by name
 * through BaseSysParamService. Every yes/no setting is true only when its stored value is exactly
 * "1". The per-module communication-log flags are stored under names built by devCommLogName.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The parameters of the device server, among the system parameters whose names start with "adms.".
 */
@Service
public class AdmsParamsServiceImpl implements AdmsParamsService {

    private static final String MODULE = "adms.";
    private static final String ENCRYPT = "adms.encrypted.transmission";
    private static final String UDP = "adms.udp.enable";
    private static final String PUBLIC_ADDRESS = "serverPublicAddress";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Map<String, String> getAdmsParams() {
        Map<String, String> params = baseSysParamService.getParamsByModule(MODULE);
        // This name lacks the "adms." prefix, so it is looked up by name and added to the map. A
        // missing value becomes "", so the map always holds a string for it.
        params.put(PUBLIC_ADDRESS, StringUtils.defaultString(getValByName(PUBLIC_ADDRESS)));
        return params;
    }

    @Override
    public String getValByName(String name) {
        return baseSysParamService.getValByName(name);
    }

    @Override
    public void saveValueByName(String name, String value) {
        baseSysParamService.saveValueByName(name, value);
    }

    @Override
    public boolean isEncryptTransmission() {
        // Only the exact string "1" turns encryption on; null, "0" or "true" all read as off.
        return "1".equals(getValByName(ENCRYPT));
    }

    @Override
    public boolean isEnableUdp() {
        return "1".equals(getValByName(UDP));
    }

    @Override
    public void saveDeviceUdpEnable(String enable) {
        // Any input other than "1", null included, is stored as "0", so isEnableUdp always reads
        // back one of the two values it knows.
        saveValueByName(UDP, "1".equals(enable) ? "1" : "0");
    }

    @Override
    public String getQRCodeSecretKey() {
        return baseSysParamService.getSecretKey();
    }

    @Override
    public boolean isPrintDevCommLog(String module, String key) {
        // An unset flag reads as null and so as off, which makes logging opt-in for each module
        // and key.
        return "1".equals(getValByName(devCommLogName(module, key)));
    }

    @Override
    public void setPrintDevCommLogVal(String module, String key, String value) {
        saveValueByName(devCommLogName(module, key), value);
    }

    /**
     * For example, module "acc" and key "push" give "adms.devCommLog.acc.push". The name starts
     * with MODULE, so these flags sit among the module's own parameters.
     */
    private String devCommLogName(String module, String key) {
        return MODULE + "devCommLog." + module + "." + key;
    }
}
