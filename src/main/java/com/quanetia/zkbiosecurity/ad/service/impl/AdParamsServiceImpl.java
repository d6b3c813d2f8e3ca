/*
 * Reads and writes the directory settings as system parameters under the module prefix "ad.". The
 * returned map is keyed by full names such as ad.url, which is how Ad2AuthLoginServiceImpl reads
 * them.
 */
package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.service.AdParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The directory's settings (ad.*), kept as system parameters.
 */
@Service
public class AdParamsServiceImpl implements AdParamsService {

    /**
     * Both methods pass this same prefix to the parameter service.
     */
    static final String PREFIX = "ad.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Map<String, String> getAdParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    @Override
    public void saveItem(Map<String, String> paramsMap) {
        baseSysParamService.saveParamsByModule(PREFIX, paramsMap);
    }
}
