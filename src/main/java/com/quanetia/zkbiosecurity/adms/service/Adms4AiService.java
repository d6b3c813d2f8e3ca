package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * AI device callbacks. Their signatures match the access control ones: a bare sn for
 * authentication, and an option map plus sn and hideOption for settings.
 */
public interface Adms4AiService {
    /**
     * 设备通讯鉴权
     *
     * @param sn
     * @return
     */
    boolean addDevice(String sn);

    /**
     * 修改门禁设备设置 #13
     *
     * @param options
     * @param sn
     * @param hideOption
     * @return
     */
    boolean updateDeviceOptions(Map<String, String> options, String sn, String hideOption);
}
