package com.quanetia.zkbiosecurity.isp.integration.service.api;

/**
 * Both methods take varargs params, so callers may pass none, several, or an array.
 */
public interface IspIntegrationService {
    /**
     * 根据接口编码获取路径
     *
     * @param interfaceCode 接口编码
     * @param params        拼装
     * @return 结果
     */
    String getIspIntegrationPathByInterfaceCode(String interfaceCode, String... params);

    /**
     * 根据地址获取路径
     *
     * @param path   路径地址
     * @param params 拼装
     * @return 结果
     */
    String getIspIntegrationPathByPath(String path, String... params);
}
