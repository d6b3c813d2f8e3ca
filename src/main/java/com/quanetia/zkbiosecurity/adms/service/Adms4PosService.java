package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * Cashier device callbacks. Only authentication is declared here.
 */
public interface Adms4PosService {
    /**
     * 鉴权
     *
     * @param params 平台返回的参数
     * @return
     */
    Map<String, String> addDevice(Map<String, String> params);

}
