/*
 * Reads and writes the AI centre's settings through BaseSysParamService. Each setting is a system
 * parameter stored under AiCenterConstants.PARAM_PREFIX plus its key.
 */
package com.quanetia.zkbiosecurity.ai.center.service.impl;

import com.quanetia.zkbiosecurity.ai.center.constants.AiCenterConstants;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterSettingService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * AI中心设置：系统参数“aiCenter.名称”
 */
@Service
@Transactional
public class AiCenterSettingServiceImpl implements AiCenterSettingService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * 保存map中keys列出的参数
     */
    @Override
    public ZKResultMsg saveParam(Map<String, String> map, String... keys) {
        // Keys missing from the map are skipped and keep their stored value, while a key mapped to
        // null is saved with null. The result is success in every case.
        for (String key : keys) {
            if (map.containsKey(key)) {
                baseSysParamService.saveValueByName(AiCenterConstants.PARAM_PREFIX + key, map.get(key));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, String> getParamByNames(String... keys) {
        // LinkedHashMap keeps the keys in the order they were asked for, and a repeated key yields
        // one entry.
        Map<String, String> params = new LinkedHashMap<>();
        for (String key : keys) {
            params.put(key, getParamByName(key));
        }
        return params;
    }

    @Override
    public String getParamByName(String key) {
        return baseSysParamService.getValByName(AiCenterConstants.PARAM_PREFIX + key);
    }
}
