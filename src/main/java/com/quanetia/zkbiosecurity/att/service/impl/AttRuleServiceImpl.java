/*
 * Keeps the attendance rules as the module's parameters, passing both saving and reading through
 * to AttParamService within a transaction.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttRuleService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The rules are the module's parameters (att.*): they are kept by the parameter service.
 */
@Service
@Transactional
public class AttRuleServiceImpl implements AttRuleService {

    @Autowired
    private AttParamService attParamService;

    @Override
    public void saveItem(Map<String, String> paramMap) {
        // The whole map goes to the parameter service, which decides how each key is stored.
        attParamService.saveItem(paramMap);
    }

    @Override
    public Map<String, String> getAttParams() {
        return attParamService.getAttParams();
    }
}
