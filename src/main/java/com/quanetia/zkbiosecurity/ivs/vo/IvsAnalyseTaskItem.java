/*
 * Holds an analysis task's domain code and a fastjson JSONObject search condition; plain getters
 * and setters store and return both as given, with no defaults, so each stays null until set.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONObject;

public class IvsAnalyseTaskItem {

    /**
     * 域编码
     */
    private String domainCode;

    /**
     * 搜索条件
     */
    private JSONObject condition;

    /**
     * 获取 - 域编码
     */
    public String getDomainCode() {
        return domainCode;
    }

    /**
     * 获取 - 搜索条件
     */
    public JSONObject getCondition() {
        // Returns the same JSONObject that was set, so changes made through it show in this item.
        return condition;
    }

    /**
     * 设置 - 域编码
     */
    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    /**
     * 设置 - 搜索条件
     */
    public void setCondition(JSONObject condition) {
        this.condition = condition;
    }
}
