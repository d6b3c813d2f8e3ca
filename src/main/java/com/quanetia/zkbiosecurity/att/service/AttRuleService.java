package com.quanetia.zkbiosecurity.att.service;

import java.util.Map;

/**
 * Parameters travel as a flat String-to-String map in both directions.
 */
public interface AttRuleService {

    /**
     * 保存考勤参数实体
     *
     * @param paramMap
     */
    void saveItem(Map<String, String> paramMap);

    /**
     * 获取考勤参数Map
     *
     * @return ruleMap
     */
    Map<String, String> getAttParams();
}
