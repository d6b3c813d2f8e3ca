package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parameters of the video server, system parameters named "ivideo.*".
 */
@Service
@Transactional
public class IVideoParamsServiceImpl implements IVideoParamsService {

    private static final String PARAM_PREFIX = "ivideo.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Saves the "ivideo.*" parameters given; "ivideo.isParamsChanged" turns true when one of them
     * changed.
     */
    @Override
    public void saveItem(Map<String, String> paramsMap) {
        Map<String, String> stored = getIVideoParams();
        Map<String, String> params = new HashMap<>();
        paramsMap.forEach((name, value) -> {
            if (name.startsWith(PARAM_PREFIX)) {
                params.put(name, value);
            }
        });
        if (params.entrySet().stream().anyMatch(param -> !Objects.equals(param.getValue(), stored.get(param.getKey())))) {
            params.put("ivideo.isParamsChanged", "true");
        }
        baseSysParamService.saveParams(params);
    }

    @Override
    public Map<String, String> getIVideoParams() {
        return baseSysParamService.getParamsByModule(PARAM_PREFIX);
    }

    @Override
    public String getValByName(String key) {
        return baseSysParamService.getValByName(key);
    }

    /**
     * @return a new access token, as the module's init makes the first; saving the parameters keeps it
     */
    @Override
    public String generateToken() {
        return EncrypAESUtil.encrytToString("Arteco_" + UUID.randomUUID());
    }
}
