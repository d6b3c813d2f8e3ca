package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem;

import java.util.Map;

/**
 * Stores and reads module parameters.
 */
public interface EsdcParamsService {
    /**
     * 保存参数
     * @param esdcParamsItem 实体
     */
    void saveItem(EsdcParamsItem esdcParamsItem);

    /**
     * 查询出所有参数，若某项未配置，则使用默认值替代
     */
    EsdcParamsItem getEsdcParams();

    /**
     * 完善邮箱信息
     */
    boolean completeMailInfo();

    /**
     * 隐私按钮及字段状态
     *
     * @return map结构，key指对应字段/按钮，value为boolean状态值，true/false
     */
    Map<String, Boolean> getPersPrivacyParam();

    /**
     * Builds a string map (areaIds, areaName) of the areas of the session's user.
     */
    Map<String, String> getFilterAreaMap(String sessionId);

}
