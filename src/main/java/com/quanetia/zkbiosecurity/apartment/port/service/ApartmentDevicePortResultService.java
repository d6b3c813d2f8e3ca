package com.quanetia.zkbiosecurity.apartment.port.service;

import java.util.Map;

/**
 * save takes the raw request body and a numeric status and returns a String; saveStatus takes a
 * MAC address and a string status type and returns a boolean.
 */
public interface ApartmentDevicePortResultService {

    /**
     * 保存设备上报的状态
     * @param requestBody
     * @param status
     * @return
     */
    String save(Map<String, String> requestBody, Short status);

    /**
     * 保存设备上报的状态
     * @param macAddress
     * @param statusType
     * @return
     */
    boolean saveStatus(String macAddress, String statusType);
}
