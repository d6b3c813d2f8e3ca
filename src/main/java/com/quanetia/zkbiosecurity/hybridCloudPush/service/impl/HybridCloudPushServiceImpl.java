/*
 * Saves and reads the hybrid cloud push settings as system parameters whose keys begin with
 * hybridCloud.; saving keeps only such keys and answers with a success message.
 */
package com.quanetia.zkbiosecurity.hybridCloudPush.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hybridCloudPush.service.HybridCloudPushService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The hybrid cloud push settings: the system parameters named hybridCloud.*.
 */
@Service
public class HybridCloudPushServiceImpl implements HybridCloudPushService {

    /**
     * The key prefix is used both to filter what is saved and to name the module when reading
     * back.
     */
    private static final String PARAM_PREFIX = "hybridCloud.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    @Transactional
    public ZKResultMsg saveItem(Map<String, String> params) {
        // Entries whose key lacks the prefix are dropped before the save, so other system
        // parameters cannot be overwritten through this call.
        baseSysParamService.saveParams(params.entrySet().stream().filter(e -> e.getKey().startsWith(PARAM_PREFIX))
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, String> getHybridCloudPushParams() {
        return baseSysParamService.getParamsByModule(PARAM_PREFIX);
    }
}
