package com.quanetia.zkbiosecurity.system.service;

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

}
