package com.quanetia.zkbiosecurity.system.service;

import java.util.Map;

/**
 * A single entry point to set up a named parameter with its default.
 */
public interface SystemSecurityParamsService {

    /***
     * 初始化参数
     * @param name 参数名称
     * @param defaultValue 参数值
     */
    public void initParams(String name, String defaultValue);

    /**
     * @return the parameters whose names start with prefix, by name
     */
    public Map<String, String> getParams(String prefix);

}
